/*
 * Holds the views of one inflated view_box_tab layout, the tab image and the title text, so a box
 * tab can fill them directly. inflate builds the view and passes it to bind. bind alone serves a
 * layout inflated elsewhere, and it throws rather than return a binding with a missing child.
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

/**
 * Binding for view_box_tab, the content of one box tab: its image and its name.
 */
public final class ViewBoxTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxTabImg;

  @NonNull
  public final TextView titleViewTv;

  private ViewBoxTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boxTabImg,
      @NonNull TextView titleViewTv) {
    this.rootView = rootView;
    this.boxTabImg = boxTabImg;
    this.titleViewTv = titleViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for its layout params; the attach happens below, so it occurs at
    // most once.
    View root = inflater.inflate(R.layout.view_box_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxTabBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing child the break skips the constructor. Children are checked boxTabImg
    // first, then titleViewTv, so id names the lookup that failed, and getResourceName turns it
    // into the readable resource name for the exception.
    missingId: {
      id = R.id.boxTabImg;
      ImageView boxTabImg = ViewBindings.findChildViewById(rootView, id);
      if (boxTabImg == null) {
        break missingId;
      }

      id = R.id.titleViewTv;
      TextView titleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTv == null) {
        break missingId;
      }

      // Needs the layout's root to be a RelativeLayout, as the return type of getRoot also
      // requires.
      return new ViewBoxTabBinding((RelativeLayout) rootView, boxTabImg, titleViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
