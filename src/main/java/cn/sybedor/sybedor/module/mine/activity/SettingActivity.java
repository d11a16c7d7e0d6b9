/*
 * Settings screen with three switches, two info pages, logout and account deletion. initView first
 * copies the notification and recommendation flags of the in-memory user into SharedPreferences
 * and then selects the switches from those stored values, so on opening they follow the user
 * object. Toggling notifications or recommendations updates the switch, SharedPreferences, the
 * server through Api and the user object together, while auto-copy is stored only locally. Logout
 * and deletion both replace the user with a fresh UserInfoBean, clear the "UserLogin" entry, close
 * the screen and switch MainActivity to item 0.
 */
package cn.sybedor.sybedor.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivitySettingBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.bean.UserInfoBean;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

@Route(path = SettingActivity.AliPath)
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public final static String AliPath = "/mine/SettingActivity";
    private ActivitySettingBinding binding;

    /**
     * Opens the screen through ARouter with an empty bundle; no extras are needed.
     */
    public static void forward() {
        Bundle bundle = new Bundle();
        ARouter.getInstance().build(AliPath).with(bundle).navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public void initView() {
        setTitle("设置中心");
        // Any value other than 1 is stored as 0.
        if (Application.sInstance.userInfoBean.getIsCanNofify() == 1) {
            SharedPreferencesUtil.getInstance(this).putSInt("isCanTongzhi", 1);
        } else {
            SharedPreferencesUtil.getInstance(this).putSInt("isCanTongzhi", 0);
        }
        if (Application.sInstance.userInfoBean.getIsCanTuijian() == 1) {
            SharedPreferencesUtil.getInstance(this).putSInt("isCanTuijian", 1);
        } else {
            SharedPreferencesUtil.getInstance(this).putSInt("isCanTuijian", 0);
        }

        binding.rlPromise.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlUnsign.setOnClickListener(this);
        binding.unlogin.setOnClickListener(this);
        binding.rlCanTongzhi.setOnClickListener(this);
        binding.rlAutoCopy.setOnClickListener(this);
        binding.rlCanTuijian.setOnClickListener(this);

        // Auto-copy has no server counterpart; without a stored 1 the switch keeps its layout
        // default.
        if (SharedPreferencesUtil.getInstance(this).getSInt("isAutoCopy") == 1) {
            binding.isAutoCopy.setSelected(true);
        }
        // These keys were just written above, so the switches reflect userInfoBean rather than
        // earlier local choices.
        if (SharedPreferencesUtil.getInstance(this).getSInt("isCanTongzhi") == 1) {
            binding.isCanTongzhi.setSelected(true);
        } else {
            binding.isCanTongzhi.setSelected(false);
        }
        if (SharedPreferencesUtil.getInstance(this).getSInt("isCanTuijian") == 1) {
            // A stored 1 selects the rlCanTuijian row itself, the same view onClick reads and
            // toggles.
            binding.rlCanTuijian.setSelected(true);
        } else {
            binding.isCanTuijian.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rlAboutUs:
                AboutUsActivity.forward();
                break;
            case R.id.unlogin:
                // A fresh UserInfoBean instead of null keeps later reads, such as initView's
                // getters, from hitting a null user.
                Application.sInstance.userInfoBean = new UserInfoBean();
                SharedPreferencesUtil.getInstance(this).putJsonObject("UserLogin", null);
                finish();
                // Relies on MainActivity.mainActivity being set; this screen finishes before the
                // main screen switches to item 0.
                MainActivity.mainActivity.changeItem(0);
                break;
            case R.id.rlUnsign:
                // Deletion needs two confirmations; only the second dialog's OK button calls
                // DestroyAccount.
                MessageDialog messageDialog = MessageDialog.show("关于帐号注销", "注销会清空该帐号所有用户隐私数据（头像,用户名,设备ID,手机号,收货地址等），并限制该帐号再次登录", "确定要注销", "放弃注销");
                messageDialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        MessageDialog messageDialog = MessageDialog.show("此操作不可逆", "请再想一想，注销后将无法恢复数据！", "确定要注销", "放弃注销");
                        messageDialog.setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // The success toast and local logout happen right after the
                                // request is sent, without waiting for the server.
                                ToastUtil.show("帐号注销成功");
                                Api.DestroyAccount("");
                                finish();
                                Application.sInstance.userInfoBean = new UserInfoBean();
                                // SettingActivity.this is needed because this inside the anonymous
                                // listener is the listener.
                                SharedPreferencesUtil.getInstance(SettingActivity.this).putJsonObject("UserLogin", null);
                                MainActivity.mainActivity.changeItem(0);
                                // Returning false lets DialogX close the dialog normally.
                                return false;
                            }
                        });
                        return false;
                    }
                });
                break;
            case R.id.rlPromise:
                WebviewActivity.forward("https://www.shop.example/activity/glcls.html", "盲盒抽奖概率承诺函");
                break;
            case R.id.rlAutoCopy:
                // Auto-copy only changes the local setting; no server call is made.
                if (binding.isAutoCopy.isSelected()) {
                    binding.isAutoCopy.setSelected(false);
                    SharedPreferencesUtil.getInstance(this).putSInt("isAutoCopy", 0);
                } else {
                    binding.isAutoCopy.setSelected(true);
                    SharedPreferencesUtil.getInstance(this).putSInt("isAutoCopy", 1);
                }
                break;
            case R.id.rlCanTongzhi:
                // Updating userInfoBean as well matters because initView rewrites the stored flag
                // from it the next time the screen opens.
                if (binding.isCanTongzhi.isSelected()) {
                    binding.isCanTongzhi.setSelected(false);
                    SharedPreferencesUtil.getInstance(this).putSInt("isCanTongzhi", 0);
                    Api.changeNotify(0);
                    Application.sInstance.userInfoBean.setIsCanNofify(0);
                    ToastUtil.show("推送通知已关闭");
                } else {
                    binding.isCanTongzhi.setSelected(true);
                    SharedPreferencesUtil.getInstance(this).putSInt("isCanTongzhi", 1);
                    Api.changeNotify(1);
                    Application.sInstance.userInfoBean.setIsCanNofify(1);
                    ToastUtil.show("推送通知已开启");
                }
                break;
            case R.id.rlCanTuijian:
                // Same four-way update as notifications, with the state read from the row's own
                // selected flag.
                if (binding.rlCanTuijian.isSelected()) {
                    binding.rlCanTuijian.setSelected(false);
                    SharedPreferencesUtil.getInstance(this).putSInt("isCanTuijian", 0);
                    Api.changeTuijian(0);
                    Application.sInstance.userInfoBean.setIsCanTuijian(0);
                    ToastUtil.show("推荐商品推送已关闭");
                } else {
                    binding.rlCanTuijian.setSelected(true);
                    SharedPreferencesUtil.getInstance(this).putSInt("isCanTuijian", 1);
                    Api.changeTuijian(1);
                    Application.sInstance.userInfoBean.setIsCanTuijian(1);
                    ToastUtil.show("推荐商品推送已开启");
                }
                break;
        }
    }
}
