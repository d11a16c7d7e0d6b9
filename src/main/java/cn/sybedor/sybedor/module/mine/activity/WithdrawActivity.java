/*
 * Shows the user's withdrawable and locked balances, lets them bind a WeChat account and opens the
 * withdraw dialog. Each onResume asks Api.getBalance for fresh figures. The reply comes back as an
 * HttpBean on the EventBus, and onHttpEvent parses it into moneyCanWithdraw and isBindWx and
 * updates the labels. Those two fields then drive onClick: withdrawing needs isBindWx set, and it
 * passes moneyCanWithdraw to WithdrawDialog. A successful WeChat bind arrives as a "BindWechat"
 * event, which triggers another balance fetch so the bound state shows.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.ad.csjgro.supermaker.BannerAdMaker;
import cn.sybedor.sybedor.databinding.ActivityWithdrawBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.mine.dialog.WithdrawDialog;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.VersionUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = WithdrawActivity.AliPath)
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {
    public final static String AliPath = "/mine/WithdrawActivity";

    private ActivityWithdrawBinding binding;
    private TextView title_right;
    /**
     * Decides both whether initView builds a banner and whether onDestroy destroys one.
     */
    private boolean isShowAd = true;//是否需要显示广告

    /**
     * Navigates through ARouter with an empty Bundle, so the screen needs no extras to open.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    /**
     * Stays "0" until the first balance reply arrives.
     */
    private String moneyCanWithdraw = "0";//当前可以提现的金额

    /**
     * Starts at 0, so withdrawing is refused until a reply reports the account as bound.
     */
    private int isBindWx = 0;//0-否 1-是

    BannerAdMaker bannerMaker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration lets onHttpEvent receive the HttpBean posts that carry the balance and bind
        // replies.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Ads are dropped only when both the app channel and the current version name appear in
        // the configured channel list.
        if (Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(Application.channle)&& Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(VersionUtil.getVersionName())) {
            isShowAd = false;
        }

        // Must run after isShowAd is settled, because initView reads it to decide on the banner.
        initView();

    }


    //恢复时更新余额信息
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the figures are refetched each time the
        // screen comes back.
        Api.getBalance();
    }

    /**
     * Delivered on the main thread, which lets the handler write to the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try {
            if (httpBean.getTag().equals("getBalance")) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.getData());

                double moneyAccount = jsonObject.getDouble("money_account");
                double moneyLock = jsonObject.getDouble("money_lock");
                isBindWx=jsonObject.getInteger("bindWx");
                // Going through Double.toString and stripTrailingZeros trims the number. For
                // example, 12.50 becomes "12.5", and 10.0 becomes "10" rather than "1E+1" because
                // toPlainString is used.
                moneyCanWithdraw = new BigDecimal(Double.toString(moneyAccount)).stripTrailingZeros().toPlainString();
                binding.moneyAccount.setText(new BigDecimal(Double.toString(moneyAccount)).stripTrailingZeros().toPlainString());
                binding.moneyLock.setText(new BigDecimal(Double.toString(moneyLock)).stripTrailingZeros().toPlainString());
                // Only the bound case changes the button; a value of 0 leaves it as laid out.
                if(isBindWx==1)
                {
                    binding.bindWx.setText("已绑定");
                    binding.bindWx.setEnabled(false);
                }
            } else if (httpBean.getTag().equals("BindWechat")) {//绑定微信
                // Refetching the balance is what updates the bind button, since the bound flag is
                // read only from the balance reply.
                Api.getBalance();
                ToastUtil.show("绑定成功");
            }
        } catch (Exception ignored) {
        }
    }

    public void initView() {
        this.setTitle("现金提取");
        title_right = findViewById(R.id.title_right);
        title_right.setVisibility(View.VISIBLE);
        title_right.setText("提现记录");
        binding.btnWithdraw.setOnClickListener(this);
        binding.question.setOnClickListener(this);
        binding.bindWx.setOnClickListener(this);
        // The withdraw rule text from the site config is rendered as HTML.
        binding.withdrawRule.setText(Html.fromHtml(Application.sInstance.siteConfig.getWithdrawRule()));
        if (isShowAd) {
            bannerMaker = new BannerAdMaker(this, binding.bannerContainer);
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.question://询问
                MessageDialog.show("待转入余额", Application.sInstance.siteConfig.getWithdrawTip(), "我知道了")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                return false;
                            }
                        });
                break;
            case R.id.title_right://提现记录
                MyRecordActivity.forward(2);
                break;

            case R.id.btnWithdraw: {//提现
                // Blocks withdrawing until a balance reply has reported a bound account.
                if (isBindWx == 0) {
                    ToastUtil.show("请先绑定提现帐户才能提现");
                    return;
                }
                // The dialog gets the amount as the plain string built in onHttpEvent.
                new WithdrawDialog().init(moneyCanWithdraw);
                break;
            }
            case R.id.bindWx://绑定微信
                // Application-wide flag set before the auth request goes out and cleared again in
                // onDestroy.
                Application.sInstance.isBindWx=true;
                // The request below is still sent when no client is found; the toast only informs
                // the user.
                if (!Application.sInstance.mWxApi.isWXAppInstalled()) {
                    ToastUtil.show("您还未安装微信客户端");
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "forWithdraw";
                Application.sInstance.mWxApi.sendReq(req);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Application.sInstance.isBindWx=false;
        if (isShowAd) {
            // Guarded by the same flag as construction, so bannerMaker is touched only when it was
            // created.
            bannerMaker.destroy();
        }

    }
}
