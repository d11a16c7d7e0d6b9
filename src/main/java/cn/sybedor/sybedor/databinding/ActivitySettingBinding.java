/*
 * Binds the ten views of the activity_setting layout to public final fields under a LinearLayout
 * root. Both inflate overloads inflate the layout and end in bind, which looks up each id in order
 * and builds the binding only when all ten are found. The first missing id aborts with a
 * NullPointerException naming that id, so the fields are never null once a binding exists.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the view it is given, so a layout
   * whose top element is another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isAutoCopy;

  @NonNull
  public final ImageView isCanTongzhi;

  @NonNull
  public final ImageView isCanTuijian;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAutoCopy;

  @NonNull
  public final RelativeLayout rlCanTongzhi;

  @NonNull
  public final RelativeLayout rlCanTuijian;

  @NonNull
  public final RelativeLayout rlPromise;

  @NonNull
  public final RelativeLayout rlUnsign;

  @NonNull
  public final TextView unlogin;

  /**
   * Private so every instance has passed the null checks in bind; seven parameters are
   * RelativeLayout and three are ImageView, so the argument order in bind must match this list or
   * views end up in the wrong fields.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView isAutoCopy,
      @NonNull ImageView isCanTongzhi, @NonNull ImageView isCanTuijian,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAutoCopy,
      @NonNull RelativeLayout rlCanTongzhi, @NonNull RelativeLayout rlCanTuijian,
      @NonNull RelativeLayout rlPromise, @NonNull RelativeLayout rlUnsign,
      @NonNull TextView unlogin) {
    this.rootView = rootView;
    this.isAutoCopy = isAutoCopy;
    this.isCanTongzhi = isCanTongzhi;
    this.isCanTuijian = isCanTuijian;
    this.rlAboutUs = rlAboutUs;
    this.rlAutoCopy = rlAutoCopy;
    this.rlCanTongzhi = rlCanTongzhi;
    this.rlCanTuijian = rlCanTuijian;
    this.rlPromise = rlPromise;
    this.rlUnsign = rlUnsign;
    this.unlogin = unlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while returning the inflated root itself, which bind then searches.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id still holding that view's
    // id; for example, if rlPromise is missing, the message names rlPromise even when rlUnsign and
    // unlogin are also missing.
    missingId: {
      id = R.id.isAutoCopy;
      ImageView isAutoCopy = ViewBindings.findChildViewById(rootView, id);
      if (isAutoCopy == null) {
        break missingId;
      }

      id = R.id.isCanTongzhi;
      ImageView isCanTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (isCanTongzhi == null) {
        break missingId;
      }

      id = R.id.isCanTuijian;
      ImageView isCanTuijian = ViewBindings.findChildViewById(rootView, id);
      if (isCanTuijian == null) {
        break missingId;
      }

      id = R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rlAutoCopy;
      RelativeLayout rlAutoCopy = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoCopy == null) {
        break missingId;
      }

      id = R.id.rlCanTongzhi;
      RelativeLayout rlCanTongzhi = ViewBindings.findChildViewById(rootView, id);
      if (rlCanTongzhi == null) {
        break missingId;
      }

      id = R.id.rlCanTuijian;
      RelativeLayout rlCanTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rlCanTuijian == null) {
        break missingId;
      }

      id = R.id.rlPromise;
      RelativeLayout rlPromise = ViewBindings.findChildViewById(rootView, id);
      if (rlPromise == null) {
        break missingId;
      }

      id = R.id.rlUnsign;
      RelativeLayout rlUnsign = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsign == null) {
        break missingId;
      }

      id = R.id.unlogin;
      TextView unlogin = ViewBindings.findChildViewById(rootView, id);
      if (unlogin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, isAutoCopy, isCanTongzhi,
          isCanTuijian, rlAboutUs, rlAutoCopy, rlCanTongzhi, rlCanTuijian, rlPromise, rlUnsign,
          unlogin);
    }
    // getResourceName turns the failed id into a package:type/entry name so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
