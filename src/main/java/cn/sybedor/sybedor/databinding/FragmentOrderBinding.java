/*
 * Holds typed references to the child views of R.layout.fragment_order, whose root is a
 * RelativeLayout. Inflation and binding follow one path: inflate creates the tree without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind checks each required
 * id before the private constructor stores the views. A failed lookup ends in a
 * NullPointerException naming the id, never in a binding with null fields.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView multiply;

  @NonNull
  public final TextView needPayTip;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip;

  /**
   * The argument order must match the call at the end of bind; most parameters are TextViews, so a
   * swapped pair would compile and bind the wrong views.
   */
  private FragmentOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView cover, @NonNull TextView goodsTitle, @NonNull TextView multiply,
      @NonNull TextView needPayTip, @NonNull TextView ok, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView orderType, @NonNull TextView price,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cover = cover;
    this.goodsTitle = goodsTitle;
    this.multiply = multiply;
    this.needPayTip = needPayTip;
    this.ok = ok;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.price = price;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root rather than parent;
    // parent only supplies layout params. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the listed order, cancel first and tip last. id tracks the current
    // lookup, so if, say, ok is absent, the break leaves id at R.id.ok and the exception below
    // names it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.multiply;
      TextView multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.needPayTip;
      TextView needPayTip = ViewBindings.findChildViewById(rootView, id);
      if (needPayTip == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentOrderBinding((RelativeLayout) rootView, cancel, cover, goodsTitle,
          multiply, needPayTip, ok, orderStatus, orderTime, orderType, price, tip);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
