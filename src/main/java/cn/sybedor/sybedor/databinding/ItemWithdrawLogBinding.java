/*
 * Holds typed references to a RelativeLayout-rooted row with four required children: createdAt,
 * icon, name and statusName. inflate builds the row and passes it to bind, which resolves the
 * children in that order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemWithdrawLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView statusName;

  private ItemWithdrawLogBinding(@NonNull RelativeLayout rootView, @NonNull TextView createdAt,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.icon = icon;
    this.name = name;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only when attachToParent is false; otherwise it receives the row through
   * addView.
   */
  @NonNull
  public static ItemWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawLogBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means the break leaves the failing id behind. For example, a
    // missing icon exits with id equal to R.id.icon after createdAt was found.
    missingId: {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // Every child was found; the root must be a RelativeLayout for this cast to succeed.
      return new ItemWithdrawLogBinding((RelativeLayout) rootView, createdAt, icon, name,
          statusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
