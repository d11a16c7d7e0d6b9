/*
 * Gives typed access to the activity_add_address layout. inflate builds the view tree, and bind
 * finds each required child by id and constructs the binding. If a child cannot be found, bind
 * throws instead of returning, naming the missing id. The root and all six child fields are final
 * and non-null once construction succeeds. Callers either inflate a fresh tree or bind a view that
 * was already inflated elsewhere.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

/**
 * Binding for activity_add_address: the receiver fields, the region line, the default toggle
 * (its selected state) and the save button.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView isDefault;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView tvProvinceCD;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull Button button, @NonNull ImageView isDefault, @NonNull EditText mobile,
      @NonNull EditText realName, @NonNull TextView tvProvinceCD) {
    this.rootView = rootView;
    this.address = address;
    this.button = button;
    this.isDefault = isDefault;
    this.mobile = mobile;
    this.realName = realName;
    this.tvProvinceCD = tvProvinceCD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build the root's layout
    // params from it, yet returns the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: address, button, isDefault, mobile, realName, tvProvinceCD.
    // The first miss stops the rest. Example: if both mobile and realName are absent, only mobile
    // is reported.
    missingId: {
      id = R.id.address;
      // The search covers all descendants of the root but never the root view itself.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.isDefault;
      ImageView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.realName;
      EditText realName = ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.tvProvinceCD;
      TextView tvProvinceCD = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCD == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout's top element
      // is anything else.
      return new ActivityAddAddressBinding((LinearLayout) rootView, address, button, isDefault,
          mobile, realName, tvProvinceCD);
    }
    // getResourceName turns the numeric id into its package:type/name entry, so the exception
    // message shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
