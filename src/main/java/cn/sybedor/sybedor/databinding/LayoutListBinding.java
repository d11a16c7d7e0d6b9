/*
 * Gives typed access to the layout_list layout, whose top element is itself the
 * SmartRefreshLayout. bind looks up the empty view, the list and the loading image below that
 * root, and throws NullPointerException naming the first one missing. The refresh layout is taken
 * from the root directly, so rootView and refreshLayout refer to the same object.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for layout_list, the paged list of the list fragments. Its root is the
 * SmartRefreshLayout itself (id refreshLayout), holding the list, the empty view and the spinner.
 */
public final class LayoutListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView loading;

  /**
   * The same object as rootView, exposed under its own id name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LayoutListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RelativeLayout empty,
      @NonNull RecyclerView list, @NonNull ImageView loading,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the SmartRefreshLayout root itself; any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order empty, list, loading. Example: if list and loading are both absent,
      // only list is reported.
      id = R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The refresh layout is the root, and findChildViewById only searches below the root, so it
      // is taken by a cast instead of a lookup. That cast throws ClassCastException if the top
      // element changes type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutListBinding((SmartRefreshLayout) rootView, empty, list, loading,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only empty, list or loading can be named here; the root never fails a lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
