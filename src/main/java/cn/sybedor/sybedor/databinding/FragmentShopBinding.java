/*
 * Holds direct references to the views of the fragment_shop layout, so callers can reach the
 * search bar, indicator, progress bar and web view without their own ID lookups. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up all nine child views in a
 * fixed order and builds the object only when every one is found. A caller that already has an
 * inflated root can call bind directly, and getRoot then returns that same root.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout root to RelativeLayout, so a root of
   * another type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final ImageView icDouyindianshang;

  @NonNull
  public final CircleImageView logo;

  /**
   * Filled from the view with ID magic_indicator, the one field here whose ID is written
   * differently from the field name.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final RelativeLayout searchBarLinear;

  @NonNull
  public final TextView searchKeyword;

  @NonNull
  public final ProgressBar shopProgressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all nine
   * lookups have returned non-null views.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanSearch,
      @NonNull ImageView icDouyindianshang, @NonNull CircleImageView logo,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout searchBar,
      @NonNull RelativeLayout searchBarLinear, @NonNull TextView searchKeyword,
      @NonNull ProgressBar shopProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cleanSearch = cleanSearch;
    this.icDouyindianshang = icDouyindianshang;
    this.logo = logo;
    this.magicIndicator = magicIndicator;
    this.searchBar = searchBar;
    this.searchBarLinear = searchBarLinear;
    this.searchKeyword = searchKeyword;
    this.shopProgressBar = shopProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout parameters from it without
    // attaching. This keeps root as the layout's own root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cleanSearch;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      id = R.id.icDouyindianshang;
      ImageView icDouyindianshang = ViewBindings.findChildViewById(rootView, id);
      if (icDouyindianshang == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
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

      id = R.id.shopProgressBar;
      ProgressBar shopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shopProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentShopBinding((RelativeLayout) rootView, cleanSearch, icDouyindianshang,
          logo, magicIndicator, searchBar, searchBarLinear, searchKeyword, shopProgressBar,
          webView);
    }
    // For example, if cleanSearch through logo are present but magic_indicator is not, id still
    // holds R.id.magic_indicator here and the later views are never checked. getResourceName turns
    // that ID into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
