/*
 * Turns the activity_about layout into typed references. Both inflate overloads create the view
 * tree and hand it to bind. bind looks up each required id in turn and builds the binding, or
 * throws NullPointerException naming the first id it could not find. A constructed binding
 * therefore never has a null field, and its root must be a LinearLayout.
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

/**
 * Binding for activity_about: the version line and the three page rows (licence, agreement,
 * privacy policy).
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout menu0;

  @NonNull
  public final RelativeLayout menu1;

  @NonNull
  public final RelativeLayout menu2;

  @NonNull
  public final TextView version;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout menu0,
      @NonNull RelativeLayout menu1, @NonNull RelativeLayout menu2, @NonNull TextView version) {
    this.rootView = rootView;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so bind always gets the layout's own
    // root. With true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here; the parent is only optional when not
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the single throw below can report it.
    missingId: {
      id = R.id.menu0;
      // findChildViewById searches the views below the root, so these children may sit at any
      // depth, but the root itself is never matched.
      RelativeLayout menu0 = ViewBindings.findChildViewById(rootView, id);
      if (menu0 == null) {
        break missingId;
      }

      id = R.id.menu1;
      RelativeLayout menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      RelativeLayout menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, menu0, menu1, menu2, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if menu1 is absent from the layout, the message names menu1's resource entry in
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
