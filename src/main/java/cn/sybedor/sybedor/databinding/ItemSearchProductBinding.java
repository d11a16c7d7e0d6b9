/*
 * Binds a RelativeLayout-rooted layout with nine required children: a nested RelativeLayout, an
 * ImageView, six TextViews and a RoundCornerImageView. inflate creates the tree and hands it to
 * bind. bind finds each child in the order declared below and either returns the finished holder
 * or throws on the first one that is absent. The fields are final, so a holder always refers to
 * the views found when it was built.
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

import com.bytedance.sdk.open.aweme.ui.RoundCornerImageView;

public final class ItemSearchProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView fanPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rmbIcon;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundCornerImageView typeImage;

  private ItemSearchProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView cover, @NonNull TextView fanPrice,
      @NonNull TextView price, @NonNull TextView rmbIcon, @NonNull TextView sales,
      @NonNull TextView shopName, @NonNull TextView title, @NonNull RoundCornerImageView typeImage) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cover = cover;
    this.fanPrice = fanPrice;
    this.price = price;
    this.rmbIcon = rmbIcon;
    this.sales = sales;
    this.shopName = shopName;
    this.title = title;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is created detached and without layout params from any container.
   */
  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value the inflated root, which bind expects; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the view that failed. For
    // example, if price is missing, bubble, cover and fanPrice were found, the block exits at
    // price, and rmbIcon onward are never looked up.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fanPrice;
      TextView fanPrice = ViewBindings.findChildViewById(rootView, id);
      if (fanPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeImage;
      // The generic lookup is cast to the variable's declared type, so a view with this id that is
      // not a RoundCornerImageView would fail with ClassCastException.
      RoundCornerImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      return new ItemSearchProductBinding((RelativeLayout) rootView, bubble, cover, fanPrice,
          price, rmbIcon, sales, shopName, title, typeImage);
    }
    // Converts the last assigned id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
