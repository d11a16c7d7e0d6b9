/*
 * Holds typed references to the child views of R.layout.fragment_shop2, including a
 * CircleImageView and a MagicIndicator from their libraries. inflate creates the tree unattached,
 * adds it to parent on request and passes it to bind. bind resolves each id in order and builds
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShop2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarLinear;

  @NonNull
  public final TextView searchKeyword;

  private FragmentShop2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanSearch,
      @NonNull FrameLayout fragmentContainer, @NonNull CircleImageView logo,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout searchBar,
      @NonNull RelativeLayout searchBarLinear, @NonNull TextView searchKeyword) {
    this.rootView = rootView;
    this.cleanSearch = cleanSearch;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.magicIndicator = magicIndicator;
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
  public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_shop2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all seven ids; the check order decides which
   * id is reported when several are missing.
   */
  @NonNull
  public static FragmentShop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cleanSearch;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      // Snake-case layout ids map to camel-case names, so fragment_container becomes
      // fragmentContainer and magic_indicator becomes magicIndicator; the lookup uses the XML id,
      // not the field name.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The declared type must match the class used in the layout; a view with this id but of
      // another class fails with ClassCastException on assignment, not with a null result.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // Reached only when all seven lookups returned non-null views.
      return new FragmentShop2Binding((RelativeLayout) rootView, cleanSearch, fragmentContainer,
          logo, magicIndicator, searchBar, searchBarLinear, searchKeyword);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
