/*
 * Gives typed access to the 24 required child views of the activity_product_detail layout,
 * including a Banner, eight numbered ImageViews and a RoundCornerImageView. Both inflate methods
 * pass the inflated root to bind, which looks up every view by id in a fixed order. The first view
 * that is not found aborts binding with a NullPointerException carrying its resource name.
 * Instances come only from bind, so every public field is non-null and fixed for the binding's
 * lifetime.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.bytedance.sdk.open.aweme.ui.RoundCornerImageView;
import com.youth.banner.Banner;

public final class ActivityProductDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as the imported Banner class. If the layout puts a different class at this id, bind
   * throws ClassCastException instead of reporting the view as missing.
   */
  public final Banner banner;

  /**
   * Filled from banner_container. It is the only field here whose name differs from its layout id.
   */
  public final FrameLayout bannerContainer;

  public final TextView btnBuy;

  public final TextView copyText;

  public final TextView cosFee;

  public final TextView coupon;

  public final TextView goodsTitle;

  /**
   * img0 to img7 are eight separate fields, not an array. bind requires all eight, so a layout
   * variant with fewer image slots cannot be bound.
   */
  public final ImageView img0;

  public final ImageView img1;

  public final ImageView img2;

  public final ImageView img3;

  public final ImageView img4;

  public final ImageView img5;

  public final ImageView img6;

  public final ImageView img7;

  public final TextView price;

  public final TextView qhj;

  /**
   * rlBack and rlCopyLink are LinearLayouts but rlCoupon is a RelativeLayout, so the rl prefix
   * does not fix the type.
   */
  public final LinearLayout rlBack;

  public final LinearLayout rlCopyLink;

  public final RelativeLayout rlCoupon;

  public final TextView sales;

  public final TextView share;

  public final TextView shopName;

  /**
   * Declared as the imported RoundCornerImageView, so the layout must use exactly that class, or a
   * subclass of it, at this id.
   */
  public final RoundCornerImageView typeImage;

  /**
   * Argument order must match the call in bind. Ten TextViews and eight ImageViews sit among the
   * parameters, so a swapped pair compiles but binds the wrong views.
   */
  private ActivityProductDetailBinding(RelativeLayout rootView, Banner banner,
      FrameLayout bannerContainer, TextView btnBuy, TextView copyText, TextView cosFee,
      TextView coupon, TextView goodsTitle, ImageView img0, ImageView img1, ImageView img2,
      ImageView img3, ImageView img4, ImageView img5, ImageView img6, ImageView img7, TextView price,
      TextView qhj, LinearLayout rlBack, LinearLayout rlCopyLink, RelativeLayout rlCoupon,
      TextView sales, TextView share, TextView shopName, RoundCornerImageView typeImage) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.btnBuy = btnBuy;
    this.copyText = copyText;
    this.cosFee = cosFee;
    this.coupon = coupon;
    this.goodsTitle = goodsTitle;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.price = price;
    this.qhj = qhj;
    this.rlBack = rlBack;
    this.rlCopyLink = rlCopyLink;
    this.rlCoupon = rlCoupon;
    this.sales = sales;
    this.share = share;
    this.shopName = shopName;
    this.typeImage = typeImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout parameters on the XML root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so that bind receives the layout root. Attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding on every call. Because the lookups go by id under rootView, it can bind
   * any tree inflated from this layout.
   */
  public static ActivityProductDetailBinding bind(View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Check order sets the reported id. If img3 and share were both missing, the message would
      // name img3, which is checked earlier.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.cosFee;
      TextView cosFee = ViewBindings.findChildViewById(rootView, id);
      if (cosFee == null) {
        break missingId;
      }

      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qhj;
      TextView qhj = ViewBindings.findChildViewById(rootView, id);
      if (qhj == null) {
        break missingId;
      }

      id = R.id.rlBack;
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlCopyLink;
      LinearLayout rlCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyLink == null) {
        break missingId;
      }

      id = R.id.rlCoupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.typeImage;
      // The assignment casts to RoundCornerImageView, so a plain ImageView at this id throws
      // ClassCastException here.
      RoundCornerImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 24 lookups have passed.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, banner, bannerContainer,
          btnBuy, copyText, cosFee, coupon, goodsTitle, img0, img1, img2, img3, img4, img5, img6,
          img7, price, qhj, rlBack, rlCopyLink, rlCoupon, sales, share, shopName, typeImage);
    }
    // Turns the numeric id into its package:type/entry name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a NullPointerException at bind time instead of returning a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
