/*
 * Gives typed access to a FrameLayout-rooted layout that holds one required TextView. inflate
 * creates the tree and delegates to bind, which is also usable on a view inflated elsewhere;
 * getRoot returns the FrameLayout it was given.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

public final class ItemSearchFlexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView profileTvResonanceEdit;

  private ItemSearchFlexBinding(@NonNull FrameLayout rootView,
      @NonNull TextView profileTvResonanceEdit) {
    this.rootView = rootView;
    this.profileTvResonanceEdit = profileTvResonanceEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlexBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still serves as the failure path. id already holds
    // R.id.profile_tv_resonance_edit when the break runs, so the message below names it.
    missingId: {
      id = R.id.profile_tv_resonance_edit;
      TextView profileTvResonanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileTvResonanceEdit == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the RelativeLayout roots used by the other
      // item layouts.
      return new ItemSearchFlexBinding((FrameLayout) rootView, profileTvResonanceEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
