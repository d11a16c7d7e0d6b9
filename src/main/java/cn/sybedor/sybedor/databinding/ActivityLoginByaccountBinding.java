/*
 * Gives typed access to the views of the activity_login_byaccount layout, including the account
 * and password EditText fields, through final fields set once. The inflate methods build the
 * layout's root and hand it to bind. bind checks all eight required ids under that root in a fixed
 * order and constructs the object only if each is present; otherwise it throws with the first
 * missing id's resource name.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginByaccountBinding implements ViewBinding {
  /**
   * The root view, exposed by getRoot; bind casts whatever view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final Button checkerLogin;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final EditText password;

  @NonNull
  public final CircleImageView topImg;

  @NonNull
  public final TextView xieyiText;

  @NonNull
  public final TextView yingsiText;

  /**
   * The argument order must match the call at the end of bind, since several parameters share a
   * type and a swap would still compile.
   */
  private ActivityLoginByaccountBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText account, @NonNull ImageView agree, @NonNull Button checkerLogin,
      @NonNull ImageView icBack, @NonNull EditText password, @NonNull CircleImageView topImg,
      @NonNull TextView xieyiText, @NonNull TextView yingsiText) {
    this.rootView = rootView;
    this.account = account;
    this.agree = agree;
    this.checkerLogin = checkerLogin;
    this.icBack = icBack;
    this.password = password;
    this.topImg = topImg;
    this.xieyiText = xieyiText;
    this.yingsiText = yingsiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to produce layout
    // params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, so bind always receives
    // the view that holds the ids.
    View root = inflater.inflate(R.layout.activity_login_byaccount, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByaccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // account is tried first and password fifth, so a layout missing both reports account.
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.agree;
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.checkerLogin;
      Button checkerLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkerLogin == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.topImg;
      CircleImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.xieyiText;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      id = R.id.yingsiText;
      TextView yingsiText = ViewBindings.findChildViewById(rootView, id);
      if (yingsiText == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the block.
      return new ActivityLoginByaccountBinding((RelativeLayout) rootView, account, agree,
          checkerLogin, icBack, password, topImg, xieyiText, yingsiText);
    }
    // id was set just before the failing lookup, so it names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking only password fails with "Missing required view with ID:
    // cn.sybedor.sybedor:id/password".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
