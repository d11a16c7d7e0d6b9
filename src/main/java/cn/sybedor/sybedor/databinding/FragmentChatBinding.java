/*
 * Connects the fragment_chat layout to typed references for its nineteen required child views,
 * among them a render view, floating action buttons, a message list, an indicator and several text
 * and layout containers. inflate builds the tree and always passes it to bind, which looks up the
 * children in a fixed order and fails on the first one that is absent. Only when all are found
 * does bind create the binding through the private constructor. The object holds nothing but these
 * final references, so its state is fixed at creation.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.aliyunplayer.widget.AliyunRenderView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stfalcon.chatkit.messages.MessagesList;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is non-null once constructed, because bind throws before the constructor runs if any
 * lookup returns null; callers need no null checks on these references.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AliyunRenderView aliyunRenderView;

  /**
   * autoGrab, autoGrabProgress and autoGrabTip are each looked up independently under the root, so
   * whether the progress bar and tip sit inside this frame in the layout is not checked here.
   */
  @NonNull
  public final FrameLayout autoGrab;

  @NonNull
  public final ProgressBar autoGrabProgress;

  @NonNull
  public final TextView autoGrabTip;

  @NonNull
  public final ImageView btnToBottom;

  @NonNull
  public final FloatingActionButton btnToEleme;

  @NonNull
  public final FloatingActionButton btnToMeituan;

  @NonNull
  public final FloatingActionButton btnToMessage;

  @NonNull
  public final RelativeLayout chatTopBar;

  @NonNull
  public final ImageView closeLive;

  @NonNull
  public final TextView fuliqun;

  @NonNull
  public final TextView live;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView superControl;

  @NonNull
  public final TextView unReadMsgNum;

  /**
   * Parameter order must match the argument order of the single call in bind; many parameters
   * share a type (TextView, FloatingActionButton, FrameLayout), so swapping two of them would
   * still compile but attach views to the wrong fields.
   */
  private FragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AliyunRenderView aliyunRenderView, @NonNull FrameLayout autoGrab,
      @NonNull ProgressBar autoGrabProgress, @NonNull TextView autoGrabTip,
      @NonNull ImageView btnToBottom, @NonNull FloatingActionButton btnToEleme,
      @NonNull FloatingActionButton btnToMeituan, @NonNull FloatingActionButton btnToMessage,
      @NonNull RelativeLayout chatTopBar, @NonNull ImageView closeLive, @NonNull TextView fuliqun,
      @NonNull TextView live, @NonNull TextView liveText, @NonNull MagicIndicator magicIndicator,
      @NonNull MessagesList messagesList, @NonNull LinearLayout searchBar,
      @NonNull FrameLayout splashContainer, @NonNull TextView superControl,
      @NonNull TextView unReadMsgNum) {
    this.rootView = rootView;
    this.aliyunRenderView = aliyunRenderView;
    this.autoGrab = autoGrab;
    this.autoGrabProgress = autoGrabProgress;
    this.autoGrabTip = autoGrabTip;
    this.btnToBottom = btnToBottom;
    this.btnToEleme = btnToEleme;
    this.btnToMeituan = btnToMeituan;
    this.btnToMessage = btnToMessage;
    this.chatTopBar = chatTopBar;
    this.closeLive = closeLive;
    this.fuliqun = fuliqun;
    this.live = live;
    this.liveText = liveText;
    this.magicIndicator = magicIndicator;
    this.messagesList = messagesList;
    this.searchBar = searchBar;
    this.splashContainer = splashContainer;
    this.superControl = superControl;
    this.unReadMsgNum = unReadMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root have nothing to be
   * resolved against, and the returned view is left detached for the caller to attach.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout root itself
    // rather than the parent, which is what bind needs; attaching happens below through addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before any binding is
    // made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Any failed lookup jumps straight to the code after this labelled block, while full success
    // returns from inside it, so that code runs only on failure.
    missingId: {
      id = R.id.aliyunRenderView;
      AliyunRenderView aliyunRenderView = ViewBindings.findChildViewById(rootView, id);
      if (aliyunRenderView == null) {
        break missingId;
      }

      id = R.id.autoGrab;
      FrameLayout autoGrab = ViewBindings.findChildViewById(rootView, id);
      if (autoGrab == null) {
        break missingId;
      }

      id = R.id.autoGrabProgress;
      ProgressBar autoGrabProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoGrabProgress == null) {
        break missingId;
      }

      id = R.id.autoGrabTip;
      TextView autoGrabTip = ViewBindings.findChildViewById(rootView, id);
      if (autoGrabTip == null) {
        break missingId;
      }

      id = R.id.btnToBottom;
      ImageView btnToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnToBottom == null) {
        break missingId;
      }

      id = R.id.btnToEleme;
      FloatingActionButton btnToEleme = ViewBindings.findChildViewById(rootView, id);
      if (btnToEleme == null) {
        break missingId;
      }

      id = R.id.btnToMeituan;
      FloatingActionButton btnToMeituan = ViewBindings.findChildViewById(rootView, id);
      if (btnToMeituan == null) {
        break missingId;
      }

      id = R.id.btnToMessage;
      FloatingActionButton btnToMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnToMessage == null) {
        break missingId;
      }

      id = R.id.chatTopBar;
      RelativeLayout chatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (chatTopBar == null) {
        break missingId;
      }

      id = R.id.closeLive;
      ImageView closeLive = ViewBindings.findChildViewById(rootView, id);
      if (closeLive == null) {
        break missingId;
      }

      id = R.id.fuliqun;
      TextView fuliqun = ViewBindings.findChildViewById(rootView, id);
      if (fuliqun == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.liveText;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // Two IDs here differ from their field names, magic_indicator for magicIndicator and
      // splash_container below for splashContainer; renaming either ID in the layout requires
      // changing its lookup too.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.superControl;
      TextView superControl = ViewBindings.findChildViewById(rootView, id);
      if (superControl == null) {
        break missingId;
      }

      id = R.id.unReadMsgNum;
      TextView unReadMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (unReadMsgNum == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root of another type raises
      // a ClassCastException rather than the missing-ID message.
      return new FragmentChatBinding((RelativeLayout) rootView, aliyunRenderView, autoGrab,
          autoGrabProgress, autoGrabTip, btnToBottom, btnToEleme, btnToMeituan, btnToMessage,
          chatTopBar, closeLive, fuliqun, live, liveText, magicIndicator, messagesList, searchBar,
          splashContainer, superControl, unReadMsgNum);
    }
    // Reports the first ID in lookup order that was not found; for example, with every view
    // present except searchBar, id still holds R.id.searchBar and the message ends with its name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
