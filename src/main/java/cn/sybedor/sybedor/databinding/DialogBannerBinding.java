/*
 * Gives typed access to the dialog_banner layout's LinearLayout root and its five required
 * children: a Banner view, a close image and three text views. inflate builds the tree and hands
 * its root to bind. bind finds each child in a fixed order and returns an immutable binding. If
 * any child is absent, it throws, naming the first missing id.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.youth.banner.Banner;

public final class DialogBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the imported banner library; if the view under this id is another class, the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Reached only from bind, after every child has been found.
   */
  private DialogBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView close, @NonNull TextView description, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.description = description;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent with a null
    // parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id is reported when several are missing; banner is checked first.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all five lookups.
      return new DialogBannerBinding((LinearLayout) rootView, banner, close, description, title,
          title2);
    }
    // For example, a missing title2 gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/title2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
