/*
 * Collects a name, a phone number and feedback text, submits them through Api.UserFeedBack and
 * closes the screen right after sending. The confirmation toast is shown from onHttpEvent when an
 * EventBus event tagged UserFeedBack arrives, which relies on the registration made in onCreate.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityFeedbackBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = FeedbackActivity.AliPath)
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/mine/FeedbackActivity";
    private ActivityFeedbackBinding binding;

    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView(){
        setTitle("问题反馈");
        binding.button.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button:
                // The three texts are sent exactly as typed, empty or not; the first argument is
                // an empty string.
                Api.UserFeedBack("",binding.etRealname.getText().toString(),binding.etMobile.getText().toString(),binding.etContent.getText().toString());
                // Closing immediately means the screen does not wait for the result; only the
                // toast reports it.
                finish();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try{
            // Only the UserFeedBack tag is handled; other events are ignored, and so is any
            // exception while reading the tag.
            if (httpBean.getTag().equals("UserFeedBack")) {
                ToastUtil.show("反馈成功，我们将及时处理您的反馈，祝您生活愉快！");
            }
        }catch (Exception e){}

    }
}
