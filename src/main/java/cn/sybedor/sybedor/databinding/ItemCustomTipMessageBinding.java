/*
 * Wraps a RelativeLayout-rooted layout that has one required TextView, tip, and gives typed access
 * to it. inflate builds the tree and passes it to bind, which needs no labeled block because only
 * one lookup can fail.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ItemCustomTipMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tip;

  private ItemCustomTipMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the new root instead of parent. parent still
    // supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_custom_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTipMessageBinding bind(@NonNull View rootView) {
    // If tip is absent, the exception message carries its full resource name; a root that is not a
    // RelativeLayout fails at the cast instead.
    TextView tip = ViewBindings.findChildViewById(rootView, R.id.tip);
    if (tip == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tip)));
    }

    return new ItemCustomTipMessageBinding((RelativeLayout) rootView, tip);
  }
}
