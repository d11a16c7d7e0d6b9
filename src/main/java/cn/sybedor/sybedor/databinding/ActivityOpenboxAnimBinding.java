/*
 * Binds the activity_openbox_anim layout, whose RelativeLayout root holds sixteen required views:
 * two LottieAnimationViews, three inner RelativeLayouts, a FrameLayout, and image and text views.
 * Callers get the binding from inflate, which creates the root and passes it to bind, or they call
 * bind on a root they already have. bind looks up the sixteen ids one after another and constructs
 * the object only once all are found; otherwise it throws with the first missing id's name. The
 * fields are final and public, so callers read the views directly for as long as the binding
 * lives.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityOpenboxAnimBinding implements ViewBinding {
  /**
   * Kept private and reachable through getRoot; bind obtains it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * boxAnima and openLightAnima are the two LottieAnimationView fields, and each is found by an id
   * spelled like its field.
   */
  @NonNull
  public final LottieAnimationView boxAnima;

  /**
   * cardBg, rlCard and rlLucky are separate RelativeLayouts inside the root, each found by its own
   * id, and none of them is the root itself.
   */
  @NonNull
  public final RelativeLayout cardBg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView goodsType;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView luckyValue;

  @NonNull
  public final TextView multiply;

  @NonNull
  public final LottieAnimationView openLightAnima;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView question;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlLucky;

  /**
   * Unlike the other fields, this one's id is spelled splash_container, so renaming it means
   * changing the id line in bind, not only the field.
   */
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView titleGxhd;

  /**
   * Takes the root plus sixteen views; bind passes them in this exact order, and since many share
   * a type, a swap would compile and bind the wrong view.
   */
  private ActivityOpenboxAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView boxAnima, @NonNull RelativeLayout cardBg,
      @NonNull ImageView cover, @NonNull TextView goodsName, @NonNull ImageView goodsType,
      @NonNull ImageView icBack, @NonNull TextView luckyValue, @NonNull TextView multiply,
      @NonNull LottieAnimationView openLightAnima, @NonNull TextView price,
      @NonNull ImageView question, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlLucky,
      @NonNull FrameLayout splashContainer, @NonNull TextView tip, @NonNull ImageView titleGxhd) {
    this.rootView = rootView;
    this.boxAnima = boxAnima;
    this.cardBg = cardBg;
    this.cover = cover;
    this.goodsName = goodsName;
    this.goodsType = goodsType;
    this.icBack = icBack;
    this.luckyValue = luckyValue;
    this.multiply = multiply;
    this.openLightAnima = openLightAnima;
    this.price = price;
    this.question = question;
    this.rlCard = rlCard;
    this.rlLucky = rlLucky;
    this.splashContainer = splashContainer;
    this.tip = tip;
    this.titleGxhd = titleGxhd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenboxAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenboxAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind needs; a parent, when given,
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_openbox_anim, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenboxAnimBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error: if cover and tip are both missing, cover, looked up third,
    // is the one reported.
    missingId: {
      id = R.id.boxAnima;
      LottieAnimationView boxAnima = ViewBindings.findChildViewById(rootView, id);
      if (boxAnima == null) {
        break missingId;
      }

      id = R.id.cardBg;
      RelativeLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goodsType;
      ImageView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.luckyValue;
      TextView luckyValue = ViewBindings.findChildViewById(rootView, id);
      if (luckyValue == null) {
        break missingId;
      }

      id = R.id.multiply;
      TextView multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.openLightAnima;
      LottieAnimationView openLightAnima = ViewBindings.findChildViewById(rootView, id);
      if (openLightAnima == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlLucky;
      RelativeLayout rlLucky = ViewBindings.findChildViewById(rootView, id);
      if (rlLucky == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleGxhd;
      ImageView titleGxhd = ViewBindings.findChildViewById(rootView, id);
      if (titleGxhd == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root cast also happens here,
      // after the lookups.
      return new ActivityOpenboxAnimBinding((RelativeLayout) rootView, boxAnima, cardBg, cover,
          goodsName, goodsType, icBack, luckyValue, multiply, openLightAnima, price, question,
          rlCard, rlLucky, splashContainer, tip, titleGxhd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "package:id/name", e.g. "cn.sybedor.sybedor:id/boxAnima" when
    // boxAnima is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
