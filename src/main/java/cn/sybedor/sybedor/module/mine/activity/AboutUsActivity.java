/*
 * Shows the about screen with the app version and three rows, each opening an in-app web page with
 * a title. The service agreement and privacy policy addresses come from the global site config,
 * and the third address is fixed.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityAboutBinding;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.utils.VersionUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = AboutUsActivity.AliPath)
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/mine/AboutUsActivity";

    private ActivityAboutBinding binding;

    /**
     * Navigates by route path through ARouter with an empty bundle; no extras are passed.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        setTitle("关于我们");
        // The label is the version name with a v prefix.
        binding.version.setText("v"+ VersionUtil.getVersionName());
        binding.menu1.setOnClickListener(this);
        binding.menu2.setOnClickListener(this);
        binding.menu0.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        // The base class sees the click first, then the rows are matched by id; other ids do
        // nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.menu1://用户协议
                WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(), "用户协议");
                break;
            case R.id.menu2://隐私政策
                WebviewActivity.forward(Application.sInstance.siteConfig.getPrivacyPolicy(), "隐私政策");
                break;
            case R.id.menu0://营业执照
                WebviewActivity.forward("https://www.app.example/activity/yyzz.html", "营业执照");
                break;
        }
    }
}
