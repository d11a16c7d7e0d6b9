/*
 * Shows the signed-in user's profile screen: a header with avatar, name and display ID, wallet
 * balances, order and prize counters with badges, and rows that open other screens or the
 * invite-code dialog. Requesting and displaying data are separate steps. onResume and
 * onHiddenChanged fire Api calls, and onHttpEvent, registered on EventBus in onCreateView,
 * receives tagged HttpBean results on the main thread and writes them into the view binding. The
 * binding lives from onCreateView to onDestroyView. A banner ad is built in initView and destroyed
 * in onDestroyView, both only while isShowAd is true.
 */
package cn.sybedor.sybedor.module.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.supermaker.BannerAdMaker;
import cn.sybedor.sybedor.databinding.FragmentMineBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.BaseFragment;
import cn.sybedor.sybedor.module.common.activity.ShareActivity;
import cn.sybedor.sybedor.module.mine.activity.FeedbackActivity;
import cn.sybedor.sybedor.module.mine.activity.KefuActivity;
import cn.sybedor.sybedor.module.mine.activity.MyAddressActivity;
import cn.sybedor.sybedor.module.mine.activity.MyBoxActivity;
import cn.sybedor.sybedor.module.mine.activity.MyOrderActivity;
import cn.sybedor.sybedor.module.mine.activity.MyRecordActivity;
import cn.sybedor.sybedor.module.mine.activity.MyRedActivity;
import cn.sybedor.sybedor.module.mine.activity.SettingActivity;
import cn.sybedor.sybedor.module.mine.activity.WithdrawActivity;
import cn.sybedor.sybedor.module.mine.bean.MineData;
import cn.sybedor.sybedor.module.mine.dialog.InviteCodeDialog;
import cn.sybedor.sybedor.utils.ImageLoader;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.VersionUtil;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Non-null only between onCreateView and onDestroyView; every method here that touches views
     * goes through it.
     */
    private FragmentMineBinding binding;
    /**
     * Created only when isShowAd is true, so it stays null otherwise and may only be used under
     * the same flag.
     */
    BannerAdMaker bannerMaker;

    /**
     * Defaults to showing the ad; onCreateView may turn it off once, before initView reads it.
     */
    private boolean isShowAd = true;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle bundle) {
        // Registered before the first onResume request, so onHttpEvent can receive its result.
        EventBus.getDefault().register(this);
        binding = FragmentMineBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // The ad is suppressed only when the opened checker login channel value from the site
        // config contains both the current channel and the current version name; matching just one
        // of them keeps the ad.
        if (Application.sInstance.siteConfig.
                getOpenedCheckerLoginChannel().contains(Application.channle) &&
                Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(VersionUtil.getVersionName())) {
            isShowAd = false;
        }
        // Must run after isShowAd is settled, since it decides whether the banner is created.
        initView();
        return root;
    }

    public void initView() {
        // Any exception while reading the global user info, such as it not being loaded yet,
        // leaves the header as inflated; the ad and listeners below are still set up.
        try {
            ImageLoader.display(getContext(), Application.sInstance.userInfoBean.getAvator(), binding.avator);
            binding.username.setText(Application.sInstance.userInfoBean.getUsername());
            // The shown ID is the stored id plus 100000, so id 42 appears as ID:100042.
            binding.userId.setText("ID:" + (Application.sInstance.userInfoBean.getId() + 100000));
        } catch (Exception e) {
        }
        if (isShowAd) {
            bannerMaker = new BannerAdMaker(getActivity(), binding.bannerContainer);
        }


        // All clickable rows share this fragment as their listener and are told apart by view id
        // in onClick.
        binding.icSetting.setOnClickListener(this);
        binding.order4.setOnClickListener(this);
        binding.order1.setOnClickListener(this);
        binding.order2.setOnClickListener(this);
        binding.order3.setOnClickListener(this);
        binding.order0.setOnClickListener(this);
        binding.rlFeedback.setOnClickListener(this);//问题反馈
        binding.rlKefu.setOnClickListener(this);//我的客服
        binding.rlAddress.setOnClickListener(this);//我的地址
        binding.rlRed.setOnClickListener(this);//红包仓库
        binding.rlRedZhong.setOnClickListener(this);//已中红包
        binding.rlRedWait.setOnClickListener(this);//待拆红包
        binding.rlBoxZhong.setOnClickListener(this);//已中箱子
        binding.rlBoxWait.setOnClickListener(this);//待拆箱子
        binding.rlBox.setOnClickListener(this);//箱子仓库
        binding.rlInvite.setOnClickListener(this);//分享好友
        binding.rlInviteCode.setOnClickListener(this);//填写邀请码
        binding.btnWithdraw.setOnClickListener(this);//立即提现
        binding.rlMoney.setOnClickListener(this);//我的钱包
        binding.rlWaitMoney.setOnClickListener(this);//钱包待解冻
    }


    @Override
    public void onResume() {
        super.onResume();
        try{
            // A hidden fragment still gets onResume, so requests are sent only while it is shown;
            // onHiddenChanged covers the moment it becomes visible again.
            if (!isHidden()) {
                Api.getBalance();
                Api.getMineDate();

                // Once the invite-code flag is stored as 1, the row is hidden on every resume;
                // onClick is where that flag gets written.
                if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isSetWhoInviteMe") == 1) {
                    binding.rlInviteCode.setVisibility(View.GONE);//隐藏填写邀请码栏目
                }

            }
        }catch (Exception e){}
    }

    /**
     * Runs on the main thread, so it can write views directly; dispatch is by tag, and unknown
     * tags fall through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try{
            // A login result refreshes the header from the login payload itself, with the same
            // 100000 offset used in initView.
            if (httpBean.getTag().equals("UserLogin")) {
                UserInfoBean userInfoBean = HttpUtil.jsonStrToBean(httpBean.getData(), UserInfoBean.class);
                ImageLoader.display(getContext(), userInfoBean.getAvator(), binding.avator);
                binding.username.setText(userInfoBean.getUsername());
                binding.userId.setText("ID:" + (userInfoBean.getId() + 100000));
            } else if (httpBean.getTag().equals("getMineDate")) {
                // A null parse result skips refreshData, so the previous counts stay on screen.
                MineData mineData = HttpUtil.jsonStrToBean(httpBean.getData(), MineData.class);
                if (mineData != null) {
                    refreshData(mineData);
                }
            } else if (httpBean.getTag().equals("getBalance")) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.getData());
                // fastjson getDouble returns a boxed value, and a missing key gives null. Its
                // unboxing then throws, and the catch leaves all three labels as they were,
                // because no text is set until all four reads have succeeded.
                double accountMoney = jsonObject.getDouble("money_account");
                double waitMoney = jsonObject.getDouble("money_wait");
                double lockMoney = jsonObject.getDouble("money_lock");
                double withdraw = jsonObject.getDouble("withdraw");
                // Each amount is rounded to two decimals with Locale.US, so the decimal mark is
                // always a dot. Trailing zeros are then dropped: 12.5 becomes 12.50 and then 12.5.
                // 10.0 becomes 10.00 and then 10, with toPlainString avoiding the 1E+1 form.
                binding.myWithDrawMoney.setText(new BigDecimal(String.format(Locale.US, "%.2f", withdraw)).stripTrailingZeros().toPlainString());
                // The wallet figure is the available amount plus the locked amount, e.g. 3.2 plus
                // 1.05 is shown as 4.25.
                binding.myMoney.setText(new BigDecimal(String.format(Locale.US, "%.2f", (accountMoney + lockMoney))).stripTrailingZeros().toPlainString());
                binding.myWaitMoney.setText(new BigDecimal(String.format(Locale.US, "%.2f", (waitMoney))).stripTrailingZeros().toPlainString());
            }
        }catch (Exception e){}

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the balance is refreshed on reappearing; the counters wait for the next onResume.
        if (!hidden) {
            Api.getBalance();
        }
    }


    public void refreshData(MineData mineData) {
        // Every badge is reset first so a count that dropped to zero is hidden; INVISIBLE keeps
        // the layout space so neighbouring views do not shift.
        binding.orderPoint0.setVisibility(View.INVISIBLE);
        binding.orderPoint1.setVisibility(View.INVISIBLE);
        binding.orderPoint2.setVisibility(View.INVISIBLE);
        binding.redPoint.setVisibility(View.INVISIBLE);
        binding.boxPoint.setVisibility(View.INVISIBLE);
        // Concatenation with an empty string turns each count into its text form.
        binding.redZhongCount.setText("" + mineData.getRedZhongCount());
        binding.boxFreeZhongCount.setText("" + mineData.getBoxFreeZhongCount());
        binding.waitRedCount.setText("" + mineData.getWaitRedCount());
        binding.waitBoxCount.setText("" + mineData.getWaitBoxCount());
        // A badge shows only for counts above zero, e.g. waitPay 3 shows a badge reading 3, while
        // waitPay 0 leaves it hidden from the reset above.
        if (mineData.getWaitPay() > 0) {
            binding.orderPoint0.setVisibility(View.VISIBLE);
            binding.orderPoint0.setText("" + mineData.getWaitPay());
        }
        if (mineData.getWaitDeliver() > 0) {
            binding.orderPoint1.setVisibility(View.VISIBLE);
            binding.orderPoint1.setText("" + mineData.getWaitDeliver());
        }
        if (mineData.getWaitReceipt() > 0) {
            binding.orderPoint2.setVisibility(View.VISIBLE);
            binding.orderPoint2.setText("" + mineData.getWaitReceipt());
        }
        // The pending red-packet count feeds both the label set above and this badge.
        if (mineData.getWaitRedCount() > 0) {
            binding.redPoint.setVisibility(View.VISIBLE);
            binding.redPoint.setText("" + mineData.getWaitRedCount());

        }
        if (mineData.getWaitBoxCount() > 0) {
            binding.boxPoint.setVisibility(View.VISIBLE);
            binding.boxPoint.setText("" + mineData.getWaitBoxCount());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded by the same flag as creation, because bannerMaker is null when the ad was never
        // built.
        if (isShowAd) {
            bannerMaker.destroy();
        }
        // Cleared so the fragment stops holding the view tree; any view write after this point
        // would meet a null binding.
        binding = null;
    }

    @Override
    public void onClick(View view) {
        // Each row maps to one target; the order, red-packet and box screens take the int argument
        // passed here, e.g. order0 opens MyOrderActivity with 0.
        switch (view.getId()) {
            case R.id.btnWithdraw://立即提现
                WithdrawActivity.forward();
                break;
            case R.id.icSetting://系统设置
                SettingActivity.forward();
                break;
            case R.id.order4:
                MyOrderActivity.forward(4);
                break;
            case R.id.order1:
                MyOrderActivity.forward(1);
                break;
            case R.id.order2:
                MyOrderActivity.forward(2);
                break;
            case R.id.order3:
                MyOrderActivity.forward(3);
                break;
            case R.id.order0:
                MyOrderActivity.forward(0);
                break;
            case R.id.rlFeedback://问题反馈
                FeedbackActivity.forward();
                break;
            case R.id.rlAddress://我的地址
                MyAddressActivity.forward();
                break;
            case R.id.rlRed://红包仓库
                MyRedActivity.forward(0);
                break;
            case R.id.rlRedZhong://已中红包
                MyRedActivity.forward(3);
                break;
            case R.id.rlRedWait://待拆红包
                MyRedActivity.forward(1);
                break;
            case R.id.rlBoxZhong://已中箱子
                MyBoxActivity.forward(2);
                break;
            case R.id.rlBoxWait://待拆箱子
                MyBoxActivity.forward(1);
                break;
            case R.id.rlBox://箱子仓库
                MyBoxActivity.forward(0);
                break;
            case R.id.rlInvite://分享好友
                ShareActivity.forward();
                break;
            case R.id.rlKefu:
                KefuActivity.forward();//跳转客服页面
                break;
            case R.id.rlInviteCode:
                // Three checks run in order: the stored flag, then the inviter id on the global
                // user info, then account age. Only when none of them stops the click does the
                // dialog open.
                if (SharedPreferencesUtil.getInstance(Application.sInstance).getSInt("isSetWhoInviteMe") == 1) {
                    binding.rlInviteCode.setVisibility(View.GONE);//隐藏填写邀请码栏目
                    ToastUtil.show("您已经填过邀请码了,无法再次填写");
                } else if (Application.sInstance.userInfoBean.getInviteUserId() > 0) {
                    binding.rlInviteCode.setVisibility(View.GONE);//隐藏填写邀请码栏目
                    ToastUtil.show("您已经填过邀请码了,无法再次填写");
                    // Persisting the flag lets later clicks and every resume stop at the first
                    // check without consulting user info.
                    SharedPreferencesUtil.getInstance(Application.sInstance).putSInt("isSetWhoInviteMe", 1);//已经填写邀请码参数写入sp记录
                } else {
                    try {
                        // The pattern uses the default locale; created_at must match it or parse
                        // throws.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date startDate = simpleDateFormat.parse(Application.sInstance.userInfoBean.getCreated_at());
                        Date endDate = new Date();
                        long diff = endDate.getTime() - startDate.getTime();
                        // The cutoff is 1000*60*60*24 = 86,400,000 ms. An account created 25 hours
                        // ago gives 90,000,000 and is refused, and the flag is stored so the row
                        // stays hidden afterwards.
                        if (diff >= 1000 * 60 * 60 * 24) {
                            ToastUtil.show("您注册时间已经超过24小时,无法填写邀请码");
                            SharedPreferencesUtil.getInstance(Application.sInstance).putSInt("isSetWhoInviteMe", 1);//已经填写邀请码参数写入sp记录
                            binding.rlInviteCode.setVisibility(View.GONE);//隐藏填写邀请码栏目
                            return;
                        }
                    } catch (Exception e) {
                    }
                    // Also reached when created_at is null or unparsable, because that exception
                    // is swallowed and the age check is skipped.
                    new InviteCodeDialog().init();
                }

                break;
            case R.id.rlMoney://我的钱包
                MyRecordActivity.forward(0);
                break;
            case R.id.rlWaitMoney:
                MyRecordActivity.forward(1);
                break;
        }
    }

}
