// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.core.PlaceholderAdView;

/**
 * An express (template) feed ad. render() builds the placeholder view and reports its size as
 * adaptive (-1, -2). The view's "×" button (tag "dislike") is the dislike entry: it reports the
 * first reason to the dislike callback. The placeholder has no video, so the video listener is
 * never called. Callbacks run on the main looper.
 */
public class GMNativeAd {
    private static final String DISLIKE_REASON = "不感兴趣";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMNativeExpressAdListener nativeAdListener;
    private GMVideoListener videoListener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;
    private boolean destroyed;

    GMNativeAd(Context context) {
        this.context = context;
    }

    public void setNativeAdListener(GMNativeExpressAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void setVideoListener(GMVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean hasDislike() {
        return true;
    }

    /**
     * The activity is ignored and no dislike dialog appears: a tap on the button reports reason 0
     * at once, where the SDK lets the user pick a reason.
     */
    public void setDislikeCallback(Activity activity, GMDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public void render() {
        if (expressView == null) {
            expressView = PlaceholderAdView.create(context, "×", "dislike", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(0, DISLIKE_REASON);
                    }
                }
            });
            expressView.setMinimumHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || nativeAdListener == null) {
                    return;
                }
                nativeAdListener.onRenderSuccess(-1, -2);
                nativeAdListener.onAdShow();
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        expressView = null;
    }
}
