/*
 * Binds the dialog_yinsi layout: one CheckBox, four TextViews and four ImageViews under a
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, which looks the
 * nine children up in declaration order. bind throws a NullPointerException naming the first
 * absent child, and otherwise fills the final fields through the private constructor. Callers then
 * reach the views through those fields and the root through getRoot.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogYinsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox yingsiCheck;

  @NonNull
  public final TextView yingsiText;

  @NonNull
  public final TextView yingsiText2;

  @NonNull
  public final TextView yinsiBack;

  @NonNull
  public final TextView yinsiOk;

  @NonNull
  public final ImageView ysPic1;

  @NonNull
  public final ImageView ysPic2;

  /**
   * The image fields are ysPic1, ysPic2, ysPic4 and ysPicx, matching the ids bind looks up; there
   * is no ysPic3 among them.
   */
  @NonNull
  public final ImageView ysPic4;

  @NonNull
  public final ImageView ysPicx;

  /**
   * Private: instances come only from bind, after all nine views were found non-null.
   */
  private DialogYinsiBinding(@NonNull LinearLayout rootView, @NonNull CheckBox yingsiCheck,
      @NonNull TextView yingsiText, @NonNull TextView yingsiText2, @NonNull TextView yinsiBack,
      @NonNull TextView yinsiOk, @NonNull ImageView ysPic1, @NonNull ImageView ysPic2,
      @NonNull ImageView ysPic4, @NonNull ImageView ysPicx) {
    this.rootView = rootView;
    this.yingsiCheck = yingsiCheck;
    this.yingsiText = yingsiText;
    this.yingsiText2 = yingsiText2;
    this.yinsiBack = yinsiBack;
    this.yinsiOk = yinsiOk;
    this.ysPic1 = ysPic1;
    this.ysPic2 = ysPic2;
    this.ysPic4 = ysPic4;
    this.ysPicx = ysPicx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by addView below, so bind
    // always sees the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      // Views are checked one at a time, so a missing ysPicx is found only after the eight lookups
      // before it succeed. If the view with this id is not a CheckBox, the typed assignment throws
      // ClassCastException.
      id = R.id.yingsiCheck;
      CheckBox yingsiCheck = ViewBindings.findChildViewById(rootView, id);
      if (yingsiCheck == null) {
        break missingId;
      }

      id = R.id.yingsiText;
      TextView yingsiText = ViewBindings.findChildViewById(rootView, id);
      if (yingsiText == null) {
        break missingId;
      }

      id = R.id.yingsiText2;
      TextView yingsiText2 = ViewBindings.findChildViewById(rootView, id);
      if (yingsiText2 == null) {
        break missingId;
      }

      id = R.id.yinsiBack;
      TextView yinsiBack = ViewBindings.findChildViewById(rootView, id);
      if (yinsiBack == null) {
        break missingId;
      }

      id = R.id.yinsiOk;
      TextView yinsiOk = ViewBindings.findChildViewById(rootView, id);
      if (yinsiOk == null) {
        break missingId;
      }

      id = R.id.ysPic1;
      ImageView ysPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ysPic1 == null) {
        break missingId;
      }

      id = R.id.ysPic2;
      ImageView ysPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ysPic2 == null) {
        break missingId;
      }

      id = R.id.ysPic4;
      ImageView ysPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ysPic4 == null) {
        break missingId;
      }

      id = R.id.ysPicx;
      ImageView ysPicx = ViewBindings.findChildViewById(rootView, id);
      if (ysPicx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all nine
      // lookups have passed.
      return new DialogYinsiBinding((LinearLayout) rootView, yingsiCheck, yingsiText, yingsiText2,
          yinsiBack, yinsiOk, ysPic1, ysPic2, ysPic4, ysPicx);
    }
    // Gives a name like "cn.sybedor.sybedor:id/ysPicx" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
