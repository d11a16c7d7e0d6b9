/*
 * Binds the dialog_update layout: TextViews cancel, ok and updateText plus a ProgressBar under a
 * LinearLayout root. The inflate overloads create the tree and feed it to bind, which can also
 * wrap a tree inflated elsewhere. Lookups run as cancel, ok, progressBar, updateText, and the
 * first one not found aborts with a NullPointerException naming it.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView updateText;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull ProgressBar progressBar, @NonNull TextView updateText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.progressBar = progressBar;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; addView below
    // does that only on request, and needs parent non-null then.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when a required view is missing; id then names that view.
    int id;
    // The labeled block lets all four failed lookups share one throw after it instead of repeating
    // it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, cancel, ok, progressBar, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "package:type/entry", e.g. "cn.sybedor.sybedor:id/progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
