/*
 * Gives typed access to the views of the dialog_open_product layout: inflate builds the tree and
 * hands its root to bind, which finds progress, tip1, tip2 and typeImage by id and stores them
 * with the LinearLayout root. bind either returns a fully filled instance or throws, so a caller
 * never sees a null field.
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

import com.github.siyamed.shapeimageview.CircularImageView;

public final class DialogOpenProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final CircularImageView typeImage;

  private DialogOpenProductBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull CircularImageView typeImage) {
    this.rootView = rootView;
    this.progress = progress;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's XML layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root rather than parent;
    // parent only supplies layout parameters, and the addView below does any attaching. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_open_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the first view not found
    // and skips the lookups after it.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.typeImage;
      CircularImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      return new DialogOpenProductBinding((LinearLayout) rootView, progress, tip1, tip2, typeImage);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
