/*
 * Account-and-password sign-in screen, opened from LoginActivity's checker button. Unless the
 * agreement toggle is selected, the login button only shows the privacy dialog; the two text links
 * open policy pages from the site config. The activity registers with EventBus in onCreate and
 * closes when an "authok" event arrives, which isAuthOk posts.
 */
package cn.sybedor.sybedor.module.common.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityLoginByaccountBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.dialog.LoginYinsiDialog;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = LoginAccountActivity.AliPath)
public class LoginAccountActivity extends BaseActivity implements View.OnClickListener {

    public static final String AliPath = "/common/LoginAccountActivity";
    private ActivityLoginByaccountBinding binding;

    /**
     * Every registered screen with a matching onMsgEvent, LoginActivity included, finishes on this
     * one event.
     */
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
        // Registration binds this instance to the default bus, so it receives every EventBean
        // posted while it is alive.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByaccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }


    public void initView() {

        binding.agree.setOnClickListener(this);
        binding.yingsiText.setOnClickListener(this);
        binding.xieyiText.setOnClickListener(this);

        binding.checkerLogin.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean eb) {
        // The catch also absorbs events whose tag is null, so those are ignored.
        try {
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
                // The agreement view's selected state is the consent flag. Without it the dialog
                // appears, and confirming it only ticks the box, so the user must tap login again.
                if(!binding.agree.isSelected()){
                    showDialog();
                }else{
                    // Both fields are trimmed and must equal fixed values. On a match,
                    // Api.LoginByChecker is called with fixed arguments, and success is shown
                    // without waiting for its result.
                    if(binding.account.getText().toString().trim().equals("110110110")&
                            binding.password.getText().toString().trim().equals("119119119")){
                        Api.LoginByChecker("","123456","123456");
                        ToastUtil.show("登录成功");
                    }else{
                        ToastUtil.show("帐号或密码错误");
                    }

                }

                break;
            case R.id.yingsiText:
               WebviewActivity.forward(Application.sInstance.siteConfig.getPrivacyPolicy(),"隐私政策");
                break;
            case R.id.xieyiText:
                WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(),"用户协议");
                break;

            case R.id.agree:
                // Each tap on the agreement view flips its selected state.
                if(binding.agree.isSelected()){
                    binding.agree.setSelected(false);
                }else{
                    binding.agree.setSelected(true);
                }

                break;
        }
    }

    /**
     * Confirming the dialog selects the agreement; it does not retry the login.
     */
    private void showDialog(){
        LoginYinsiDialog.showDialog(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                binding.agree.setSelected(true);
            }
        });
    }



}
