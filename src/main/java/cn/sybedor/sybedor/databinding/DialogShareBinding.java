/*
 * Gives typed access to the dialog_share layout: a TextView and four RelativeLayout children under
 * a LinearLayout root. inflate builds the tree from R.layout.dialog_share and delegates to bind.
 * bind looks up the five children in a fixed order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name, and otherwise builds the binding. The fields
 * are final and set once, so a binding stays tied to the tree it was made from.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyUrl;

  @NonNull
  public final RelativeLayout sharePyq;

  @NonNull
  public final RelativeLayout shareText;

  @NonNull
  public final RelativeLayout shareUrl;

  @NonNull
  public final RelativeLayout shareWx;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView copyUrl,
      @NonNull RelativeLayout sharePyq, @NonNull RelativeLayout shareText,
      @NonNull RelativeLayout shareUrl, @NonNull RelativeLayout shareWx) {
    this.rootView = rootView;
    this.copyUrl = copyUrl;
    this.sharePyq = sharePyq;
    this.shareText = shareText;
    this.shareUrl = shareUrl;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.copyUrl;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException here, not with the NullPointerException below.
      TextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      RelativeLayout sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareText;
      RelativeLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shareUrl;
      RelativeLayout shareUrl = ViewBindings.findChildViewById(rootView, id);
      if (shareUrl == null) {
        break missingId;
      }

      id = R.id.shareWx;
      RelativeLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only after all five lookups succeed.
      return new DialogShareBinding((LinearLayout) rootView, copyUrl, sharePyq, shareText, shareUrl,
          shareWx);
    }
    // Reached only by a break, so id holds the first missing view in lookup order, e.g. shareText
    // when copyUrl and sharePyq were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
