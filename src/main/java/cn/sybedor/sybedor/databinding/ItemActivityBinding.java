/*
 * Binds the item_activity layout, an image and three text views under a RelativeLayout root, to
 * final fields. Both inflate overloads end in bind, which resolves the four views in order and
 * throws at the first one that is absent. An object therefore exists only when all of its fields
 * are set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ItemActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView pingyu;

  /**
   * Only bind calls this, and only after each of the four lookups has succeeded.
   */
  private ItemActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityImg,
      @NonNull TextView activityName, @NonNull TextView activityTime, @NonNull TextView pingyu) {
    this.rootView = rootView;
    this.activityImg = activityImg;
    this.activityName = activityName;
    this.activityTime = activityTime;
    this.pingyu = pingyu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is left to the next step, so the
    // returned root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.activityImg;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.activityName;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.pingyu;
      TextView pingyu = ViewBindings.findChildViewById(rootView, id);
      if (pingyu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemActivityBinding((RelativeLayout) rootView, activityImg, activityName,
          activityTime, pingyu);
    }
    // Reached only through a break. If activityImg and activityName exist but activityTime does
    // not, id is R.id.activityTime and pingyu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
