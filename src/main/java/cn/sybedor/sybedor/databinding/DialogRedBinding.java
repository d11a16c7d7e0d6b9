/*
 * Binds the dialog_red layout under a RelativeLayout root: idClose, the LottieAnimationView
 * redAnima, the two coupon images, redProductTip, rlRed and tip2 are found by id, and rlView is
 * the root itself. inflate builds the tree and passes it to bind. bind returns an instance only
 * once every lookup has succeeded, so every field is non-null and rlView is the same object
 * getRoot() returns.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final LottieAnimationView redAnima;

  @NonNull
  public final ImageView redCouponBottom;

  @NonNull
  public final ImageView redCouponTop;

  @NonNull
  public final TextView redProductTip;

  @NonNull
  public final RelativeLayout rlRed;

  /**
   * Always the same object as rootView, since bind fills it by casting the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tip2;

  private DialogRedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idClose,
      @NonNull LottieAnimationView redAnima, @NonNull ImageView redCouponBottom,
      @NonNull ImageView redCouponTop, @NonNull TextView redProductTip,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlView, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.idClose = idClose;
    this.redAnima = redAnima;
    this.redCouponBottom = redCouponBottom;
    this.redCouponTop = redCouponTop;
    this.redProductTip = redProductTip;
    this.rlRed = rlRed;
    this.rlView = rlView;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the result is the layout root; parent only provides layout parameters.
    // Attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the first missing view's id in it and skips
    // the searches after it.
    missingId: {
      id = R.id.idClose;
      ImageView idClose = ViewBindings.findChildViewById(rootView, id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.redAnima;
      LottieAnimationView redAnima = ViewBindings.findChildViewById(rootView, id);
      if (redAnima == null) {
        break missingId;
      }

      id = R.id.redCouponBottom;
      ImageView redCouponBottom = ViewBindings.findChildViewById(rootView, id);
      if (redCouponBottom == null) {
        break missingId;
      }

      id = R.id.redCouponTop;
      ImageView redCouponTop = ViewBindings.findChildViewById(rootView, id);
      if (redCouponTop == null) {
        break missingId;
      }

      id = R.id.redProductTip;
      TextView redProductTip = ViewBindings.findChildViewById(rootView, id);
      if (redProductTip == null) {
        break missingId;
      }

      id = R.id.rlRed;
      RelativeLayout rlRed = ViewBindings.findChildViewById(rootView, id);
      if (rlRed == null) {
        break missingId;
      }

      // No search here, so rlView can never cause a missing-id failure. id still holds R.id.rlRed
      // at this point, but that does no harm, because no break comes before tip2 overwrites it.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRedBinding((RelativeLayout) rootView, idClose, redAnima, redCouponBottom,
          redCouponTop, redProductTip, rlRed, rlView, tip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
