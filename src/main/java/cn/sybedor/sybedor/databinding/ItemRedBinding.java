/*
 * Binds a RelativeLayout-rooted list item with eleven required children: one ImageView, cover, and
 * ten TextViews. Callers either inflate the layout through this class or pass an existing root to
 * bind. Both routes end in bind, which checks every child in declaration order and builds an
 * immutable holder whose public fields point straight at those views. The root itself stays
 * private and is reached through getRoot.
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

public final class ItemRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cjh;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView czh;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView redGoodsPublishId;

  @NonNull
  public final TextView spm;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView zhongNum;

  private ItemRedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cjh,
      @NonNull ImageView cover, @NonNull TextView createdAt, @NonNull TextView czh,
      @NonNull TextView goodsName, @NonNull TextView num, @NonNull TextView orderStatus,
      @NonNull TextView redGoodsPublishId, @NonNull TextView spm, @NonNull TextView status,
      @NonNull TextView zhongNum) {
    this.rootView = rootView;
    this.cjh = cjh;
    this.cover = cover;
    this.createdAt = createdAt;
    this.czh = czh;
    this.goodsName = goodsName;
    this.num = num;
    this.orderStatus = orderStatus;
    this.redGoodsPublishId = redGoodsPublishId;
    this.spm = spm;
    this.status = status;
    this.zhongNum = zhongNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced for
   * addView.
   */
  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the inflated root, which bind needs. With
    // true it would return parent, and the cast in bind would apply to the container.
    View root = inflater.inflate(R.layout.item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still set to
    // that view's id, skipping the remaining checks. For example, if created_at is missing, cjh
    // and cover have already been found, id equals R.id.created_at, and the error names
    // created_at.
    missingId: {
      id = R.id.cjh;
      TextView cjh = ViewBindings.findChildViewById(rootView, id);
      if (cjh == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.czh;
      TextView czh = ViewBindings.findChildViewById(rootView, id);
      if (czh == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.red_goods_publish_id;
      TextView redGoodsPublishId = ViewBindings.findChildViewById(rootView, id);
      if (redGoodsPublishId == null) {
        break missingId;
      }

      id = R.id.spm;
      TextView spm = ViewBindings.findChildViewById(rootView, id);
      if (spm == null) {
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

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemRedBinding((RelativeLayout) rootView, cjh, cover, createdAt, czh, goodsName,
          num, orderStatus, redGoodsPublishId, spm, status, zhongNum);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the missing
    // view even though only its int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
