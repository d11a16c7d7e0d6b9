/*
 * Gives typed access to the activity_box_detail layout: a RelativeLayout root, the rlKb row and
 * five rate texts. inflate builds the tree and passes it to bind. bind checks each required id and
 * either constructs the binding or throws NullPointerException naming the first id that is
 * missing. A binding that exists therefore has every field set.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

/**
 * Binding for activity_box_detail: the odds per goods grade (the grade-0 row rlKb starts
 * hidden). The screen finds its list views by id itself.
 */
public final class ActivityBoxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlKb;

  @NonNull
  public final TextView type0Rate;

  @NonNull
  public final TextView type1Rate;

  @NonNull
  public final TextView type2Rate;

  @NonNull
  public final TextView type3Rate;

  @NonNull
  public final TextView type4Rate;

  private ActivityBoxDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlKb,
      @NonNull TextView type0Rate, @NonNull TextView type1Rate, @NonNull TextView type2Rate,
      @NonNull TextView type3Rate, @NonNull TextView type4Rate) {
    this.rootView = rootView;
    this.rlKb = rlKb;
    this.type0Rate = type0Rate;
    this.type1Rate = type1Rate;
    this.type2Rate = type2Rate;
    this.type3Rate = type3Rate;
    this.type4Rate = type4Rate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, which bind needs; any attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rlKb, then type0Rate through type4Rate. Example: a layout lacking
    // type2Rate and type4Rate reports only type2Rate, because the block is left at the first miss.
    missingId: {
      id = R.id.rlKb;
      // Views are searched below the root at any depth; the root itself is never matched.
      RelativeLayout rlKb = ViewBindings.findChildViewById(rootView, id);
      if (rlKb == null) {
        break missingId;
      }

      id = R.id.type0Rate;
      TextView type0Rate = ViewBindings.findChildViewById(rootView, id);
      if (type0Rate == null) {
        break missingId;
      }

      id = R.id.type1Rate;
      TextView type1Rate = ViewBindings.findChildViewById(rootView, id);
      if (type1Rate == null) {
        break missingId;
      }

      id = R.id.type2Rate;
      TextView type2Rate = ViewBindings.findChildViewById(rootView, id);
      if (type2Rate == null) {
        break missingId;
      }

      id = R.id.type3Rate;
      TextView type3Rate = ViewBindings.findChildViewById(rootView, id);
      if (type3Rate == null) {
        break missingId;
      }

      id = R.id.type4Rate;
      TextView type4Rate = ViewBindings.findChildViewById(rootView, id);
      if (type4Rate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityBoxDetailBinding((RelativeLayout) rootView, rlKb, type0Rate, type1Rate,
          type2Rate, type3Rate, type4Rate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id was last assigned, which is the one
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
