/*
 * Binds the dialog_permission_product layout, whose LinearLayout root holds fristRedGrabTip,
 * yingsiText, yinsiBack, yinsiOk and the images ysPic1, ysPic2 and ysPic4. inflate creates the
 * views and calls bind, which finds the seven children by id in a fixed order. It returns a
 * binding only when all seven are present and otherwise throws, naming the first id it could not
 * find.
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

public final class DialogPermissionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fristRedGrabTip;

  @NonNull
  public final TextView yingsiText;

  @NonNull
  public final TextView yinsiBack;

  @NonNull
  public final TextView yinsiOk;

  @NonNull
  public final ImageView ysPic1;

  @NonNull
  public final ImageView ysPic2;

  @NonNull
  public final ImageView ysPic4;

  private DialogPermissionProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fristRedGrabTip, @NonNull TextView yingsiText, @NonNull TextView yinsiBack,
      @NonNull TextView yinsiOk, @NonNull ImageView ysPic1, @NonNull ImageView ysPic2,
      @NonNull ImageView ysPic4) {
    this.rootView = rootView;
    this.fristRedGrabTip = fristRedGrabTip;
    this.yingsiText = yingsiText;
    this.yinsiBack = yinsiBack;
    this.yinsiOk = yinsiOk;
    this.ysPic1 = ysPic1;
    this.ysPic2 = ysPic2;
    this.ysPic4 = ysPic4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root's XML layout parameters go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view returned is the layout root that bind expects; parent supplies
    // only layout parameters. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each search. For example, with ysPic2 absent, the first five views are
    // found, id becomes R.id.ysPic2, ysPic4 is never searched, and the message names ysPic2.
    missingId: {
      id = R.id.fristRedGrabTip;
      TextView fristRedGrabTip = ViewBindings.findChildViewById(rootView, id);
      if (fristRedGrabTip == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogPermissionProductBinding((LinearLayout) rootView, fristRedGrabTip, yingsiText,
          yinsiBack, yinsiOk, ysPic1, ysPic2, ysPic4);
    }
    // getResourceName gives the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
