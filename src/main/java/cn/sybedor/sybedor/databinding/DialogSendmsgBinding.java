/*
 * Holds typed references to the views of the dialog_sendmsg layout so callers need no repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind finds each
 * required child by id and throws a NullPointerException naming the first one missing; otherwise
 * it passes the found views to the private constructor. The root RelativeLayout doubles as rlView,
 * so only four children are actually looked up.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogSendmsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanMsg;

  @NonNull
  public final ImageView icMsg;

  @NonNull
  public final EditText msgText;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Private, so a binding only comes from bind, after every view has been found non-null.
   */
  private DialogSendmsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanMsg,
      @NonNull ImageView icMsg, @NonNull EditText msgText, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.cleanMsg = cleanMsg;
    this.icMsg = icMsg;
    this.msgText = msgText;
    this.rlMsg = rlMsg;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout params from parent without
    // attaching it, and the manual addView keeps bind working on the layout's own root. A true
    // flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_sendmsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendmsgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.cleanMsg;
      ImageView cleanMsg = ViewBindings.findChildViewById(rootView, id);
      if (cleanMsg == null) {
        break missingId;
      }

      id = R.id.ic_msg;
      ImageView icMsg = ViewBindings.findChildViewById(rootView, id);
      if (icMsg == null) {
        break missingId;
      }

      id = R.id.msgText;
      EditText msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.rlMsg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so rlView can never be missing; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlView = (RelativeLayout) rootView;

      return new DialogSendmsgBinding((RelativeLayout) rootView, cleanMsg, icMsg, msgText, rlMsg,
          rlView);
    }
    // Gives a message like "Missing required view with ID: cn.sybedor.sybedor:id/ic_msg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
