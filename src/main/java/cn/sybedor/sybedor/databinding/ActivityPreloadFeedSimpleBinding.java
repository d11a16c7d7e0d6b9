/*
 * Binds the activity_preload_feed_simple layout, whose LinearLayout root must contain one
 * FrameLayout with the id feed_container. Both inflate methods pass the inflated root to bind.
 * bind builds the binding only when that child is found, and otherwise throws a
 * NullPointerException naming its id.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivityPreloadFeedSimpleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from feed_container. It is never null in any instance, because bind throws before
   * constructing when the view is absent.
   */
  public final FrameLayout feedContainer;

  private ActivityPreloadFeedSimpleBinding(LinearLayout rootView, FrameLayout feedContainer) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPreloadFeedSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPreloadFeedSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind gets the layout root rather than the parent. The
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_preload_feed_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPreloadFeedSimpleBinding bind(View rootView) {
    // Looks up the required child view; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other class throws
      // ClassCastException.
      return new ActivityPreloadFeedSimpleBinding((LinearLayout) rootView, feedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
