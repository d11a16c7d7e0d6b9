/*
 * Binds the item_box_data layout, fourteen text views and one image view under a RelativeLayout
 * root, to public final fields so callers can set and read them without ID lookups. Both inflate
 * overloads inflate the layout and end in bind. bind resolves all fifteen views in a fixed order
 * and constructs the binding only when each one is found; otherwise it throws, naming the first
 * missing ID. getRoot returns the root passed to bind, which must be a RelativeLayout.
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

public final class ItemBoxDataBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is held as a RelativeLayout because bind casts the layout
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView boxNameTip;

  @NonNull
  public final TextView boxOrderNum;

  @NonNull
  public final TextView boxType;

  /**
   * The one ImageView among the bound children. bind fails with a ClassCastException if the view
   * with ID cover is of another type.
   */
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsTip;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView payedMoneyHaving;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView zhongNum;

  @NonNull
  public final TextView zhongNumTip;

  /**
   * Private: bind is the only caller and passes it fifteen non-null views, so no field is ever
   * null.
   */
  private ItemBoxDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView boxName,
      @NonNull TextView boxNameTip, @NonNull TextView boxOrderNum, @NonNull TextView boxType,
      @NonNull ImageView cover, @NonNull TextView goodsName, @NonNull TextView goodsTip,
      @NonNull TextView ok, @NonNull TextView orderStatus, @NonNull TextView payedMoneyHaving,
      @NonNull TextView price, @NonNull TextView priceTip, @NonNull TextView status,
      @NonNull TextView zhongNum, @NonNull TextView zhongNumTip) {
    this.rootView = rootView;
    this.boxName = boxName;
    this.boxNameTip = boxNameTip;
    this.boxOrderNum = boxOrderNum;
    this.boxType = boxType;
    this.cover = cover;
    this.goodsName = goodsName;
    this.goodsTip = goodsTip;
    this.ok = ok;
    this.orderStatus = orderStatus;
    this.payedMoneyHaving = payedMoneyHaving;
    this.price = price;
    this.priceTip = priceTip;
    this.status = status;
    this.zhongNum = zhongNum;
    this.zhongNumTip = zhongNumTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root rather than the
    // parent; bind depends on that.
    View root = inflater.inflate(R.layout.item_box_data, parent, false);
    // Manual attachment needs a non-null parent; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order below decides which ID is reported when several views are missing.
      id = R.id.boxName;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.boxNameTip;
      TextView boxNameTip = ViewBindings.findChildViewById(rootView, id);
      if (boxNameTip == null) {
        break missingId;
      }

      id = R.id.boxOrderNum;
      TextView boxOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (boxOrderNum == null) {
        break missingId;
      }

      id = R.id.boxType;
      TextView boxType = ViewBindings.findChildViewById(rootView, id);
      if (boxType == null) {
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

      id = R.id.goodsTip;
      TextView goodsTip = ViewBindings.findChildViewById(rootView, id);
      if (goodsTip == null) {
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

      id = R.id.payedMoneyHaving;
      TextView payedMoneyHaving = ViewBindings.findChildViewById(rootView, id);
      if (payedMoneyHaving == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTip;
      TextView priceTip = ViewBindings.findChildViewById(rootView, id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.zhongNum;
      TextView zhongNum = ViewBindings.findChildViewById(rootView, id);
      if (zhongNum == null) {
        break missingId;
      }

      id = R.id.zhongNumTip;
      TextView zhongNumTip = ViewBindings.findChildViewById(rootView, id);
      if (zhongNumTip == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown.
      return new ItemBoxDataBinding((RelativeLayout) rootView, boxName, boxNameTip, boxOrderNum,
          boxType, cover, goodsName, goodsTip, ok, orderStatus, payedMoneyHaving, price, priceTip,
          status, zhongNum, zhongNumTip);
    }
    // For example, if every view up to ok is present but orderStatus is absent, id holds
    // R.id.orderStatus and the remaining six views are never looked up. getResourceName then gives
    // that ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
