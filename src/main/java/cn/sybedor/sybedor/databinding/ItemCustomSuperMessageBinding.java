/*
 * Gives typed access to nine required child views of a RelativeLayout-rooted layout, so callers
 * avoid repeated view lookups. Both inflate overloads build the view tree and pass it to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves the children in a fixed
 * order and throws if any is absent. The holder is immutable, and getRoot returns the same root
 * that bind received.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCustomSuperMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mMsg;

  @NonNull
  public final RelativeLayout mRed;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tip;

  private ItemCustomSuperMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView announcement, @NonNull ImageView image, @NonNull LinearLayout mMsg,
      @NonNull RelativeLayout mRed, @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView name, @NonNull TextView tip) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.image = image;
    this.mMsg = mMsg;
    this.mRed = mRed;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.name = name;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSuperMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is used for addView.
   */
  @NonNull
  public static ItemCustomSuperMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate returns the new root, not parent; with true, bind would
    // receive the container. parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_custom_super_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSuperMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first view not found. For
    // example, a missing mRed stops after announcement, image and mMsg with id equal to R.id.mRed.
    missingId: {
      id = R.id.announcement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      // This id comes from the com.kwad.sdk R class rather than the app's own, so the layout needs
      // a view with that id.
      id = com.kwad.sdk.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mMsg;
      LinearLayout mMsg = ViewBindings.findChildViewById(rootView, id);
      if (mMsg == null) {
        break missingId;
      }

      id = R.id.mRed;
      RelativeLayout mRed = ViewBindings.findChildViewById(rootView, id);
      if (mRed == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      CircleImageView messageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemCustomSuperMessageBinding((RelativeLayout) rootView, announcement, image,
          mMsg, mRed, messageText, messageTime, messageUserAvatar, name, tip);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
