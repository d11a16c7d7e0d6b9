/*
 * Shows an update prompt whose text, forced-update flag and download url all come from
 * Application.sInstance.siteConfig. init stores the context, builds the binder and shows the
 * dialog. onBind captures the four views into fields and makes this object their click listener.
 * The ok button starts HttpUtil.downFile and a self-scheduling loop that animates the progress
 * bar. The cancel button refuses when the update is forced; otherwise it dismisses the dialog and
 * ends that loop by setting progressBar to null.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.HttpUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class UpdateDialog implements View.OnClickListener {

    private Context context;
    private CustomDialog customDialog;
    private OnBindView onBindView;

    private TextView updateText;
    private ProgressBar progressBar;
    private TextView cancel;
    private TextView ok;

    private void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_update) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                updateText = v.findViewById(R.id.updateText);
                progressBar = v.findViewById(R.id.progressBar);
                cancel = v.findViewById(R.id.cancel);
                ok = v.findViewById(R.id.ok);
                // The bar stays hidden until ok starts a download.
                progressBar.setVisibility(View.INVISIBLE);
                setUpViews();
            }
        };
    }

    private void setUpViews() {
        cancel.setOnClickListener(this);
        ok.setOnClickListener(this);
        updateText.setText(Application.sInstance.siteConfig.getAndroidUpdateTip());
    }

    public void init(Context context) {
        this.context = context;
        initView();
        // setCancelable is chained twice, and the later false call is the one that takes effect.
        customDialog = CustomDialog.show(onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest))
                .setCancelable(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Only the string "1" forces the update; any other value lets cancel close the
                // dialog.
                switch (Application.sInstance.siteConfig.getIsAndroidForceUpdate()) {
                    //强制升级
                    case "1":
                        ToastUtil.show("此版本已无法正常使用，请选择升级");
                        break;
                    default:
                        customDialog.dismiss();
                        // Ends the progress loop that ok may have started.
                        progressBar = null;
                }
                break;
            case R.id.ok:
                // An empty download url shows a toast and leaves the dialog as it is, without
                // starting the download or the progress loop.
                if (TextUtils.isEmpty(Application.sInstance.siteConfig.getAndroidDownloadUrl())) {
                    ToastUtil.show("升级异常，请至官网 gift-app.example 下载");
                } else {
                    HttpUtil.downFile(context, Application.sInstance.siteConfig.getAndroidDownloadUrl());
                    // changeProgress runs its first step at once, so the bar has already moved
                    // when it is made visible.
                    changeProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    ok.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }


    int progressInt = 0;

    private void changeProgress() {
        try {
            if (progressBar != null) {
                // The bar loops and is not tied to the download. Each tick adds 2 and shows the
                // remainder modulo 100: after 49 ticks progressInt is 98, and the next tick gives
                // 100, which shows as 0.
                progressInt = (progressInt + 2);
                progressBar.setProgress(progressInt % 100);
                // Each tick posts the next one 4 ms later on the current thread's looper. The
                // chain stops only when progressBar is null.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        changeProgress();
                    }
                }, 4);
            }
        } catch (Exception e) {

        }
    }
}
