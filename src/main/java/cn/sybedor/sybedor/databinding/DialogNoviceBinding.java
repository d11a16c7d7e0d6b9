/*
 * Gives typed access to the dialog_novice layout's LinearLayout root, a render view from the app's
 * own player widget package, a close image and a text view. inflate builds the tree and passes its
 * root to bind. bind finds the three children in a fixed order and throws, naming the first
 * missing id. Otherwise it returns a binding that never changes.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.aliyunplayer.widget.AliyunRenderView;

public final class DialogNoviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its class comes from the app's own player widget package, so the layout must declare exactly
   * that class under this id, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final AliyunRenderView aliyunRenderView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView liveText;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogNoviceBinding(@NonNull LinearLayout rootView,
      @NonNull AliyunRenderView aliyunRenderView, @NonNull ImageView close,
      @NonNull TextView liveText) {
    this.rootView = rootView;
    this.aliyunRenderView = aliyunRenderView;
    this.close = close;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unapplied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a null parent with attachToParent true
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_novice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceBinding bind(@NonNull View rootView) {
    int id;
    // The render view is looked up first, so if it is missing, its id is the one reported even
    // when the others are also absent.
    missingId: {
      id = R.id.aliyunRenderView;
      AliyunRenderView aliyunRenderView = ViewBindings.findChildViewById(rootView, id);
      if (aliyunRenderView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups have succeeded.
      return new DialogNoviceBinding((LinearLayout) rootView, aliyunRenderView, close, liveText);
    }
    // For example, a missing liveText gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/liveText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
