/*
 * Maps the dialog_pay layout onto twelve public view fields under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind, which searches for each id in a fixed order and
 * builds the binding only when all are found. The first absent id stops the search and becomes the
 * text of a NullPointerException, so a binding either has every view or does not exist.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliText;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPayCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivWxPayCheck;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView wxText;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aliText,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAliPayCheck, @NonNull ImageView ivClose,
      @NonNull ImageView ivWxPay, @NonNull ImageView ivWxPayCheck, @NonNull TextView ok,
      @NonNull TextView title, @NonNull TextView tvIntro, @NonNull TextView tvPrice,
      @NonNull View viewBg, @NonNull TextView wxText) {
    this.rootView = rootView;
    this.aliText = aliText;
    this.ivAliPay = ivAliPay;
    this.ivAliPayCheck = ivAliPayCheck;
    this.ivClose = ivClose;
    this.ivWxPay = ivWxPay;
    this.ivWxPayCheck = ivWxPayCheck;
    this.ok = ok;
    this.title = title;
    this.tvIntro = tvIntro;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
    this.wxText = wxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root for bind; parent only provides
    // layout parameters, and addView attaches it when asked. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is updated before each one. For example, if iv_close
    // is absent, aliText through ivAliPayCheck are found, id becomes R.id.iv_close, the break
    // skips the remaining searches, and the exception names iv_close.
    missingId: {
      id = R.id.aliText;
      TextView aliText = ViewBindings.findChildViewById(rootView, id);
      if (aliText == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_check;
      ImageView ivAliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_check;
      ImageView ivWxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayCheck == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.wxText;
      TextView wxText = ViewBindings.findChildViewById(rootView, id);
      if (wxText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, aliText, ivAliPay, ivAliPayCheck,
          ivClose, ivWxPay, ivWxPayCheck, ok, title, tvIntro, tvPrice, viewBg, wxText);
    }
    // getResourceName gives the package:type/entry name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
