/*
 * Connects the fragment_box layout to typed view references. inflate builds the view tree from
 * that layout and hands it to bind, which finds each required child by ID and passes them all,
 * with the root, to the private constructor. Callers either inflate a new tree or bind one already
 * inflated. Both paths end in bind, so a layout lacking any listed ID fails the same way. The
 * resulting object holds only these references and no other state.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.sybedor.sybedor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each public field is final and assigned once in the constructor, so a binding always reflects
 * the single tree it was built from; a new tree needs a new binding.
 */
public final class FragmentBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boxTip;

  @NonNull
  public final TextView btnOpenBox;

  @NonNull
  public final TextView btnPlayMethod;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorTop;

  @NonNull
  public final TextView price3;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Looked up from the ID view_pager, so the field name does not match the ID; renaming that ID in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBoxBinding(@NonNull RelativeLayout rootView, @NonNull TextView boxTip,
      @NonNull TextView btnOpenBox, @NonNull TextView btnPlayMethod, @NonNull ImageView leftArrow,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorTop,
      @NonNull TextView price3, @NonNull ImageView rightArrow, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.boxTip = boxTip;
    this.btnOpenBox = btnOpenBox;
    this.btnPlayMethod = btnPlayMethod;
    this.leftArrow = leftArrow;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorTop = magicIndicatorTop;
    this.price3 = price3;
    this.rightArrow = rightArrow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its layout parameters are resolved from it, but
   * attaching is done separately through addView, so passing attachToParent as true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.boxTip;
      TextView boxTip = ViewBindings.findChildViewById(rootView, id);
      if (boxTip == null) {
        break missingId;
      }

      id = R.id.btnOpenBox;
      TextView btnOpenBox = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBox == null) {
        break missingId;
      }

      id = R.id.btnPlayMethod;
      TextView btnPlayMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMethod == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicatorTop;
      MagicIndicator magicIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTop == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException rather than with the missing-ID message.
      return new FragmentBoxBinding((RelativeLayout) rootView, boxTip, btnOpenBox, btnPlayMethod,
          leftArrow, magicIndicator, magicIndicatorTop, price3, rightArrow, viewPager);
    }
    // id still holds the last ID tried, which is the first one not found; for example, if boxTip
    // exists but btnOpenBox does not, the message ends with btnOpenBox's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
