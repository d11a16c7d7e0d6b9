/*
 * Wraps one inflated view_box layout and keeps direct references to its cover image and price
 * text, so callers need no repeated view lookups. A caller either inflates through one of the
 * inflate overloads or hands an already inflated root to bind. Both paths end in bind, which finds
 * every child by id and throws at once if any is absent.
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
 * Binding for view_box, one page of the box pager: the box cover and its price badge. As a
 * ViewPager2 page its root must match the pager in both directions.
 */
public final class ViewBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxCover;

  @NonNull
  public final TextView price;

  private ViewBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boxCover,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.boxCover = boxCover;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent still supplies
    // the layout params; the addView below is then the only attach, and attaching in both places
    // would add the view twice.
    View root = inflater.inflate(R.layout.view_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to one shared error path while id still
    // holds the view that was not found; for example, a missing price leaves id at R.id.price.
    missingId: {
      id = R.id.boxCover;
      ImageView boxCover = ViewBindings.findChildViewById(rootView, id);
      if (boxCover == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast holds only while view_box's root element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ViewBoxBinding((RelativeLayout) rootView, boxCover, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
