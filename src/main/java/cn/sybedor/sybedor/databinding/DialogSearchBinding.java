/*
 * Binds the dialog_search layout under a RelativeLayout root. inflate builds the tree and calls
 * bind, which finds cleanSearch, icSearch, rlSearch and the three EditText fields searchMaxPrice,
 * searchMinPrice and searchText by id, and sets rlView to the root itself. Every field is filled
 * before the private constructor runs, so none is null. getRoot() and rlView return the same
 * object.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final LinearLayout rlSearch;

  /**
   * Not looked up by id: bind assigns the root cast to RelativeLayout, so this field always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final EditText searchMaxPrice;

  @NonNull
  public final EditText searchMinPrice;

  @NonNull
  public final EditText searchText;

  private DialogSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanSearch,
      @NonNull ImageView icSearch, @NonNull LinearLayout rlSearch, @NonNull RelativeLayout rlView,
      @NonNull EditText searchMaxPrice, @NonNull EditText searchMinPrice,
      @NonNull EditText searchText) {
    this.rootView = rootView;
    this.cleanSearch = cleanSearch;
    this.icSearch = icSearch;
    this.rlSearch = rlSearch;
    this.rlView = rlView;
    this.searchMaxPrice = searchMaxPrice;
    this.searchMinPrice = searchMinPrice;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-based layout parameters and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root bind expects. The addView call
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every search, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.cleanSearch;
      ImageView cleanSearch = ViewBindings.findChildViewById(rootView, id);
      if (cleanSearch == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Taken straight from rootView, so no id check is needed here. id keeps its previous value,
      // which searchMaxPrice overwrites before any further break.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.searchMaxPrice;
      EditText searchMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (searchMaxPrice == null) {
        break missingId;
      }

      id = R.id.searchMinPrice;
      EditText searchMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (searchMinPrice == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogSearchBinding((RelativeLayout) rootView, cleanSearch, icSearch, rlSearch,
          rlView, searchMaxPrice, searchMinPrice, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
