/*
 * Binds the item_box_detail layout, two image views and three text views under a RelativeLayout
 * root, to public final fields. Inflation passes the new root to bind, which finds the five views
 * in order. bind builds the binding only when all five are present; otherwise it throws with the
 * resource name of the first missing ID.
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

public final class ItemBoxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView icGoodsType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView range;

  /**
   * Private, and reached only from bind after all five lookups succeed.
   */
  private ItemBoxDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView goodsName, @NonNull ImageView icGoodsType, @NonNull TextView price,
      @NonNull TextView range) {
    this.rootView = rootView;
    this.cover = cover;
    this.goodsName = goodsName;
    this.icGoodsType = icGoodsType;
    this.price = price;
    this.range = range;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own root. A true flag with a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.item_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      id = R.id.icGoodsType;
      // Like cover, this must be an ImageView; a view of another type with this ID fails with a
      // ClassCastException on assignment.
      ImageView icGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (icGoodsType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      return new ItemBoxDetailBinding((RelativeLayout) rootView, cover, goodsName, icGoodsType,
          price, range);
    }
    // If cover and goodsName exist but icGoodsType does not, id is R.id.icGoodsType, and price and
    // range are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
