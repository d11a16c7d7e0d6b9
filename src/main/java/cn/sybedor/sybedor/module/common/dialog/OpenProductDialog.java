/*
 * Shows a transparent-masked loading dialog with a platform icon and a looping progress bar. While
 * shown, the dialog is registered with EventBus. It closes itself when a Link event, or an
 * EventBean tagged "showAdOk", is delivered on the main thread. The progress animation is a
 * self-rescheduling Handler loop that stops once progress is null, which is set on dismissal and
 * in both event handlers.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.bean.EventBean;
import cn.sybedor.sybedor.module.hongbao.bean.Link;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenProductDialog {

    private OnBindView onBindView;
    private Context context;
    private CustomDialog customDialog;
    /**
     * Selects the icon in onBind: 0, 1, 2 and 3 map to four drawables, and any other value leaves
     * the layout's default image.
     */
    private int type = 0;
    ProgressBar progress;
    int progressInt = 0;

    public void init(Context context, int type) {
        this.context = context;
        this.type = type;
        initView();
        // customDialog stays null until show returns, and both event handlers check for that
        // before dismissing.
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.touming));
        customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                // Registering in onShow and unregistering in onDismiss keeps this instance
                // subscribed only while visible, so events posted before the dialog appears are
                // not received.
                EventBus.getDefault().register(OpenProductDialog.this);
                super.onShow(dialog);
            }

            @Override
            public void onDismiss(CustomDialog dialog) {
                EventBus.getDefault().unregister(OpenProductDialog.this);
                // Nulling progress ends the changeProgress loop, however the dialog closed.
                progress = null;
                super.onDismiss(dialog);
            }
        });
    }


    public void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_open_product) {
            @Override
            public void onBind(CustomDialog dialog, View v) {

                progress = v.findViewById(R.id.progress);
                CircularImageView typeImage = v.findViewById(R.id.typeImage);
                if (type == 0) {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_douyin));
                } else if (type == 1) {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_taobao));
                } else if (type == 2) {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_jd));
                } else if (type == 3) {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdd));
                }

                // The loop starts on bind because progress has only just been assigned from the
                // inflated layout.
                changeProgress();
            }
        };
    }

    /**
     * Each tick adds 2, shows the value modulo 100, then reschedules itself 4 ms later on the
     * Handler of the calling thread. For example, after 49 ticks progressInt is 98; the 50th tick
     * gives 100, which displays 0, so the bar restarts every 50 ticks. A null progress ends the
     * chain.
     */
    private void changeProgress() {
        if (progress != null) {
            progressInt = progressInt + 2;
            progress.setProgress(progressInt % 100);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeProgress();
                }
            }, 4);
        }
    }


    /**
     * Any Link event posted while the dialog is shown closes it; the try block keeps a failure
     * during dismissal from propagating out of the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkEvent(Link link) {
        try {
            if (customDialog != null) {
                customDialog.dismiss();
                progress = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean eventBean) {
        try {
            // equals is called on getTag(), so a null tag throws, is caught below, and leaves the
            // dialog open.
            if (eventBean.getTag().equals("showAdOk")) {
                if (customDialog != null) {
                    customDialog.dismiss();
                    progress = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
