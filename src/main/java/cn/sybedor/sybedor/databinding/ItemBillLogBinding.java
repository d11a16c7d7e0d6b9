/*
 * Binds the item_bill_log layout, eight text views and one image view under a RelativeLayout root,
 * to public final fields. Callers either inflate the layout through one of the inflate overloads
 * or pass an existing root to bind. Both paths end in bind, which looks up the nine views by ID in
 * order and constructs the binding only when every lookup succeeds. A missing view ends binding
 * with an exception naming that view's resource.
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

public final class ItemBillLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView billName;

  @NonNull
  public final TextView createdAt;

  /**
   * The only non-text child here. If the view with ID icon is of another type, bind fails with a
   * ClassCastException when assigning it.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView preBalance;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView zbh;

  @NonNull
  public final TextView zbq;

  /**
   * Private. bind calls it only with nine non-null views, so every field is non-null.
   */
  private ItemBillLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView billName, @NonNull TextView createdAt, @NonNull ImageView icon,
      @NonNull TextView money, @NonNull TextView preBalance, @NonNull TextView symbol,
      @NonNull TextView zbh, @NonNull TextView zbq) {
    this.rootView = rootView;
    this.balance = balance;
    this.billName = billName;
    this.createdAt = createdAt;
    this.icon = icon;
    this.money = money;
    this.preBalance = preBalance;
    this.symbol = symbol;
    this.zbh = zbh;
    this.zbq = zbq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given.
    // Attachment is done by hand below, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.item_bill_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillLogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.billName;
      TextView billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      // The field createdAt is filled from the ID created_at, so the two names differ in form.
      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.preBalance;
      TextView preBalance = ViewBindings.findChildViewById(rootView, id);
      if (preBalance == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.zbh;
      TextView zbh = ViewBindings.findChildViewById(rootView, id);
      if (zbh == null) {
        break missingId;
      }

      id = R.id.zbq;
      TextView zbq = ViewBindings.findChildViewById(rootView, id);
      if (zbq == null) {
        break missingId;
      }

      return new ItemBillLogBinding((RelativeLayout) rootView, balance, billName, createdAt, icon,
          money, preBalance, symbol, zbh, zbq);
    }
    // If, say, balance through money are present but preBalance is absent, id holds
    // R.id.preBalance here, and symbol, zbh and zbq are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
