/*
 * Gives typed access to the activity_feedback layout. inflate creates the tree and calls bind,
 * which looks up the button and three text fields by id and builds the binding. If any of them is
 * absent, bind throws NullPointerException with that id's resource name. A successfully built
 * binding always has all four fields and a LinearLayout root.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

/**
 * Binding for activity_feedback: name, phone and message fields and the send button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRealname;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText etContent, @NonNull EditText etMobile, @NonNull EditText etRealname) {
    this.rootView = rootView;
    this.button = button;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.etRealname = etRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still naming
    // the missing view.
    missingId: {
      // Checked in the order button, etContent, etMobile, etRealname; only the first missing one
      // is reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRealname;
      EditText etRealname = ViewBindings.findChildViewById(rootView, id);
      if (etRealname == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, button, etContent, etMobile,
          etRealname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without etMobile in the layout, the message ends with that id's package:id/etMobile
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
