/*
 * Gives typed access to the ten child views of the activity_share layout and to its LinearLayout
 * root, so callers never look them up by id themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by id in a fixed order. It either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance stays tied to the one tree it was bound to; a new tree
 * needs a new call to bind.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyInviteCode;

  @NonNull
  public final TextView copyShareUrl;

  @NonNull
  public final TextView insistBoxCount;

  @NonNull
  public final TextView insistDay;

  /**
   * An EditText rather than a TextView; if the view with this id has another type, the implicit
   * generic cast in bind throws ClassCastException.
   */
  @NonNull
  public final EditText inviteCode;

  @NonNull
  public final TextView inviteUserBoxCount;

  @NonNull
  public final TextView inviteUserCount;

  @NonNull
  public final EditText shareUrl;

  @NonNull
  public final TextView shareUrlBoxCount;

  @NonNull
  public final TextView shareUrlCount;

  /**
   * Private, so the only way to get an instance is bind, which reaches this constructor only after
   * every lookup returned a non-null view.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView copyInviteCode,
      @NonNull TextView copyShareUrl, @NonNull TextView insistBoxCount,
      @NonNull TextView insistDay, @NonNull EditText inviteCode,
      @NonNull TextView inviteUserBoxCount, @NonNull TextView inviteUserCount,
      @NonNull EditText shareUrl, @NonNull TextView shareUrlBoxCount,
      @NonNull TextView shareUrlCount) {
    this.rootView = rootView;
    this.copyInviteCode = copyInviteCode;
    this.copyShareUrl = copyShareUrl;
    this.insistBoxCount = insistBoxCount;
    this.insistDay = insistDay;
    this.inviteCode = inviteCode;
    this.inviteUserBoxCount = inviteUserBoxCount;
    this.inviteUserCount = inviteUserCount;
    this.shareUrl = shareUrl;
    this.shareUrlBoxCount = shareUrlBoxCount;
    this.shareUrlCount = shareUrlCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachToRoot
    // is false so the inflater returns the layout root instead of the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the code below can name exactly the
    // view that was missing.
    int id;
    // Any break jumps past the return to the throw below. The first missing view stops the search,
    // and ids after it are not checked.
    missingId: {
      id = R.id.copyInviteCode;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      TextView copyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (copyInviteCode == null) {
        break missingId;
      }

      id = R.id.copyShareUrl;
      TextView copyShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyShareUrl == null) {
        break missingId;
      }

      id = R.id.insistBoxCount;
      TextView insistBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (insistBoxCount == null) {
        break missingId;
      }

      id = R.id.insistDay;
      TextView insistDay = ViewBindings.findChildViewById(rootView, id);
      if (insistDay == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      EditText inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteUserBoxCount;
      TextView inviteUserBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserBoxCount == null) {
        break missingId;
      }

      id = R.id.inviteUserCount;
      TextView inviteUserCount = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserCount == null) {
        break missingId;
      }

      id = R.id.shareUrl;
      EditText shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.shareUrlBoxCount;
      TextView shareUrlBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlBoxCount == null) {
        break missingId;
      }

      id = R.id.shareUrlCount;
      TextView shareUrlCount = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShareBinding((LinearLayout) rootView, copyInviteCode, copyShareUrl,
          insistBoxCount, insistDay, inviteCode, inviteUserBoxCount, inviteUserCount, shareUrl,
          shareUrlBoxCount, shareUrlCount);
    }
    // getResourceName gives "package:type/entry", so a missing copyInviteCode yields "Missing
    // required view with ID: cn.sybedor.sybedor:id/copyInviteCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
