/*
 * Gives typed access to the activity_splash layout's RelativeLayout root and its two required
 * children. inflate creates the tree and hands its root to bind. bind casts the root, then finds
 * splash_container and tv in that order. It throws, naming the first id it cannot find, and
 * otherwise returns a binding whose fields never change.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the very same object as rootView, so a change made through one field is seen through
   * the other.
   */
  @NonNull
  public final RelativeLayout flashView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tv;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flashView, @NonNull FrameLayout splashContainer,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.flashView = flashView;
    this.splashContainer = splashContainer;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back; attaching is done by
    // hand afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The root layout doubles as the flashView field.
    RelativeLayout flashView = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView and flashView are passed the same instance.
      return new ActivitySplashBinding((RelativeLayout) rootView, flashView, splashContainer, tv);
    }
    // For example, a missing splash_container gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/splash_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
