/*
 * Main sign-in screen offering Douyin and WeChat authorization, gated by an agreement toggle.
 * Tapping a provider without consent shows the privacy dialog, and confirming it both ticks the
 * box and starts that provider's authorization. Results arrive elsewhere, with Douyin's going to
 * DouYinEntryActivity, and this screen closes when isAuthOk posts "authok" on EventBus. A checker
 * entry appears only for configured channel and version combinations and leads to
 * LoginAccountActivity.
 */
package cn.sybedor.sybedor.module.common.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityLoginBinding;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.dialog.LoginYinsiDialog;
import cn.sybedor.sybedor.utils.ToastUtil;
import cn.sybedor.sybedor.utils.VersionUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = LoginActivity.AliPath)
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/common/LoginActivity";
    private ActivityLoginBinding binding;
    /**
     * Created in initView and reused by douyinSendAuth; it stays null until initView runs.
     */
    DouYinOpenApi douYinOpenApi;

    public static void isAuthOk(){
        EventBean eventBean = new EventBean();
        eventBean.setTag("authok");
        EventBus.getDefault().post(eventBean);
    }

    public static void forward(){
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Posts "showAdOk" with value "1" once the screen is built; subscribers elsewhere decide
        // what to do with it.
        EventBus.getDefault().post(new EventBean("showAdOk","1"));
    }


    public void initView() {
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        binding.btnDouyin.setOnClickListener(this);
        binding.btnWeichat.setOnClickListener(this);
        binding.agree.setOnClickListener(this);
        binding.yingsiText.setOnClickListener(this);
        binding.xieyiText.setOnClickListener(this);
        // The channel and the current version name must both appear in the same config string,
        // checked by substring containment. If the string contains the channel but not the
        // version, the button stays hidden and gets no click listener.
        if(Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(Application.channle)
                && Application.sInstance.siteConfig.getOpenedCheckerLoginChannel().contains(VersionUtil.getVersionName())){
            binding.checkerLogin.setVisibility(View.VISIBLE);
            binding.checkerLogin.setOnClickListener(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean eb) {
        try {
            // Same "authok" handling as LoginAccountActivity, so both screens finish on one event.
            if(eb.getTag().equals("authok")){
                finish();
            }
        }catch (Exception e){
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.checkerLogin:
                LoginAccountActivity.forward();
                break;
            case R.id.yingsiText:
                WebviewActivity.forward(Application.sInstance.siteConfig.getPrivacyPolicy(),"隐私政策");
                break;
            case R.id.xieyiText:
                WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(),"用户协议");
                break;
            case R.id.btnWeichat:
                if(!binding.agree.isSelected()){
                    // The number tells the dialog which authorization to start after consent: 1
                    // means Douyin, and any other value means WeChat.
                    showLoginYinsiDialog(2);

                }else{
                    weichatSendAuth();
                }
                break;
            case R.id.btnDouyin:
                if(!binding.agree.isSelected()){
                    showLoginYinsiDialog(1);
                }else{
                    douyinSendAuth();
                }
                break;
            case R.id.agree:
                if(binding.agree.isSelected()){
                    binding.agree.setSelected(false);
                }else{
                    binding.agree.setSelected(true);
                }

                break;
        }
    }

    private void showLoginYinsiDialog(int loginType){
        LoginYinsiDialog.showDialog(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Confirming selects the agreement first, so later taps skip the dialog.
                binding.agree.setSelected(true);
                if(loginType == 1){
                    douyinSendAuth();
                }else{
                    weichatSendAuth();
                }

            }
        });
    }

    private boolean weichatSendAuth(){
        // Without the WeChat client nothing is sent and false is returned; the callers in this
        // class ignore the boolean.
        if (!Application.sInstance.mWxApi.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端");
            return false;
        }


        SendAuth.Req req=new SendAuth.Req();
        // Requests the user-info scope with a fixed state value; the response goes to the app's
        // WeChat handler, not to this activity.
        req.scope="snsapi_userinfo";
        req.state="ww";
        Application.sInstance.mWxApi.sendReq(req);

        return  true;
    }

    private boolean douyinSendAuth(){
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";  // 设置授权信息
        request.state = "ww";   // 分配给开发者，用于标识，可做一些简单校验防止 CSRF（跨站请求伪造）
        // Fully qualified name of the entry activity the Douyin app returns to, so the
        // authorization response lands in DouYinEntryActivity.onResp.
        request.callerLocalEntry = "cn.sybedor.sybedor.module.common.activity.DouYinEntryActivity";

        // 发送授权并监听回调
        return douYinOpenApi.authorize(request);
    }


}
