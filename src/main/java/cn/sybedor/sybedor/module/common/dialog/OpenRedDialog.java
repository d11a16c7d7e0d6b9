/*
 * Shows a transparent-masked waiting dialog for an ad-driven reward, with an icon chosen by isRed,
 * a looping progress bar and a countdown text. The two init overloads differ only in whether an
 * OpenRedCallBack is stored. Both register with EventBus while the dialog is shown, and on
 * dismissal they set isDismiss and stop the progress loop. A "showAdOk" EventBean closes the
 * dialog, and disCountFun runs a one-second countdown that fires the callback once when it reaches
 * zero.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.bean.EventBean;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenRedDialog {

    private OnBindView onBindView;
    private Context context;
    private CustomDialog customDialog;
    /**
     * Read in onBind: true shows the hb drawable, false the open-box drawable.
     */
    public boolean isRed = false;
    ProgressBar progress;
    int progressInt = 0;

    TextView tip1;
    TextView tip2;

    ImageView typeImage;

    private OpenRedCallBack openRedCallBack;
    /**
     * Set on dismissal and after the callback fires. disCountFun checks it first, so a pending
     * countdown step does nothing once either has happened.
     */
    public boolean isDismiss = false;

    public void init(Context context, boolean isRed, OpenRedCallBack openRedCallBack) {
        this.openRedCallBack = openRedCallBack;
        this.context = context;
        this.isRed = isRed;
        initView();
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.touming));
        customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                EventBus.getDefault().register(OpenRedDialog.this);
                super.onShow(dialog);
            }

            @Override
            public void onDismiss(CustomDialog dialog) {
                EventBus.getDefault().unregister(OpenRedDialog.this);
                isDismiss = true;
                // Nulling progress ends the changeProgress loop, however the dialog closed.
                progress = null;
                super.onDismiss(dialog);
            }
        });
    }



    /**
     * Leaves openRedCallBack untouched, so on a fresh instance the countdown reaches zero without
     * opening anything.
     */
    public void init(Context context, boolean isRed) {
        this.context = context;
        this.isRed = isRed;
        initView();
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.touming));
        customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                EventBus.getDefault().register(OpenRedDialog.this);
                super.onShow(dialog);
            }

            @Override
            public void onDismiss(CustomDialog dialog) {
                EventBus.getDefault().unregister(OpenRedDialog.this);
                isDismiss = true;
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
                tip1 = v.findViewById(R.id.tip1);
                tip2 = v.findViewById(R.id.tip2);
                // The tip1 text is overwritten by disCountFun once a countdown is started.
                tip1.setText("看广告得福利...");
                tip2.setText("请观看完整广告");

                typeImage = v.findViewById(R.id.typeImage);
                if (isRed) {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.hb));
                } else {
                    typeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_open_box_red));
                }

                changeProgress();
            }
        };
    }

    /**
     * Adds 2 per tick and displays the value modulo 100, rescheduling itself every 4 ms on the
     * calling thread's Looper; nulling progress stops it. For example, progressInt 98 shows 98,
     * and the next tick gives 100, which shows 0.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventBean eventBean) {
        try {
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

    /**
     * Counts down one step per second by rescheduling itself with second - 1. Started with 3, the
     * text shows 3, then 2, then 1. At 0 it shows the 1-second text again, then, if a callback is
     * set, calls openRed, sets isDismiss and replaces the text with the ad-opening message.
     * Without a callback the chain stops at 0. tip1 exists only after the layout has been bound.
     */
    public void disCountFun(int second) {
        if (isDismiss) {
            return;
        }
        // A zero or negative count still displays the 1-second text rather than 0.
        if (second <= 0) {
            tip1.setText("再过1秒后,自动抢红包");
        } else {
            tip1.setText("再过" + second + "秒后,自动抢红包");
        }
        if (second <= 0) {
            if (openRedCallBack != null) {
                openRedCallBack.openRed();
                isDismiss = true;
                tip1.setText("正在打开视频广告中...");
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    disCountFun(second - 1);
                }
            }, 1000);
        }
    }

    /**
     * Callers subclass this to run their reward action when the countdown in disCountFun reaches
     * zero.
     */
    public static abstract class OpenRedCallBack {
        public abstract void openRed();
    }
}
