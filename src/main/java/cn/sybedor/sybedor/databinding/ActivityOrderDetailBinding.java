/*
 * Gives typed access to the views of the activity_order_detail layout so callers skip looking them
 * up one by one. Both inflate methods end in bind, and bind can also be handed a tree that was
 * inflated elsewhere. bind resolves 31 child views by id and throws a NullPointerException naming
 * the first one it cannot find. Only bind reaches the private constructor, so an instance exists
 * only when every view was found. Its public fields never change after that. getRoot returns the
 * layout's root, which bind requires to be a RelativeLayout.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view bind received, after its cast. It stays private and is
   * reachable only through getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView address;

  public final ImageView agree;

  public final TextView allMoney;

  public final TextView backMoney;

  public final TextView backMoneyTypeName;

  public final TextView cancel;

  public final TextView copyExpressNum;

  public final TextView copyOrderNum;

  public final ImageView cover;

  /**
   * Filled from the id expired_time. It is the only field in this binding whose name differs from
   * its layout id.
   */
  public final TextView expiredTime;

  public final TextView expressMoney;

  public final TextView expressName;

  public final TextView expressNum;

  public final TextView expressOk;

  public final TextView goodsMoney;

  public final TextView goodsTitle;

  public final TextView mobile;

  public final TextView multiply;

  public final TextView ok;

  public final TextView orderNum;

  public final TextView orderType;

  public final TextView realName;

  /**
   * rlAddress and rlTip are RelativeLayouts, but rlBackMoney, rlExpress and rlPay are
   * LinearLayouts, so the rl prefix does not tell the container type. Each declared type must
   * match the layout, or the assignment in bind throws ClassCastException.
   */
  public final RelativeLayout rlAddress;

  public final LinearLayout rlBackMoney;

  public final LinearLayout rlExpress;

  public final LinearLayout rlPay;

  public final RelativeLayout rlTip;

  public final TextView status;

  public final TextView tip;

  public final TextView tongyi;

  public final TextView xieyiText;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Because 24
   * of the 31 views are TextViews, swapping two arguments still compiles but puts the wrong view
   * in a field.
   */
  private ActivityOrderDetailBinding(RelativeLayout rootView, TextView address, ImageView agree,
      TextView allMoney, TextView backMoney, TextView backMoneyTypeName, TextView cancel,
      TextView copyExpressNum, TextView copyOrderNum, ImageView cover, TextView expiredTime,
      TextView expressMoney, TextView expressName, TextView expressNum, TextView expressOk,
      TextView goodsMoney, TextView goodsTitle, TextView mobile, TextView multiply, TextView ok,
      TextView orderNum, TextView orderType, TextView realName, RelativeLayout rlAddress,
      LinearLayout rlBackMoney, LinearLayout rlExpress, LinearLayout rlPay, RelativeLayout rlTip,
      TextView status, TextView tip, TextView tongyi, TextView xieyiText) {
    this.rootView = rootView;
    this.address = address;
    this.agree = agree;
    this.allMoney = allMoney;
    this.backMoney = backMoney;
    this.backMoneyTypeName = backMoneyTypeName;
    this.cancel = cancel;
    this.copyExpressNum = copyExpressNum;
    this.copyOrderNum = copyOrderNum;
    this.cover = cover;
    this.expiredTime = expiredTime;
    this.expressMoney = expressMoney;
    this.expressName = expressName;
    this.expressNum = expressNum;
    this.expressOk = expressOk;
    this.goodsMoney = goodsMoney;
    this.goodsTitle = goodsTitle;
    this.mobile = mobile;
    this.multiply = multiply;
    this.ok = ok;
    this.orderNum = orderNum;
    this.orderType = orderType;
    this.realName = realName;
    this.rlAddress = rlAddress;
    this.rlBackMoney = rlBackMoney;
    this.rlExpress = rlExpress;
    this.rlPay = rlPay;
    this.rlTip = rlTip;
    this.status = status;
    this.tip = tip;
    this.tongyi = tongyi;
    this.xieyiText = xieyiText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflater has nothing to build LayoutParams from, and layout
    // parameters set on the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root itself; with true it
    // would return the parent, and bind would search the wrong tree. The parent is still passed so
    // that LayoutParams are generated for it.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call builds a new binding and caches nothing, so binding the same tree twice yields two
   * objects that hold the same views.
   */
  public static ActivityOrderDetailBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in field order, and that order decides which id is reported. If both cover
      // and tip were missing, the message would name cover, because cover is checked first.
      id = R.id.address;
      // findChildViewById returns a generic type inferred from this variable. A view of some other
      // class under this id therefore makes the assignment throw ClassCastException instead of
      // yielding null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agree;
      ImageView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.allMoney;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.backMoney;
      TextView backMoney = ViewBindings.findChildViewById(rootView, id);
      if (backMoney == null) {
        break missingId;
      }

      id = R.id.backMoneyTypeName;
      TextView backMoneyTypeName = ViewBindings.findChildViewById(rootView, id);
      if (backMoneyTypeName == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copyExpressNum;
      TextView copyExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (copyExpressNum == null) {
        break missingId;
      }

      id = R.id.copyOrderNum;
      TextView copyOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.expired_time;
      TextView expiredTime = ViewBindings.findChildViewById(rootView, id);
      if (expiredTime == null) {
        break missingId;
      }

      id = R.id.expressMoney;
      TextView expressMoney = ViewBindings.findChildViewById(rootView, id);
      if (expressMoney == null) {
        break missingId;
      }

      id = R.id.expressName;
      TextView expressName = ViewBindings.findChildViewById(rootView, id);
      if (expressName == null) {
        break missingId;
      }

      id = R.id.expressNum;
      TextView expressNum = ViewBindings.findChildViewById(rootView, id);
      if (expressNum == null) {
        break missingId;
      }

      id = R.id.expressOk;
      TextView expressOk = ViewBindings.findChildViewById(rootView, id);
      if (expressOk == null) {
        break missingId;
      }

      id = R.id.goodsMoney;
      TextView goodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (goodsMoney == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.multiply;
      TextView multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlBackMoney;
      LinearLayout rlBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlBackMoney == null) {
        break missingId;
      }

      id = R.id.rlExpress;
      LinearLayout rlExpress = ViewBindings.findChildViewById(rootView, id);
      if (rlExpress == null) {
        break missingId;
      }

      id = R.id.rlPay;
      LinearLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rlTip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tongyi;
      TextView tongyi = ViewBindings.findChildViewById(rootView, id);
      if (tongyi == null) {
        break missingId;
      }

      id = R.id.xieyiText;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // The cast runs only after all 31 lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, address, agree, allMoney,
          backMoney, backMoneyTypeName, cancel, copyExpressNum, copyOrderNum, cover, expiredTime,
          expressMoney, expressName, expressNum, expressOk, goodsMoney, goodsTitle, mobile,
          multiply, ok, orderNum, orderType, realName, rlAddress, rlBackMoney, rlExpress, rlPay,
          rlTip, status, tip, tongyi, xieyiText);
    }
    // getResourceName returns the package:type/entry form, so a missing cover gives a message of
    // the shape "Missing required view with ID: <package>:id/cover".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding, so code that uses a returned binding
    // needs no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
