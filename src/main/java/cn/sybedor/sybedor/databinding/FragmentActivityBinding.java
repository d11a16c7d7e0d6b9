/*
 * Binds the fragment_activity layout, a RelativeLayout root with ten required children. Among them
 * are a RecyclerView, a SmartRefreshLayout, a CircleImageView and a MagicIndicator from imported
 * libraries. The inflate overloads build the tree and pass it to bind, which looks up each child
 * by id in field order and stops at the first missing one with a NullPointerException naming it.
 * On success every view lands in a final field set once by the private constructor, and getRoot
 * hands back the RelativeLayout root.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarLinear;

  @NonNull
  public final TextView searchKeyword;

  /**
   * Private, so the only way in is bind, which has null-checked every view first.
   */
  private FragmentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cleanSearch, @NonNull RelativeLayout empty, @NonNull RecyclerView list,
      @NonNull ImageView loading, @NonNull CircleImageView logo,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout searchBar, @NonNull RelativeLayout searchBarLinear,
      @NonNull TextView searchKeyword) {
    this.rootView = rootView;
    this.cleanSearch = cleanSearch;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.logo = logo;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.searchBarLinear = searchBarLinear;
    this.searchKeyword = searchKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only, and the inflater does not attach, so bind gets the
    // layout root. addView runs only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      // findChildViewById is generic, so each result is cast to its variable's type. A view with
      // the right id but another class, e.g. a plain ImageView under logo, throws
      // ClassCastException instead of the NullPointerException below.
      id = R.id.cleanSearch;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Lookups continue one by one, so a missing searchKeyword is reported only after the nine
      // before it are found.
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The resource id is magic_indicator while the field is magicIndicator; an error message
      // shows the resource spelling.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarLinear;
      RelativeLayout searchBarLinear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLinear == null) {
        break missingId;
      }

      id = R.id.searchKeyword;
      TextView searchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchKeyword == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all ten lookups succeed.
      return new FragmentActivityBinding((RelativeLayout) rootView, cleanSearch, empty, list,
          loading, logo, magicIndicator, refreshLayout, searchBar, searchBarLinear, searchKeyword);
    }
    // Gives a name like "cn.sybedor.sybedor:id/searchKeyword" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
