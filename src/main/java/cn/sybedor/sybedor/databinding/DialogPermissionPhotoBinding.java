/*
 * Binds the dialog_permission_photo layout: inflate creates the views and bind collects
 * yingsiText, yinsiBack, yinsiOk and ysPic1 from under the LinearLayout root into final public
 * fields. No instance is built unless all four are found, so callers can use the fields without
 * null checks.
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

public final class DialogPermissionPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yingsiText;

  @NonNull
  public final TextView yinsiBack;

  @NonNull
  public final TextView yinsiOk;

  @NonNull
  public final ImageView ysPic1;

  private DialogPermissionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yingsiText, @NonNull TextView yinsiBack, @NonNull TextView yinsiOk,
      @NonNull ImageView ysPic1) {
    this.rootView = rootView;
    this.yingsiText = yingsiText;
    this.yinsiBack = yinsiBack;
    this.yinsiOk = yinsiOk;
    this.ysPic1 = ysPic1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root itself; parent only shapes layout
    // parameters. The addView below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before every search, breaking out leaves it naming the first view not
    // found; the later lookups never run.
    missingId: {
      id = R.id.yingsiText;
      TextView yingsiText = ViewBindings.findChildViewById(rootView, id);
      if (yingsiText == null) {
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

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new DialogPermissionPhotoBinding((LinearLayout) rootView, yingsiText, yinsiBack,
          yinsiOk, ysPic1);
    }
    // Only reached by a break; the id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
