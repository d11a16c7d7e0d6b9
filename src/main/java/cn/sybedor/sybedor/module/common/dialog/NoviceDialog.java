/*
 * Plays a tutorial video from the site config inside a non-cancelable dialog. init shows a toast
 * and shows nothing else when the URL is missing. Otherwise the binder wires the close button and
 * starts the player once the layout is bound. The dialog closes on the close button, at playback
 * completion or on a player error, and the lifecycle callback stops the player when it is
 * dismissed.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.view.View;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.aliyunplayer.widget.AliyunRenderView;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;

public class NoviceDialog implements View.OnClickListener {
    private OnBindView onBindView;
    private CustomDialog customDialog;
    private AliyunRenderView mAliyunRenderView;

    private void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_novice) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.close).setOnClickListener(NoviceDialog.this);
                mAliyunRenderView = v.findViewById(R.id.aliyunRenderView);
                // The URL is read again from site config at bind time rather than passed in from
                // init.
                initAliVcPlayer(Application.sInstance.siteConfig.getNoviceUrl(), "新手教程");
            }
        };
    }

    public void init() {
        if (Application.sInstance.siteConfig.getNoviceUrl() == null || Application.sInstance.siteConfig.getNoviceUrl().isEmpty()) {
            ToastUtil.show("新手教程上传中...暂时无法观看");
            return;
        }
        initView();
        // Because the dialog is not cancelable, closing relies on the close button, playback
        // completion or a player error calling dismiss.
        customDialog = CustomDialog.show(onBindView).setCancelable(false).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
        customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                super.onShow(dialog);
            }

            @Override
            public void onDismiss(CustomDialog dialog) {
                // Stopping here covers each path that calls customDialog.dismiss(), so the video
                // does not keep playing after the dialog is gone.
                closeLive();
                super.onDismiss(dialog);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            customDialog.dismiss();
        }
    }

    private void initAliVcPlayer(String url, String showTitle) {
        mAliyunRenderView.setVisibility(View.VISIBLE);
        if (url == null || url.isEmpty()) {
            customDialog.dismiss();
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        // URIs beginning with the artc prefix get a tighter player config: a maximum delay of 1000
        // and both buffer durations set to 10. The config is written back through setPlayerConfig.
        if (urlSource.getUri().startsWith("artc")) {
            PlayerConfig mPlayerConfig = mAliyunRenderView.getPlayerConfig();
            mPlayerConfig.mMaxDelayTime = 1000;
            mPlayerConfig.mHighBufferDuration = 10;
            mPlayerConfig.mStartBufferDuration = 10;
            mAliyunRenderView.setPlayerConfig(mPlayerConfig);
        }
        //设置自动播放
        mAliyunRenderView.setAutoPlay(true);
        //设置播放源
        mAliyunRenderView.setDataSource(urlSource);
        //准备播放
        mAliyunRenderView.prepare();
        //设置surface类型为surfaceview
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        mAliyunRenderView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                //准备完成后开始播放
                mAliyunRenderView.start();
            }
        });
        mAliyunRenderView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                customDialog.dismiss();
            }
        });
        // The error message is shown as a toast, and the dismissal then runs closeLive through the
        // lifecycle callback.
        mAliyunRenderView.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtil.show(errorInfo.getMsg());
                customDialog.dismiss();
            }
        });
    }

    private void closeLive() {
        mAliyunRenderView.stop();
    }

}
