/*
 * Binds the dialog_yinsi_login layout, which holds three TextViews, yingsiText, yinsiBack and
 * yinsiOk, under a LinearLayout root. The inflate overloads create the tree and hand it to bind.
 * bind finds the children in that order and throws a NullPointerException naming the first one
 * missing, or else builds the binding.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogYinsiLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yingsiText;

  @NonNull
  public final TextView yinsiBack;

  @NonNull
  public final TextView yinsiOk;

  /**
   * Only bind calls this, once all three lookups have returned non-null views.
   */
  private DialogYinsiLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView yingsiText,
      @NonNull TextView yinsiBack, @NonNull TextView yinsiOk) {
    this.rootView = rootView;
    this.yingsiText = yingsiText;
    this.yinsiBack = yinsiBack;
    this.yinsiOk = yinsiOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done separately below, so
    // bind gets the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_yinsi_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.yingsiText;
      // A view with this id that is not a TextView throws ClassCastException here.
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

      // The cast requires a LinearLayout root, else it throws ClassCastException.
      return new DialogYinsiLoginBinding((LinearLayout) rootView, yingsiText, yinsiBack, yinsiOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view in lookup order, e.g. "cn.sybedor.sybedor:id/yinsiBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
