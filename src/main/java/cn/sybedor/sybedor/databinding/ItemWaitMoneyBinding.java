/*
 * Binds a RelativeLayout-rooted list item with eight required children, one ImageView and seven
 * TextViews, and exposes them as final public fields. Views reach bind either from inflate or from
 * a caller that inflated the layout itself. bind checks every child before constructing the
 * holder, so a binding never exists with a missing field.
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

public final class ItemWaitMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView fanFee;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView paySuccessTime;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView typeName;

  private ItemWaitMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView fanFee, @NonNull TextView orderId, @NonNull TextView paySuccessTime,
      @NonNull TextView productName, @NonNull TextView statusName, @NonNull TextView tip,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cover = cover;
    this.fanFee = fanFee;
    this.orderId = orderId;
    this.paySuccessTime = paySuccessTime;
    this.productName = productName;
    this.statusName = statusName;
    this.tip = tip;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent as its last child; with false, the
   * caller must add getRoot() itself.
   */
  @NonNull
  public static ItemWaitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the item's own root rather than parent.
    View root = inflater.inflate(R.layout.item_wait_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitMoneyBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break skips to the throw with id still set to that view's id.
    // For example, a layout without paySuccessTime stops after cover, fanFee and orderId and
    // reports paySuccessTime.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fanFee;
      TextView fanFee = ViewBindings.findChildViewById(rootView, id);
      if (fanFee == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.paySuccessTime;
      TextView paySuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTime == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // All eight views were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ItemWaitMoneyBinding((RelativeLayout) rootView, cover, fanFee, orderId,
          paySuccessTime, productName, statusName, tip, typeName);
    }
    // Resolves the failing id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
