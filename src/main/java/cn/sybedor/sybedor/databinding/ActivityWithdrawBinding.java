/*
 * Gives typed access to the activity_withdraw layout's RelativeLayout root and seven required
 * children: a container, two buttons, an image and three text views. The inflate overloads create
 * the tree and delegate to bind. bind finds each child by id in declaration order and stops at the
 * first one missing, throwing with that id's resource name. Otherwise it passes every view to the
 * private constructor. The fields are final, so the binding always points at the tree it was
 * created from.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id banner_container; the field name drops the underscore, so error messages
   * show id/banner_container, not bannerContainer.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button bindWx;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView moneyAccount;

  @NonNull
  public final TextView moneyLock;

  /**
   * Typed as ImageView; a view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView question;

  @NonNull
  public final TextView withdrawRule;

  /**
   * Private, so instances exist only after bind has checked that all seven children are present.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Button bindWx, @NonNull Button btnWithdraw,
      @NonNull TextView moneyAccount, @NonNull TextView moneyLock, @NonNull ImageView question,
      @NonNull TextView withdrawRule) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bindWx = bindWx;
    this.btnWithdraw = btnWithdraw;
    this.moneyAccount = moneyAccount;
    this.moneyLock = moneyLock;
    this.question = question;
    this.withdrawRule = withdrawRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_* attributes are not applied at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, not the parent. Attaching is done by
    // hand next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each null check a jump to the throw below. Lookups run in the order
    // written here, so when several views are missing, the first one in this order is reported.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bindWx;
      Button bindWx = ViewBindings.findChildViewById(rootView, id);
      if (bindWx == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.moneyAccount;
      TextView moneyAccount = ViewBindings.findChildViewById(rootView, id);
      if (moneyAccount == null) {
        break missingId;
      }

      id = R.id.moneyLock;
      TextView moneyLock = ViewBindings.findChildViewById(rootView, id);
      if (moneyLock == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.withdrawRule;
      TextView withdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRule == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, after all
      // lookups have succeeded.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, bannerContainer, bindWx,
          btnWithdraw, moneyAccount, moneyLock, question, withdrawRule);
    }
    // For example, a missing bindWx gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/bindWx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
