/*
 * Binds the dialog_withdraw layout, exposing TextViews ok, tip1 and withdrawAll and the
 * withdrawMoney EditText under a LinearLayout root. inflate builds the tree from
 * R.layout.dialog_withdraw and calls bind, which checks the four children in that order. A missing
 * child triggers a NullPointerException with the resource name of the first one absent; on success
 * bind hands the views to the private constructor.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView withdrawAll;

  @NonNull
  public final EditText withdrawMoney;

  private DialogWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView tip1, @NonNull TextView withdrawAll, @NonNull EditText withdrawMoney) {
    this.rootView = rootView;
    this.ok = ok;
    this.tip1 = tip1;
    this.withdrawAll = withdrawAll;
    this.withdrawMoney = withdrawMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind gets the layout root;
    // addView then attaches it only when asked, with parent required non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.withdrawAll;
      TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      // Last lookup, so it is reported missing only after ok, tip1 and withdrawAll were all found.
      id = R.id.withdrawMoney;
      EditText withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      return new DialogWithdrawBinding((LinearLayout) rootView, ok, tip1, withdrawAll,
          withdrawMoney);
    }
    // Only runs after a break, with id holding that failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
