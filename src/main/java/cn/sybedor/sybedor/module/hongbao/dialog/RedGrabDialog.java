/*
 * Shows a non-cancelable red-packet dialog: a Lottie animation plays first, then the packet
 * appears, a tap on its top half splits it open, and a second tap or a close action slides it shut
 * and dismisses. showDialog stores the texts and kind, builds the binder, then shows the dialog;
 * the binder wires views and listeners when the layout is inflated. The opened flag, shared by
 * open and close, decides whether a tap opens or closes.
 */
package cn.sybedor.sybedor.module.hongbao.dialog;

import android.animation.Animator;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.utils.DensityUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class RedGrabDialog {

    private CustomDialog customDialog;
    LottieAnimationView redAnima;
    RelativeLayout rlRed;
    ImageView redCouponTop;
    ImageView redCouponBottom;
    ImageView idClose;
    TextView redProductTip;
    TextView TvTip2;
    RelativeLayout rlView;
    private OnBindView onBindView;
    private String title;
    private String tip2;
    private boolean isCashRed;
    /**
     * Set by the first open; close does nothing while it is false, and nothing here resets it.
     */
    private boolean opened = false;

    private void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_red) {

            @Override
            public void onBind(CustomDialog dialog, View v) {

                try {
                    // View lookups happen inside onBind because the views exist only once DialogX
                    // inflates dialog_red.
                    redAnima = v.findViewById(R.id.redAnima);
                    rlRed = v.findViewById(R.id.rlRed);
                    redCouponTop = v.findViewById(R.id.redCouponTop);
                    redCouponBottom = v.findViewById(R.id.redCouponBottom);
                    idClose = v.findViewById(R.id.idClose);
                    redProductTip = v.findViewById(R.id.redProductTip);
                    TvTip2 = v.findViewById(R.id.tip2);
                    rlView = v.findViewById(R.id.rlView);
                    // Cash packets swap in a different top image and Lottie file before playback
                    // starts.
                    if (isCashRed) {
                        try {
                            redCouponTop.setImageDrawable(Application.sInstance.getResources().getDrawable(R.drawable.ic_red_top_red));
                            redAnima.setAnimation(R.raw.coupon_red);
                        } catch (Exception e) {
                        }
                    }
                    // Taps on the background and on idClose both go through close, so they are
                    // ignored until the packet has been opened.
                    rlView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            close(dialog);
                        }
                    });
                    redAnima.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            Log.e("123", "动画开始");
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // When the intro finishes, the animation view is hidden and the static
                            // packet takes its place.
                            rlRed.setVisibility(View.VISIBLE);
                            redAnima.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    // Tapping the top half toggles: the first tap opens, any later tap closes.
                    redCouponTop.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            open(dialog);
                        }
                    });
                    idClose.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            close(dialog);
                        }
                    });
                    // Initial state: only the animation is visible; the packet stays hidden until
                    // the animation ends, and the close button until the packet is opened.
                    rlRed.setVisibility(View.INVISIBLE);
                    redAnima.setVisibility(View.VISIBLE);
                    idClose.setVisibility(View.INVISIBLE);
                    redProductTip.setText(title);
                    TvTip2.setText(tip2);
                    redAnima.playAnimation();
                } catch (Exception e) {
                }
            }
        };
    }

    /**
     * Sets the fields onBind reads before the dialog is shown; setCancelable(false) stops back
     * presses and outside taps from dismissing, so in this code the dialog is dismissed only
     * through close.
     */
    public void showDialog(String title, String tip2, boolean isCashRed) {
        this.title = title;
        this.isCashRed = isCashRed;
        this.tip2 = tip2;
        initView();
        customDialog = CustomDialog.show(onBindView).setCancelable(false).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }

    /**
     * Reverses open: the bottom half and tip slide from 50dp below back to their place and the top
     * from 50dp above, over 500 ms.
     */
    private void close(CustomDialog dialog) {
        if (!opened) {
            return;
        }
        TranslateAnimation animation1 = new TranslateAnimation(0, 0, DensityUtil.dip2px(50), 0);
        // setFillAfter keeps each view at the end position once the animation stops.
        animation1.setFillAfter(true);
        animation1.setDuration(500);
        TranslateAnimation animation = new TranslateAnimation(0, 0, DensityUtil.dip2px(-50), 0);
        animation.setFillAfter(true);
        animation.setDuration(500);
        // animation1 is shared by redCouponBottom and TvTip2 so both move together.
        redCouponBottom.startAnimation(animation1);
        TvTip2.startAnimation(animation1);
        redCouponTop.startAnimation(animation);
        // dismiss once the closing animation has finished
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 500);
    }

    /**
     * First call splits the packet: the close button is shown, the bottom half and tip move 50dp
     * down and the top 50dp up over 800 ms, and they stay there through setFillAfter.
     */
    private void open(CustomDialog dialog) {
        if (!opened) {
            idClose.setVisibility(View.VISIBLE);
            TranslateAnimation animation1 = new TranslateAnimation(0, 0, 0, DensityUtil.dip2px(50));
            animation1.setFillAfter(true);
            animation1.setDuration(800);
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, DensityUtil.dip2px(-50));
            animation.setFillAfter(true);
            animation.setDuration(800);
            redCouponBottom.startAnimation(animation1);
            TvTip2.startAnimation(animation1);
            redCouponTop.startAnimation(animation);
            // Flagged only after starting the animations, so the next tap on the top half routes
            // to close.
            opened = true;
        } else {
            close(dialog);
        }
    }
}
