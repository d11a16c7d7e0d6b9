/*
 * Drives a two-tab group chat screen. Pushed messages, red messages, Sbox messages, product cards
 * and native feed ads arrive through EventBus, are stored in two capped lists, and the list for
 * the current tab is fed into a ChatKit adapter. Pushed items enter through onMessageEvent, which
 * also decides when to fetch a feed ad. Clicks on red or Sbox messages send a prepare request; its
 * HttpBean reply, handled in onHttpEvent, either loads a rewarded video or opens the box screen. A
 * countdown event runs a self-rescheduling timer that ends in the same red prepare call. The
 * fragment also plays an optional live stream and reconnects the shared socket when the newest
 * message is stale.
 */
package cn.sybedor.sybedor.module.hongbao.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.award.PreLoadRewardManager;
import cn.sybedor.sybedor.ad.csjgro.manage.PreLoadFeedManager;
import cn.sybedor.sybedor.aliyunplayer.widget.AliyunRenderView;
import cn.sybedor.sybedor.databinding.FragmentChatBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.LoginActivity;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.common.dialog.OpenRedDialog;
import cn.sybedor.sybedor.module.common.dialog.PermissionProductDialog;
import cn.sybedor.sybedor.module.common.fragment.ProcessFragment;
import cn.sybedor.sybedor.module.common.utils.ProductHttpUtil;
import cn.sybedor.sybedor.module.hongbao.activity.OpenSBoxAnimActivity;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;
import cn.sybedor.sybedor.module.hongbao.bean.BackMsg;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.module.hongbao.bean.MsgType;
import cn.sybedor.sybedor.module.hongbao.bean.User;
import cn.sybedor.sybedor.module.hongbao.dialog.SendMsgDialog;
import cn.sybedor.sybedor.module.hongbao.holders.AdFeedMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingActivityMmessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingAnnouncementMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingProductMmessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingRedMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingSboxMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingTextMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.IncomingTipMessageViewHolder;
import cn.sybedor.sybedor.module.hongbao.holders.OutcomingTextMessageViewHolder;
import cn.sybedor.sybedor.utils.DensityUtil;
import cn.sybedor.sybedor.utils.ProcessResultUtil;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.SocketUtils;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment implements the ChatKit listeners and content checker itself, so the adapter calls
 * back into this class for clicks, long clicks, paging and custom layouts.
 */
