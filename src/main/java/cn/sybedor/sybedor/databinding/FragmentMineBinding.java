/*
 * Gives typed, non-null handles to the child views of R.layout.fragment_mine, so callers do not
 * repeat findViewById lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and only then calls the private
 * constructor. A caller that already has an inflated tree can call bind directly. One instance is
 * tied to one view tree and all its references are final, so a re-inflated layout needs a new
 * binding, and any absent child makes bind throw rather than return a partly filled binding.
 */
package cn.sybedor.sybedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.sybedor.sybedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to NestedScrollView,
   * so the layout's top element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public view fields below are set only through bind, which checks each for null before
   * construction, so code holding a binding can use them without null checks. Field names are the
   * camel-case form of the layout ids; for example banner_container becomes bannerContainer.
   */
  @NonNull
  public final CircleImageView avator;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView boxFreeZhongCount;

  @NonNull
  public final TextView boxPoint;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final TextView myWaitMoney;

  @NonNull
  public final TextView myWithDrawMoney;

  @NonNull
  public final RelativeLayout order0;

  @NonNull
  public final RelativeLayout order1;

  @NonNull
  public final RelativeLayout order2;

  @NonNull
  public final RelativeLayout order3;

  @NonNull
  public final RelativeLayout order4;

  @NonNull
  public final TextView orderPoint0;

  @NonNull
  public final TextView orderPoint1;

  @NonNull
  public final TextView orderPoint2;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView redZhongCount;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlBoxWait;

  @NonNull
  public final RelativeLayout rlBoxZhong;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlInviteCode;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlMoney;

  @NonNull
  public final RelativeLayout rlMoney1;

  @NonNull
  public final RelativeLayout rlRed;

  @NonNull
  public final RelativeLayout rlRedWait;

  @NonNull
  public final RelativeLayout rlRedZhong;

  @NonNull
  public final RelativeLayout rlWaitMoney;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView waitBoxCount;

  @NonNull
  public final TextView waitRedCount;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind, and since many parameters share the TextView or RelativeLayout type,
   * swapping two of them would still compile and bind the wrong views.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView avator,
      @NonNull FrameLayout bannerContainer, @NonNull TextView boxFreeZhongCount,
      @NonNull TextView boxPoint, @NonNull TextView btnWithdraw, @NonNull ImageView icSetting,
      @NonNull TextView myMoney, @NonNull TextView myWaitMoney, @NonNull TextView myWithDrawMoney,
      @NonNull RelativeLayout order0, @NonNull RelativeLayout order1, @NonNull RelativeLayout order2,
      @NonNull RelativeLayout order3, @NonNull RelativeLayout order4,
      @NonNull TextView orderPoint0, @NonNull TextView orderPoint1, @NonNull TextView orderPoint2,
      @NonNull TextView redPoint, @NonNull TextView redZhongCount,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlBox,
      @NonNull RelativeLayout rlBoxWait, @NonNull RelativeLayout rlBoxZhong,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlInviteCode, @NonNull RelativeLayout rlKefu,
      @NonNull RelativeLayout rlMoney, @NonNull RelativeLayout rlMoney1,
      @NonNull RelativeLayout rlRed, @NonNull RelativeLayout rlRedWait,
      @NonNull RelativeLayout rlRedZhong, @NonNull RelativeLayout rlWaitMoney,
      @NonNull TextView userId, @NonNull TextView username, @NonNull TextView waitBoxCount,
      @NonNull TextView waitRedCount) {
    this.rootView = rootView;
    this.avator = avator;
    this.bannerContainer = bannerContainer;
    this.boxFreeZhongCount = boxFreeZhongCount;
    this.boxPoint = boxPoint;
    this.btnWithdraw = btnWithdraw;
    this.icSetting = icSetting;
    this.myMoney = myMoney;
    this.myWaitMoney = myWaitMoney;
    this.myWithDrawMoney = myWithDrawMoney;
    this.order0 = order0;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.orderPoint0 = orderPoint0;
    this.orderPoint1 = orderPoint1;
    this.orderPoint2 = orderPoint2;
    this.redPoint = redPoint;
    this.redZhongCount = redZhongCount;
    this.rlAddress = rlAddress;
    this.rlBox = rlBox;
    this.rlBoxWait = rlBoxWait;
    this.rlBoxZhong = rlBoxZhong;
    this.rlFeedback = rlFeedback;
    this.rlInvite = rlInvite;
    this.rlInviteCode = rlInviteCode;
    this.rlKefu = rlKefu;
    this.rlMoney = rlMoney;
    this.rlMoney1 = rlMoney1;
    this.rlRed = rlRed;
    this.rlRedWait = rlRedWait;
    this.rlRedZhong = rlRedZhong;
    this.rlWaitMoney = rlWaitMoney;
    this.userId = userId;
    this.username = username;
    this.waitBoxCount = waitBoxCount;
    this.waitRedCount = waitRedCount;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView type, so callers get
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view. It also keeps the returned view as the layout root
    // rather than parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each child is found by its id under rootView and checked in the order listed; the first one
   * not found stops the search and is named in the exception. rootView must be an inflated
   * fragment_mine tree, or another tree with the same ids and view types.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: every null check breaks out of it, skipping the
    // return, so control falls through to the code after the block. id is assigned before each
    // lookup so that, on a break, it still holds the id that failed.
    missingId: {
      // Example: if avator and banner_container are found but boxFreeZhongCount is not, the third
      // check breaks with id equal to R.id.boxFreeZhongCount, and later ids such as boxPoint are
      // never looked up.
      id = R.id.avator;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view that has this id but is not a CircleImageView throws ClassCastException here instead
      // of yielding null.
      CircleImageView avator = ViewBindings.findChildViewById(rootView, id);
      if (avator == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.boxFreeZhongCount;
      TextView boxFreeZhongCount = ViewBindings.findChildViewById(rootView, id);
      if (boxFreeZhongCount == null) {
        break missingId;
      }

      id = R.id.boxPoint;
      TextView boxPoint = ViewBindings.findChildViewById(rootView, id);
      if (boxPoint == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.icSetting;
      ImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.myMoney;
      TextView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.myWaitMoney;
      TextView myWaitMoney = ViewBindings.findChildViewById(rootView, id);
      if (myWaitMoney == null) {
        break missingId;
      }

      id = R.id.myWithDrawMoney;
      TextView myWithDrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (myWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.order0;
      RelativeLayout order0 = ViewBindings.findChildViewById(rootView, id);
      if (order0 == null) {
        break missingId;
      }

      id = R.id.order1;
      RelativeLayout order1 = ViewBindings.findChildViewById(rootView, id);
      if (order1 == null) {
        break missingId;
      }

      id = R.id.order2;
      RelativeLayout order2 = ViewBindings.findChildViewById(rootView, id);
      if (order2 == null) {
        break missingId;
      }

      id = R.id.order3;
      RelativeLayout order3 = ViewBindings.findChildViewById(rootView, id);
      if (order3 == null) {
        break missingId;
      }

      id = R.id.order4;
      RelativeLayout order4 = ViewBindings.findChildViewById(rootView, id);
      if (order4 == null) {
        break missingId;
      }

      id = R.id.orderPoint0;
      TextView orderPoint0 = ViewBindings.findChildViewById(rootView, id);
      if (orderPoint0 == null) {
        break missingId;
      }

      id = R.id.orderPoint1;
      TextView orderPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (orderPoint1 == null) {
        break missingId;
      }

      id = R.id.orderPoint2;
      TextView orderPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (orderPoint2 == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.redZhongCount;
      TextView redZhongCount = ViewBindings.findChildViewById(rootView, id);
      if (redZhongCount == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlBoxWait;
      RelativeLayout rlBoxWait = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxWait == null) {
        break missingId;
      }

      id = R.id.rlBoxZhong;
      RelativeLayout rlBoxZhong = ViewBindings.findChildViewById(rootView, id);
      if (rlBoxZhong == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlInvite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rlInviteCode;
      RelativeLayout rlInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteCode == null) {
        break missingId;
      }

      id = R.id.rlKefu;
      RelativeLayout rlKefu = ViewBindings.findChildViewById(rootView, id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rlMoney;
      RelativeLayout rlMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.rlMoney1;
      RelativeLayout rlMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMoney1 == null) {
        break missingId;
      }

      id = R.id.rlRed;
      RelativeLayout rlRed = ViewBindings.findChildViewById(rootView, id);
      if (rlRed == null) {
        break missingId;
      }

      id = R.id.rlRedWait;
      RelativeLayout rlRedWait = ViewBindings.findChildViewById(rootView, id);
      if (rlRedWait == null) {
        break missingId;
      }

      id = R.id.rlRedZhong;
      RelativeLayout rlRedZhong = ViewBindings.findChildViewById(rootView, id);
      if (rlRedZhong == null) {
        break missingId;
      }

      id = R.id.rlWaitMoney;
      RelativeLayout rlWaitMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitMoney == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.waitBoxCount;
      TextView waitBoxCount = ViewBindings.findChildViewById(rootView, id);
      if (waitBoxCount == null) {
        break missingId;
      }

      id = R.id.waitRedCount;
      TextView waitRedCount = ViewBindings.findChildViewById(rootView, id);
      if (waitRedCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast ties the root type to
      // getRoot's NestedScrollView return type.
      return new FragmentMineBinding((NestedScrollView) rootView, avator, bannerContainer,
          boxFreeZhongCount, boxPoint, btnWithdraw, icSetting, myMoney, myWaitMoney, myWithDrawMoney,
          order0, order1, order2, order3, order4, orderPoint0, orderPoint1, orderPoint2, redPoint,
          redZhongCount, rlAddress, rlBox, rlBoxWait, rlBoxZhong, rlFeedback, rlInvite,
          rlInviteCode, rlKefu, rlMoney, rlMoney1, rlRed, rlRedWait, rlRedZhong, rlWaitMoney, userId,
          username, waitBoxCount, waitRedCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as id/boxPoint. The local variable shares the label's name, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
