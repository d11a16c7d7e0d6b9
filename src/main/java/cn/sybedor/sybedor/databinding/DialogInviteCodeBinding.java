/*
 * Gives typed access to the dialog_invite_code layout's LinearLayout root and three required
 * children: an EditText, a TextView and a RelativeLayout. inflate creates the tree and delegates
 * to bind. bind finds the three ids in order and throws, naming the first one it cannot find.
 * Otherwise it returns a binding whose fields are fixed for its lifetime.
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

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so its text can be read back; a view of another type under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView ok;

  /**
   * A RelativeLayout, so this field refers to a container rather than to a single widget.
   */
  @NonNull
  public final RelativeLayout shareWx;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private DialogInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText inviteCode,
      @NonNull TextView ok, @NonNull RelativeLayout shareWx) {
    this.rootView = rootView;
    this.inviteCode = inviteCode;
    this.ok = ok;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_* attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.shareWx;
      RelativeLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogInviteCodeBinding((LinearLayout) rootView, inviteCode, ok, shareWx);
    }
    // For example, a missing shareWx gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/shareWx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