public class ChatFragment extends BaseFragment implements
        MessagesListAdapter.OnLoadMoreListener,
        MessagesListAdapter.OnMessageLongClickListener<Message>,
        MessagesListAdapter.OnMessageClickListener<Message>,
        MessageHolders.ContentChecker<Message> ,
        View.OnClickListener{

    /**
     * Cap on each message list; onMessageEvent drops the oldest entry once a list grows past it,
     * so each list holds at most 100 messages.
     */
    private static final int TOTAL_MESSAGES_COUNT = 100;
    /**
     * Tab titles. Index 0 is the welfare tab that shows every message, and index 1 is the chat tab
     * that leaves out product-type content; these match the index passed to switchPages.
     */
    private static final String[] CHANNELS = new String[]{"福利群", "聊天群"};
    private FragmentChatBinding binding;
    /**
     * Custom content type ids passed to registerContentType in initAdapter. hasContentFor must
     * test the same values, so a new type needs an entry in both places.
     */
    private static final byte CONTENT_TYPE_Tip = 2;
    private static final byte CONTENT_TYPE_ANNOUNCEMENT = 3;
    private static final byte CONTENT_TYPE_RED = 4;
    private static final byte CONTENT_TYPE_PRODUCT = 5;
    private static final byte CONTENT_TYPE_AD_FEED = 6;
    private static final byte CONTENT_TYPE_ACTIVITY = 7;
    private static final byte CONTENT_TYPE_SBOX = 8;
    /**
     * The adapter treats messages whose user id equals this value as outgoing. onMessageEvent
     * rewrites the logged-in user's own id to "0" so their messages render on the outgoing side.
     */
    protected final String senderId = "0";


    protected ImageLoader imageLoader;
    protected MessagesListAdapter<Message> messagesAdapter;
    private int selectionCount;
    private Date lastLoadedDate;
    private MessagesList messagesList;
    MagicIndicator magicIndicator;
    FloatingActionButton btnToMessage;
    FloatingActionButton btnToEleme;
    FloatingActionButton btnToMeituan;
    /**
     * Current tab, 0 or 1. Only switchPages sets it; onMessageEvent reads it to pick the ad rule
     * and to skip product messages on the chat tab.
     */
    private int selectIndex=0;
    /**
     * Count of messages added while the list was not at its newest end. setUnreadMsg shows it, and
     * it resets when the user reaches that end or opens tab 0.
     */
    private int unReadMsgNum=0;
    /**
     * Both lists hold the newest message first. messageAll keeps every message; messageNoProduct
     * keeps only those without product, red, ad or announcement content.
     */
    private ArrayList<Message> messageAll =new ArrayList<>();
    private ArrayList<Message> messageNoProduct =new ArrayList<>();
    /**
     * Set by the last red or Sbox click and read later: disCountFun prepares lastRed when the
     * countdown ends, and onHttpEvent opens lastSbox once its prepare succeeds.
     */
    public Message.Red lastRed;
    public Message.Sbox lastSbox;
    /**
     * Posting hint given to SendMsgDialog. switchPages compares it to this default and adds a tip
     * message only after a MsgType event has replaced it.
     */
    private String msgHint="请输入要发送的消息";
    /**
     * Cleared in onStop and set again in onStart; onMessageEvent loads feed ads only while it is
     * true.
     */
    private boolean isCurrentRunningForeground = true;
    private PreLoadRewardManager mPreLoadRewardManager;
    private PreLoadFeedManager mPreLoadFeedManager;
    private boolean mIsLoadFail = false;
    private ProcessResultUtil mProcessResultUtil;
    private AliyunRenderView mAliyunRenderView;
    /**
     * Epoch milliseconds of the last feed ad request. Its start value of zero lets the first
     * request pass the interval check in getAdFeed.
     */
    private long lastAdTime = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentChatBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();

        // Avatars and images are loaded by URL through Picasso; the payload argument is ignored.
        imageLoader = (imageView, url, payload) -> {
            Picasso.get().load(url).into(imageView);
        };
        // Builds the views and the adapter before subscribing, so the subscriber methods below
        // find binding and messagesAdapter already set.
        initView();
        EventBus.getDefault().register(this);
        // The socket is started here and disconnected in onDestroyView.
        SocketUtils.getInstance().IniSocket();
        mProcessResultUtil = new ProcessResultUtil(getActivity());
        return rootView;
    }

    /**
     * The indicator has no pager driving it, so this helper carries the selected position.
     * initMagicIndicator1 attaches it, and each title click passes its index through it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();


    public void initView(){
        this.messagesList=binding.messagesList;
        this.btnToMessage=binding.btnToMessage;
        this.btnToEleme=binding.btnToEleme;
        this.btnToMeituan=binding.btnToMeituan;

        btnToEleme.setOnClickListener(this);
        btnToMeituan.setOnClickListener(this);
        binding.fuliqun.setOnClickListener(this);
        btnToMessage.setOnClickListener(this);
        binding.searchBar.setOnClickListener(this);
        binding.live.setOnClickListener(this);
        // The moderation button gets a listener only for super users, so for others tapping it
        // does nothing; onClick checks the role again anyway.
        if(Application.sInstance.isSuperUser()){
            binding.superControl.setOnClickListener(this);
        }
        binding.closeLive.setOnClickListener(this);
        mAliyunRenderView = binding.aliyunRenderView;
        // Order matters: switchPages clears and fills messagesAdapter, so initAdapter must create
        // it first. The screen starts on tab 0, the full list.
        initAdapter();
        initMagicIndicator1();
        switchPages(0);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.btnToMessage:
                new SendMsgDialog().init(msgHint);
                break;
            case R.id.superControl:
                if(!Application.sInstance.isSuperUser()){
                    return;
                }
                PopMenu.show(new String[]{"全部禁言","自由发言","抢1个红包可发言","抢2个红包可发言","抢3个红包可发言",
                    "抢4个红包可发言","抢5个红包可发言","抢6个红包可发言","抢7个红包可发言","抢8个红包可发言","抢9个红包可发言",
                    "抢10个红包可发言","抢11个红包可发言","抢12个红包可发言","抢13个红包可发言","抢14个红包可发言","抢15个红包可发言"})
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                                // The selected index is shifted down by one before sending. "全部禁言"
                                // at index 0 becomes -1, "自由发言" at index 1 becomes 0, and
                                // "抢3个红包可发言" at index 4 becomes 3, the red count named in that
                                // item.
                                Api.wsChangeUserMsgType(index-1);
                                return false;
                            }
                        });
                break;
            case R.id.btnToEleme:
                break;
            case R.id.btnToMeituan:
                break;
            case R.id.fuliqun:
                ShareActivity.forward();
                break;
            case R.id.closeLive:
                closeLive();
                break;
            case R.id.searchBar:
                SearchViewActivity.forward();
                break;
            case R.id.live:
                ToastUtil.show("正在获取直播间信息");
                // The reply arrives as an HttpBean tagged getLiveMsg, which onHttpEvent turns into
                // a call to initAliVcPlayer.
                Api.getLiveMsg();
                break;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding means callbacks that run later, such as the delayed runnables in
        // disCountFun, must check it for null before use.
        binding = null;
        SocketUtils.getInstance().socket.disconnect();
    }

    private void switchPages(int index){
        selectIndex=index;
        ArrayList<Message> messages=new ArrayList<>();
        // Tab 1 hides the two shop buttons and shows only the list without product-type content.
        // When a posting-restriction hint is in effect, that hint is added at the newest end as a
        // tip message with a random id and user id "1", so it renders as incoming.
        if(index==1){//聊天页
            btnToEleme.setVisibility(View.INVISIBLE);
            btnToMeituan.setVisibility(View.INVISIBLE);
            messagesAdapter.clear();
            messagesAdapter.addToEnd(messageNoProduct,false);
            if(!msgHint.equals("请输入要发送的消息")){
                Message tipMsg=new Message(String.valueOf(new Random().nextInt(999999999)),new User("1","tip",""),"");
                tipMsg.setTip(new Message.Tip(msgHint));
                messagesAdapter.addToStart(tipMsg,true);
            }
        }else{
            // Tab 0 clears the unread badge and shows each shop button only when its site config
            // flag equals 1. The full list is appended in list order, so the newest message sits
            // at adapter position 0 alongside addToStart insertions.
            unReadMsgNum=0;
            setUnreadMsg();
            if(Application.sInstance.siteConfig.getIsShowMeiTuan()==1){
                btnToMeituan.setVisibility(View.VISIBLE);
            }
            if(Application.sInstance.siteConfig.getIsShowEleme()==1){
                btnToEleme.setVisibility(View.VISIBLE);
            }
            messagesAdapter.clear();
            messagesAdapter.addToEnd(messageAll,false);
        }
    }

    private void initMagicIndicator1() {
        magicIndicator = binding.magicIndicator;
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(CHANNELS[index]);
                // The 13 sp size is converted to pixels before being set.
                clipPagerTitleView.setTextSize(DensityUtil.sp2px(getContext(),13));
                clipPagerTitleView.setTextColor(Color.DKGRAY);
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The helper is told of the selection first so the highlight moves;
                        // switchPages then swaps the shown list.
                        mFragmentContainerHelper.handlePageSelected(index);
                        switchPages(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The line fills the navigator height minus one border at top and bottom, plus one
                // pixel. For example, a 30 px navigator with a 3 px border (1 dp at density 3)
                // gives a 25 px line, rounded at 12.5 px and lifted by 3 px.
                float lineHeight = navigatorHeight - 2 * borderWidth+1;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(getResources().getColor(R.color.p1));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }


    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Only logs the requested page and item count; nothing is loaded.
        Log.i("TAG", "onLoadMore: " + page + " " + totalItemsCount);

    }


    @Override
    public void onMessageLongClick(Message message) {
        // The moderation menu is for super users only; long clicks by others do nothing.
        if(!Application.sInstance.isSuperUser()){
            return;
        }

        PopMenu.show(new String[]{"用户禁言", "撤销该发言记录"}) .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
            @Override
            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                if(index==0){
                    // Messages from the logged-in user had their id rewritten to "0" in
                    // onMessageEvent, so for them the real account id is taken from userInfoBean.
                    if(message.getUser().getId().equals("0")){
                        Api.wsShutUpUser(String.valueOf(Application.sInstance.userInfoBean.getId()),message.getUser().getName());
                    }else{
                        Api.wsShutUpUser(message.getUser().getId(),message.getUser().getName());
                    }
                }else{
                    // Requests withdrawal by message id. Removal from the adapter and both lists
                    // happens in onBackMsgEvent when a BackMsg with that id arrives.
                    Api.wsBackMsg(message.getId());
                }
                return false;
            }
        });
    }

    /**
     * 初始化messagelist
     */
    private void initAdapter() {
        // Each custom type uses the same holder and layout for incoming and outgoing messages, and
        // passes this fragment as the checker, so hasContentFor decides which messages take each
        // layout. Messages matching none fall back to the text and image holders.
        MessageHolders holdersConfig = new MessageHolders()
                .setIncomingTextConfig(
                        IncomingTextMessageViewHolder.class,
                        R.layout.item_custom_incoming_text_message)
                .setOutcomingTextConfig(
                        OutcomingTextMessageViewHolder.class,
                        R.layout.item_custom_outcoming_text_message)
                .setIncomingImageLayout(R.layout.item_custom_incoming_image_message)
                .setOutcomingImageLayout(R.layout.item_custom_outcoming_image_message)
                .registerContentType(
                        CONTENT_TYPE_ACTIVITY,
                        IncomingActivityMmessageViewHolder.class,
                        R.layout.item_custom_activity_message,
                        IncomingActivityMmessageViewHolder.class,
                        R.layout.item_custom_activity_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_SBOX,
                        IncomingSboxMessageViewHolder.class,
                        R.layout.item_custom_box_message,
                        IncomingSboxMessageViewHolder.class,
                        R.layout.item_custom_box_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_Tip,
                        IncomingTipMessageViewHolder.class,
                        R.layout.item_custom_tip_message,
                        IncomingTipMessageViewHolder.class,
                        R.layout.item_custom_tip_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_RED,
                        IncomingRedMessageViewHolder.class,
                        R.layout.item_custom_red_message,
                        IncomingRedMessageViewHolder.class,
                        R.layout.item_custom_red_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_ANNOUNCEMENT,
                        IncomingAnnouncementMessageViewHolder.class,
                        R.layout.item_custom_announcement_message,
                        IncomingAnnouncementMessageViewHolder.class,
                        R.layout.item_custom_announcement_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_PRODUCT,
                        IncomingProductMmessageViewHolder.class,
                        R.layout.item_custom_product_message,
                        IncomingProductMmessageViewHolder.class,
                        R.layout.item_custom_product_message,
                        this)
                .registerContentType(
                        CONTENT_TYPE_AD_FEED,
                        AdFeedMessageViewHolder.class,
                        R.layout.listitem_ad_native_express,
                        AdFeedMessageViewHolder.class,
                        R.layout.listitem_ad_native_express,
                        this);


        // senderId decides which messages the adapter draws as outgoing.
        this.messagesAdapter = new MessagesListAdapter<>(senderId, holdersConfig, this.imageLoader);
        this.messagesAdapter.setOnMessageLongClickListener(this);
        this.messagesAdapter.setOnMessageClickListener(this);

        this.messagesAdapter.setLoadMoreListener(this);
        this.messagesList.setAdapter(this.messagesAdapter);
        binding.btnToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 holds the newest message, which addToStart inserts there, so this
                // jumps to the latest entry.
                messagesList.scrollToPosition(0);
            }
        });


        messagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Being unable to scroll further down means the newest message is in view, so the
                // jump button hides and the unread count resets.
                if (messagesList.canScrollVertically(+1)) {  //还可以向下滚动
                    binding.btnToBottom.setVisibility(View.VISIBLE);
                } else { //这是不可以向下滚动了，表示已经滚动到了最下面
                    binding.btnToBottom.setVisibility(View.INVISIBLE);
                    unReadMsgNum=0;
                    setUnreadMsg();
                }
            }
        });




    }

    @Override
    public boolean hasContentFor(Message message, byte type) {
        // Text-based types need a non-null, non-empty string, while the ad, activity and Sbox
        // types need only their object; any other type returns false.
        if (type == CONTENT_TYPE_Tip) {
            return message.getTip() != null && message.getTip().getTip() != null && !message.getTip().getTip().isEmpty();
        }else if (type == CONTENT_TYPE_ANNOUNCEMENT) {
            return message.getAnnouncement() != null && message.getAnnouncement().getAnnouncement() != null && !message.getAnnouncement().getAnnouncement().isEmpty();
        }else if (type == CONTENT_TYPE_RED) {
            return message.getRed() != null && message.getRed().getRedTip() != null && !message.getRed().getRedTip().isEmpty();
        }else if (type == CONTENT_TYPE_PRODUCT) {
            return message.getProduct() != null && message.getProduct().getTitle() != null && !message.getProduct().getTitle().isEmpty();
        }else if (type == CONTENT_TYPE_AD_FEED) {
            return message.getGMNativeAd() != null;
        }else if (type == CONTENT_TYPE_ACTIVITY) {
            return message.getActivity() != null;
        }else if (type == CONTENT_TYPE_SBOX) {
            return message.getSbox() != null;
        }
        return false;
    }



    /**
     * Only stores the hint; a tab already on screen shows the new tip on its next switchPages
     * call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTypeChangeEvent(MsgType event) {
        Log.e("xxx", event.getHint() );
        this.msgHint=event.getHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean event) {
        try {
            // The event carries its seconds as text, and a non-number throws into the catch below.
            // While the panel is already visible, further countdown events are ignored, so only
            // one timer chain runs at a time.
            if (event.getTag().equals("countdown")) {
                int countdown=Integer.parseInt(event.getMsg());
                if(binding.autoGrab.getVisibility()==View.VISIBLE){
                    return;
                }
                ToastUtil.show("左上角倒计时结束,会自动抢红包");
                binding.autoGrab.setVisibility(View.VISIBLE);
                // One extra second is added so the bar starts empty. For a countdown of 3 the max
                // is 4, and disCountFun runs with 4, 3, 2, 1 and 0 at one-second steps, setting
                // progress 0 through 4.
                binding.autoGrabProgress.setMax(countdown+1);
                disCountFun(countdown+1,countdown+1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Recursive one-second timer. Each call sets progress to countdownMax minus countdown and,
     * while countdown is above 0, posts itself with countdown minus one. At 0 it prepares the last
     * clicked red message and hides the panel two seconds later.
     */
    public void disCountFun(int countdown,int countdownMax){
        try {
            binding.autoGrabProgress.setProgress(countdownMax-countdown);
            if(countdown<=0){
                // At zero the label would read 0 seconds, so it shows 1 instead; the opening text
                // replaces it a few lines below in the same call.
                binding.autoGrabTip.setText("再等1秒");
            }else{
                binding.autoGrabTip.setText("再等"+countdown+"秒");
            }
            if(countdown<=0){
                // Tagged redPrepareRed, so onHttpEvent starts the rewarded video load when the
                // prepare succeeds.
                Api.redPrepare("redPrepareRed",0,lastRed.getRedId());
                binding.autoGrabTip.setText("打开视频中.");
                // After two seconds the panel hides and its label resets, ready for the next
                // countdown event.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed within these two seconds.
                        if (binding == null) {
                            return;
                        }
                        binding.autoGrab.setVisibility(View.INVISIBLE);
                        binding.autoGrabTip.setText("即将自动抢红包");
                    }
                },2000);
            }else{
                // The Handler binds to the calling thread, which is the main thread because the
                // event subscriber and each later tick run there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        disCountFun(countdown-1,countdownMax);
                    }
                },1000);
            }
        }catch (Exception e){

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackMsgEvent(BackMsg event) {
        // Removes the message from the adapter and from both stored lists, so it does not come
        // back on the next tab switch.
        this.messagesAdapter.deleteById(event.getMessageId());
        for (Message msg:messageAll){
            if(msg.getId().equals(event.getMessageId())){
                // The break right after removal is needed: continuing a for-each over a list it
                // just changed would throw ConcurrentModificationException.
                messageAll.remove(msg);
                break;
            }
        }
        for (Message msg:messageNoProduct){
            if(msg.getId().equals(event.getMessageId())){
                messageNoProduct.remove(msg);
                break;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Message event) {//接受推送消息
        try {
            // Welfare-tab ad rule: a feed ad is requested for the very first message, or when a
            // draw of 0 to 99 is at most feedAdPercent while tab 0 sits at its newest end. A
            // percent of 10 passes on 11 of 100 draws. Either way the fragment must be shown and
            // in the foreground, and getAdFeed applies its own time gate.
            if((messageAll.size()==0 || (new Random().nextInt(100)<=Application.sInstance.siteConfig.getFeedAdPercent() && selectIndex==0 && !messagesList.canScrollVertically(+1)  )) && !this.isHidden() && isCurrentRunningForeground){//福利群广告
                getAdFeed();
            }
            // The chat-tab rule uses a fixed draw of at most 5, passing on 6 of 100, under the
            // same end-of-list, shown and foreground conditions.
            if((new Random().nextInt(100)<=5 && selectIndex==1 && !messagesList.canScrollVertically(+1)) && !this.isHidden()&& isCurrentRunningForeground){//聊天群广告
                getAdFeed();
            }

            // A user id that is not numeric makes parseInt throw, and the catch at the end drops
            // the message.
            if(event.getUser()!=null && Integer.parseInt(event.getUser().getId())==Application.sInstance.userInfoBean.getId()){
                event.getUser().setId("0");
            }

            // Product, red, ad and announcement messages go only into the full list; everything
            // else goes into both, newest first.
            if (event.getProduct() != null || event.getRed() != null || event.getGMNativeAd() != null || event.getAnnouncement() != null) {
                messageAll.add(0, event);
            } else {
                messageAll.add(0, event);
                messageNoProduct.add(0, event);
            }

            //只留最后100条数据
            if (messageAll.size() > TOTAL_MESSAGES_COUNT) {
                // Each call adds at most one entry per list, so removing the single oldest entry
                // keeps each list at the cap.
                messageAll.remove(messageAll.size() - 1);
            }
            if (messageNoProduct.size() > TOTAL_MESSAGES_COUNT) {
                messageNoProduct.remove(messageNoProduct.size() - 1);
            }
            // Product messages are stored but not shown while the chat tab is open; red, ad and
            // announcement messages still reach the adapter here.
            if (selectIndex==1 && event.getProduct() != null) {
                return;
            }


            // When the newest end is visible, the list scrolls to the new message and the badge
            // clears. Otherwise the message is inserted without scrolling and counted as unread. A
            // message with id "-1" never scrolls the list and is always counted.
            if (!messagesList.canScrollVertically(+1) && !event.getId().equals("-1")) {//表示已经滚动到了最下面
                unReadMsgNum = 0;
                setUnreadMsg();
                messagesAdapter.addToStart(event, true);
            }else{
                messagesAdapter.addToStart(event, false);
                unReadMsgNum+=1;
                setUnreadMsg();
            }

        }catch (Exception e){

        }

    }
    /**
     * The badge shows the count as text and is hidden at zero.
     */
    private void setUnreadMsg(){
        binding.unReadMsgNum.setText(unReadMsgNum+"");
        if(unReadMsgNum==0){
            binding.unReadMsgNum.setVisibility(View.INVISIBLE);
        }else{
            binding.unReadMsgNum.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onMessageClick(Message message) {
        if(message.getProduct()!=null){
            // With no deeplink and a detail URL, the product opens through ProductHttpUtil.
            // Otherwise the deeplink is sent as an ACTION_VIEW intent, and any failure to start
            // it, such as no app handling the link, shows the install prompt.
            if((message.getProduct().getDy_deeplink()==null || message.getProduct().getDy_deeplink().isEmpty())&&message.getProduct().getDetail_url()!=null ){
                new ProductHttpUtil(message.getProduct().type).openProductDetail(this.getContext(),message.getProduct(),true);

            }else{
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(message.getProduct().getDy_deeplink()));
                    this.startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(mContext,"请先安装对应的商城APP",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }
            return;
        }else if(message.getRed()!=null){//领取红包需要登录
            // Stored before the login check, so the countdown in disCountFun can use it as well.
            lastRed=message.getRed();
            // A user id of 0 means no one is logged in here; the click then only opens the login
            // screen.
            if(Application.sInstance.userInfoBean.getId()==0){
                Toast.makeText(mContext,"请先登录",Toast.LENGTH_SHORT).show();
                LoginActivity.forward();
                return;
            }else{
                //首次拆红包需要一次权限通知
                if(SharedPreferencesUtil.getInstance(getContext()).getSInt("isFirstGrab")!=1){
                    // Shown until the user accepts once. onOk stores isFirstGrab as 1, requests
                    // permissions through getPermission and registers the red listener, while
                    // cancel switches the main screen to item 1; either way this click ends here.
                    new PermissionProductDialog().init(getContext(), new PermissionProductDialog.ButtonClickCallback() {
                        @Override
                        public void onOk(CustomDialog dialog) {
                            SharedPreferencesUtil.getInstance(getContext()).putSInt("isFirstGrab",1);
                            getPermission(message.getRed().getRedId());
                            Application.sInstance.initListener(message.getRed());//设置监听
                        }

                        @Override
                        public void onCancle(CustomDialog dialog) {
                            MainActivity.mainActivity.changeItem(1);
                        }
                    });
                    return;
                }
                // Later clicks skip that dialog: the ad SDK asks for its own permissions if
                // needed, the listener is set and the prepare request goes out at once. The
                // OpenRedDialog button sends the same request again.
                GMMediationAdSdk.requestPermissionIfNecessary(getContext());
                Application.sInstance.initListener(message.getRed());//设置监听
                Api.redPrepare("redPrepareRed",0,message.getRed().getRedId());
                new OpenRedDialog().init(getContext(), true, new OpenRedDialog.OpenRedCallBack() {
                    @Override
                    public void openRed() {
                        Api.redPrepare("redPrepareRed",0,message.getRed().getRedId());
                    }
                });
            }
        }else if(message.getSbox()!=null){
            lastSbox=message.getSbox();
            // Sbox prepares carry the box id with a red id of 0, the reverse of red prepares;
            // onHttpEvent answers the redPrepareSbox tag by opening the box screen.
            Api.redPrepare("redPrepareSbox", message.getSbox().getsBoxId(), 0);

        }
    }
    /**
     * Asks for storage, location and phone-state permissions. Only when the callback reports
     * granted does it send the prepare request and show the open dialog, the same steps as the
     * later-click path in onMessageClick.
     */
    public void getPermission(int redId){
        mProcessResultUtil.requestPermissions(new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,//允许程序读取用户的存储
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//允许程序写入用户的存储
                Manifest.permission.ACCESS_COARSE_LOCATION,//允许一个程序用基于基站的位置提供的程序访问设备近似的地址
                Manifest.permission.ACCESS_FINE_LOCATION,//允许一个程序用基于 GPS 的位置提供的程序访问设备精确的地址
                Manifest.permission.READ_PHONE_STATE,//允许程序读取电话与设备ID 读取所有手机上所有的当前状态

        }, new ProcessFragment.CommonCallback<Boolean>() {
            @Override
            public void callback(Boolean granted) {
                if (granted) {
                    Api.redPrepare("redPrepareRed",0,redId);
                    new OpenRedDialog().init(getContext(), true, new OpenRedDialog.OpenRedCallBack() {
                        @Override
                        public void openRed() {
                            Api.redPrepare("redPrepareRed",0,redId);
                        }
                    });
                }
            }});
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean event) {
        try {
            if (event.getTag().equals("getLiveMsg")) {
                // liveUrl and liveText come from the reply's JSON data; a missing or malformed
                // body throws and the catch ignores it.
                JSONObject data=JSONObject.parseObject((event.getData()));
                initAliVcPlayer(data.getString("liveUrl"),data.getString("liveText"));
            }else if (event.getTag().equals("redPrepareRed")) {//准备抢包成功
                // A successful red prepare starts the rewarded video load, which shows the ad once
                // it is ready.
                initAdLoader();
            }else if (event.getTag().equals("RedGrab")) {//滚动至底部
                if(this.messagesList!=null){
                    // Jumps to the newest message after a grab; the list may not be set if the
                    // view was not built.
                    this.messagesList.scrollToPosition(0);
                }
            }else if (event.getTag().equals("redPrepareSbox")) {//准备拆宝箱成功
                if(lastSbox!=null){
                    OpenSBoxAnimActivity.forward(lastSbox);
                    lastSbox=null;// the box screen's own prepare (same tag) is its to answer
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Destroys any previous loader first, so only the newest request can show an ad. Both the
     * loaded and the cached callbacks call showRewardAd, whose readiness check decides whether to
     * show. A failed load posts the same showAdOk event as a successful show and sets mIsLoadFail.
     */
    public void initAdLoader() {
        if (mPreLoadRewardManager != null) {
            mPreLoadRewardManager.destroy();
        }
        mPreLoadRewardManager = new PreLoadRewardManager(getActivity(), Application.sInstance.siteConfig.getCSJUnitJiliVideoId(), 1, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoAdLoad() {
                showRewardAd();
            }

            @Override
            public void onRewardVideoCached() {
                showRewardAd();
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                ToastUtil.show("您的设备请求广告过于频繁,请10秒后再尝试抢红包");
                EventBus.getDefault().post(new EventBean("showAdOk","1"));
                mIsLoadFail = true;
            }
        });

    }

    private void showRewardAd() {
        // Shows only when a loader exists and reports ready. The showAdOk event is posted just
        // before showing, and the app-wide reward listeners handle playback.
        if (mPreLoadRewardManager != null && mPreLoadRewardManager.isReady()) {
            EventBus.getDefault().post(new EventBean("showAdOk","1"));
            mPreLoadRewardManager.show(
                    getActivity(), Application.sInstance.mGMRewardedAdListener, Application.sInstance.mGMRewardedPlayAgainListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both ad loaders together with the fragment.
        if (mPreLoadRewardManager != null) {
            mPreLoadRewardManager.destroy();
        }
        if (mPreLoadFeedManager != null) {
            mPreLoadFeedManager.destroy();
        }
    }

    public void getAdFeed(){

        // Feed ads require the stored isAgree flag to equal 1.
        if(SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isAgree")!=1){
            return;
        }
        long nowTime = new Date().getTime();
        // Elapsed time is cut to whole seconds, so with an interval of 30 a request 29.9 s after
        // the last one is refused and one 30.0 s after passes. The time is recorded before
        // loading, so a failed load also uses up the interval.
        if ((nowTime - lastAdTime)/1000 < Application.sInstance.siteConfig.getFeedAdTimeInterval()) {
            return;
        }
        lastAdTime = new Date().getTime();

        // Each call replaces mPreLoadFeedManager with a new loader; onResume and onDestroy act
        // only on the latest one.
        mPreLoadFeedManager = new PreLoadFeedManager(getActivity(), Application.sInstance.siteConfig.getCSJUnitRedFeedId(), 1,1,new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    mIsLoadFail = true;
                    return;
                }
                // The ad gets a random id and user id "1", so it renders as incoming, and
                // hasContentFor matches it as CONTENT_TYPE_AD_FEED once the native ad is set.
                Message AdFeedMessage=new Message(String.valueOf(new Random().nextInt(999999999)),new User("1","",""),"");
                AdFeedMessage.setGMNativeAd(mPreLoadFeedManager.getGMNativeAd());
                if(AdFeedMessage.getGMNativeAd()!=null && AdFeedMessage.getGMNativeAd().hasDislike()){
                    AdFeedMessage.getGMNativeAd()
                            .setDislikeCallback(MainActivity.mainActivity, new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // Removes the ad row from the adapter only; the stored lists
                                    // are not touched here.
                                    messagesAdapter.delete(AdFeedMessage);
                                }

                                @Override
                                public void onCancel() {
                                    Log.d("Feed", "dislike 点击了取消");
                                }

                                @Override
                                public void onRefuse() {

                                }

                                @Override
                                public void onShow() {

                                }
                            });

                }
                // The ad enters through the same path as pushed messages, so it is stored, capped
                // and counted as unread like them. It may itself trigger another getAdFeed call,
                // which the time gate limits.
                onMessageEvent(AdFeedMessage);
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                mIsLoadFail = true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPreLoadFeedManager != null
                && mPreLoadFeedManager.getGMNativeAd() != null) {
            // Resumes the latest native ad, if any, when the fragment resumes.
            mPreLoadFeedManager.getGMNativeAd().resume();
        }
    }

    private void initAliVcPlayer(String url,String liveText) {
        mAliyunRenderView.setVisibility(View.VISIBLE);
        binding.closeLive.setVisibility(View.VISIBLE);
        binding.liveText.setVisibility(View.VISIBLE);
        binding.liveText.setText(liveText);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        // Streams whose URI starts with "artc" get shorter delay and buffer settings before the
        // source is set.
        if(urlSource.getUri().startsWith("artc")){
            PlayerConfig mPlayConfig=mAliyunRenderView.getPlayerConfig();
            mPlayConfig.mMaxDelayTime = 1000;
            mPlayConfig.mHighBufferDuration = 10;
            mPlayConfig.mStartBufferDuration = 10;
            mAliyunRenderView.setPlayerConfig(mPlayConfig);
        }
        // Autoplay is on, and onPrepared also calls start. Completion or any player error calls
        // closeLive; an error first toasts its message.
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setDataSource(urlSource);
        mAliyunRenderView.prepare();
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mAliyunRenderView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mAliyunRenderView.start();
            }
        });

        mAliyunRenderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                closeLive();
            }
        });
        mAliyunRenderView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtil.show(errorInfo.getMsg());
                closeLive();
            }
        });


    }
    /**
     * Stops playback and hides the player, its text and the close button; a later initAliVcPlayer
     * call shows them again.
     */
    private void closeLive(){
        mAliyunRenderView.stop();
        binding.liveText.setVisibility(View.INVISIBLE);
        mAliyunRenderView.setVisibility(View.INVISIBLE);
        binding.closeLive.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, and again when the fragment becomes visible, so returning to the
        // screen reconnects if pushes have stopped.
        isNeedReConnectSocket();
        isCurrentRunningForeground=true;
    }
    /**
     * messageAll's first entry is the newest. If its creation time is more than 50 whole seconds
     * old, the socket reconnects: 51 s triggers it, 50.9 s does not. An empty list never triggers
     * it.
     */
    private void isNeedReConnectSocket(){//重连
        if(this.messageAll!=null && this.messageAll.size()>0){
            if((new Date().getTime() - this.messageAll.get(0).getCreatedAt().getTime())/1000>50){
                SocketUtils.getInstance().reConnect();
            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Only becoming visible runs the check; hiding does nothing extra.
        if(!this.isHidden())
        {
           isNeedReConnectSocket();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops onMessageEvent from loading feed ads while the screen is in the background.
        isCurrentRunningForeground=false;
    }
}
