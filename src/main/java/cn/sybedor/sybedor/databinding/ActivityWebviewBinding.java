/*
 * Gives typed access to the activity_webview layout's RelativeLayout root, a button, a progress
 * bar and a web view. inflate builds the tree and passes its root to bind. bind finds the three
 * children in a fixed order and throws, naming the first missing id, before any binding exists.
 * The root's type is checked only by the cast made when the binding is built.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import com.tencent.smtt.sdk.WebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar shopProgressBar;

  /**
   * This WebView comes from the SDK package imported above, not from android.webkit. If the view
   * with this id is a different class, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ProgressBar shopProgressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.shopProgressBar = shopProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so the layout root is returned;
    // when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the throw. The id variable then
    // still holds the id that failed.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.shopProgressBar;
      ProgressBar shopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shopProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three children are found; a root of another
      // type then throws ClassCastException.
      return new ActivityWebviewBinding((RelativeLayout) rootView, button, shopProgressBar,
          webView);
    }
    // For example, a missing shopProgressBar gives "Missing required view with ID:
    // cn.sybedor.sybedor:id/shopProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
