/*
 * Gives typed access to the dialog_copy_find layout's LinearLayout root and thirteen required
 * children, mostly text views plus an image, a rounded image and a nested LinearLayout. Both
 * inflate overloads create the tree and pass its root to bind. bind looks up the thirteen ids one
 * by one in the order written. It throws, naming the first id it does not find, and otherwise
 * builds the binding in one constructor call. The fields are final, so callers can keep the
 * binding for as long as the tree lives.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.github.siyamed.shapeimageview.RoundedImageView;

public final class DialogCopyFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSearch;

  /**
   * Bound from the id close, the same id name as the close field in DialogBannerBinding; each
   * binding searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copyText;

  /**
   * A RoundedImageView from the imported shapeimageview library; another class under this id makes
   * the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView cover2;

  @NonNull
  public final TextView fanPrice;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView price;

  /**
   * A LinearLayout, not a TextView like most fields here, so callers get a container and can reach
   * its own children through it.
   */
  @NonNull
  public final LinearLayout rlCopyLink;

  @NonNull
  public final TextView rmbIcon;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shopName;

  /**
   * The argument order must match the order in bind's call below, because all thirteen view
   * parameters share only three types and a swap between two TextView arguments would still
   * compile.
   */
  private DialogCopyFindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnSearch, @NonNull ImageView close, @NonNull TextView copyText,
      @NonNull RoundedImageView cover2, @NonNull TextView fanPrice, @NonNull TextView goodsTitle,
      @NonNull TextView price, @NonNull LinearLayout rlCopyLink, @NonNull TextView rmbIcon,
      @NonNull TextView sales, @NonNull TextView share, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSearch = btnSearch;
    this.close = close;
    this.copyText = copyText;
    this.cover2 = cover2;
    this.fanPrice = fanPrice;
    this.goodsTitle = goodsTitle;
    this.price = price;
    this.rlCopyLink = rlCopyLink;
    this.rmbIcon = rmbIcon;
    this.sales = sales;
    this.share = share;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyFindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; attaching happens
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_copy_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root remains attached.
    return bind(root);
  }

  @NonNull
  public static DialogCopyFindBinding bind(@NonNull View rootView) {
    // After a break, id holds the id whose lookup failed; the throw reads it to build the message.
    int id;
    missingId: {
      // Thirteen lookups run in this order, and the first null stops the search, so with both
      // btnBuy and shopName missing, only btnBuy is reported.
      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      // findChildViewById searches below rootView only and never matches the root itself.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copyText;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.cover2;
      RoundedImageView cover2 = ViewBindings.findChildViewById(rootView, id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.fanPrice;
      TextView fanPrice = ViewBindings.findChildViewById(rootView, id);
      if (fanPrice == null) {
        break missingId;
      }

      id = R.id.goodsTitle;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rlCopyLink;
      LinearLayout rlCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyLink == null) {
        break missingId;
      }

      id = R.id.rmbIcon;
      TextView rmbIcon = ViewBindings.findChildViewById(rootView, id);
      if (rmbIcon == null) {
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

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCopyFindBinding((LinearLayout) rootView, btnBuy, btnSearch, close, copyText,
          cover2, fanPrice, goodsTitle, price, rlCopyLink, rmbIcon, sales, share, shopName);
    }
    // For example, a missing rmbIcon gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/rmbIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
