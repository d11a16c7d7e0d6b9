/*
 * Binds the item_address layout, seven text views under a RelativeLayout root, to public final
 * fields so a caller can fill and read them directly. Inflation creates the view tree and passes
 * its root to bind. bind looks up each view by ID in field order and either returns a fully
 * populated binding or throws, naming the first absent ID. getRoot hands back the same root that
 * bind received.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView updatedAt;

  /**
   * Private: bind is the only caller, and it calls this only after all seven views were found, so
   * no field is null.
   */
  private ItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView del, @NonNull TextView edit, @NonNull TextView isDefault,
      @NonNull TextView mobile, @NonNull TextView realName, @NonNull TextView updatedAt) {
    this.rootView = rootView;
    this.address = address;
    this.del = del;
    this.edit = edit;
    this.isDefault = isDefault;
    this.mobile = mobile;
    this.realName = realName;
    this.updatedAt = updatedAt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose. Attaching in the next step keeps root pointing at the layout's
    // own root view, which is what bind needs.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which ID is reported when more than one
      // view is missing.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.isDefault;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.updatedAt;
      TextView updatedAt = ViewBindings.findChildViewById(rootView, id);
      if (updatedAt == null) {
        break missingId;
      }

      return new ItemAddressBinding((RelativeLayout) rootView, address, del, edit, isDefault,
          mobile, realName, updatedAt);
    }
    // For example, if both mobile and updatedAt are absent, the checks stop at mobile, so only its
    // resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
