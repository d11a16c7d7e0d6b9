/*
 * Holds the RelativeLayout root of a layout and its one required TextView, sug. Both inflate
 * overloads end in bind, which fails fast with the resource name of sug when the view cannot be
 * found.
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

public final class ItemSearchKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sug;

  private ItemSearchKeyBinding(@NonNull RelativeLayout rootView, @NonNull TextView sug) {
    this.rootView = rootView;
    this.sug = sug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then calls addView only if attachToParent is true;
   * that path requires a non-null parent.
   */
  @NonNull
  public static ItemSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchKeyBinding bind(@NonNull View rootView) {
    TextView sug = ViewBindings.findChildViewById(rootView, R.id.sug);
    if (sug == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.sug)));
    }

    // Only reached when sug was found; a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new ItemSearchKeyBinding((RelativeLayout) rootView, sug);
  }
}
