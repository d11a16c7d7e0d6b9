/*
 * Shows the user's invite statistics and lets them share the invite code or the invite URL through
 * ShareDialog. onCreate registers with EventBus, then requests the data with Api.getShareData(""),
 * then renders. The reply comes back as an HttpBean on the main thread; onHttpEvent parses it into
 * shareData and renders again. Until that reply arrives, shareData is null, so the labels stay
 * empty and both copy buttons do nothing. The static forward is separate: it reads the app-wide
 * Application.sInstance.shareData and opens a web page instead of this screen.
 */
package cn.sybedor.sybedor.module.common.activity;

import android.os.Bundle;
import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.databinding.ActivityShareBinding;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.module.BaseActivity;
import cn.sybedor.sybedor.module.common.bean.ShareData;
import cn.sybedor.sybedor.module.common.dialog.ShareDialog;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    public static final String AliPath = "/common/ShareActivity";
    private ShareData shareData;
    private ActivityShareBinding binding;

    public static void forward() {
        // Nothing opens when the app-wide invite URL is null. ShareData defaults it to "", so a
        // fresh instance still passes this check.
        if (Application.sInstance.shareData.getInviteUrl() == null) return;
        // The invite URL is percent-encoded so that its own '?', '&' and '=' characters don't
        // break the query string of the page URL it is embedded in.
        String url = URLEncoder.encode(Application.sInstance.shareData.getInviteUrl());
        WebviewActivity.forward("https://app.example/activity/share/index.html?inviteCode=" + Application.sInstance.shareData.getInviteCode() + "&inviteUrl=" + url, "惊喜活动");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Api.getShareData("");
        setTitle("免费送盲盒活动");
        setOnClick();
        initView();
    }

    public void setOnClick() {
        binding.copyInviteCode.setOnClickListener(this);
        binding.copyShareUrl.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean httpBean) {
        try {
            // Only events tagged "getShareData" are handled. A null tag or a parse failure is
            // swallowed and leaves the previous shareData in place.
            if (httpBean.getTag().equals("getShareData")) {
                shareData = HttpUtil.jsonStrToBean(httpBean.getData(), ShareData.class);
                initView();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Safe to call repeatedly. In onCreate it is a no-op because shareData is still null; after
     * the reply it fills every label with its unit, e.g. inviteUserCount 3 shows as "3人".
     */
    public void initView() {
        if (shareData != null) {
            binding.inviteCode.setText(shareData.getInviteCode());
            binding.shareUrl.setText(shareData.getInviteUrl());
            binding.inviteUserCount.setText(shareData.getInviteUserCount() + "人");
            binding.inviteUserBoxCount.setText(shareData.getInviteUserBoxCount() + "个");
            binding.shareUrlCount.setText(shareData.getShareUrlCount() + "(IP)");
            binding.shareUrlBoxCount.setText(shareData.getShareUrlBoxCount() + "个");
            binding.insistDay.setText(shareData.getInsistDay() + "天");
            binding.insistBoxCount.setText(shareData.getInsistBoxCount() + "个");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Each button passes its matching text and value to ShareDialog: the invite code goes with
        // inviteUserText, and the invite URL goes with shareUrlText.
        if (id == R.id.copyInviteCode) {
            if (shareData != null) {
                ShareDialog.showDialog(this, shareData.getInviteUserText(), shareData.getInviteCode());
            }
        } else if (id == R.id.copyShareUrl) {
            if (shareData != null) {
                ShareDialog.showDialog(this, shareData.getShareUrlText(), shareData.getInviteUrl());
            }
        }
    }
}
