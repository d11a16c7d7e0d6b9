/*
 * Wraps the dialog_smart_copy layout and exposes its copyText EditText, its TextView ok and its
 * shareWx RelativeLayout as final fields, with the LinearLayout root behind getRoot. Either
 * inflate overload creates the tree and passes it to bind, which finds the three children by id in
 * order and throws a NullPointerException naming the first one not found.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogSmartCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText copyText;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout shareWx;

  private DialogSmartCopyBinding(@NonNull LinearLayout rootView, @NonNull EditText copyText,
      @NonNull TextView ok, @NonNull RelativeLayout shareWx) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.ok = ok;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step, so bind always gets
    // the inflated root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_smart_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartCopyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.copyText;
      EditText copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Checked last, so when both ok and shareWx are absent the message names ok.
      id = R.id.shareWx;
      RelativeLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else it throws ClassCastException.
      return new DialogSmartCopyBinding((LinearLayout) rootView, copyText, ok, shareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
