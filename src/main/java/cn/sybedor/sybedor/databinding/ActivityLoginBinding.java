/*
 * Holds typed references to the views of the activity_login layout, so callers need no id lookups
 * of their own. Both inflate methods create the layout's root and pass it to bind, and a caller
 * that already has an inflated root can call bind directly. bind resolves all eight required ids
 * under that root and builds the object only when every one is found. Otherwise it throws, naming
 * the first absent id. Every field is final, so a binding stays tied to the single view tree it
 * was built from.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agree;

  @NonNull
  public final Button btnDouyin;

  @NonNull
  public final Button btnWeichat;

  @NonNull
  public final Button checkerLogin;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final CircleImageView topImg;

  @NonNull
  public final TextView xieyiText;

  @NonNull
  public final TextView yingsiText;

  /**
   * Private, so instances come only from bind, after it has checked each view for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView agree,
      @NonNull Button btnDouyin, @NonNull Button btnWeichat, @NonNull Button checkerLogin,
      @NonNull ImageView icBack, @NonNull CircleImageView topImg, @NonNull TextView xieyiText,
      @NonNull TextView yingsiText) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnDouyin = btnDouyin;
    this.btnWeichat = btnWeichat;
    this.checkerLogin = checkerLogin;
    this.icBack = icBack;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which is the view bind must
    // search, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and the first null wins, so a layout lacking both agree and
    // topImg reports only agree.
    missingId: {
      id = R.id.agree;
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btnDouyin;
      Button btnDouyin = ViewBindings.findChildViewById(rootView, id);
      if (btnDouyin == null) {
        break missingId;
      }

      id = R.id.btnWeichat;
      Button btnWeichat = ViewBindings.findChildViewById(rootView, id);
      if (btnWeichat == null) {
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

      // The cast runs only after all eight lookups succeed, so a root of another type with every
      // id present fails here with a ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((RelativeLayout) rootView, agree, btnDouyin, btnWeichat,
          checkerLogin, icBack, topImg, xieyiText, yingsiText);
    }
    // This line is reached only by a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "cn.sybedor.sybedor:id/agree", so the
    // absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
