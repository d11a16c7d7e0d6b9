/*
 * Shows a feed ad inside a chat row, taken from the message's GMNativeAd object. onBind attaches
 * an express-ad listener and a video listener to the ad and only then calls render, so the render
 * result reaches this holder's callbacks. When rendering succeeds, onRenderSuccess sizes the ad's
 * express view and makes it the only child of the row's frame container. When rendering fails,
 * onRenderFail empties that container. The show, click and video callbacks only log.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.stfalcon.chatkit.messages.MessageHolders;

public class AdFeedMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {
    /**
     * Taken from the row view; used only to read the screen width when sizing the ad.
     */
    private Context context;
    /**
     * Frame that receives the rendered ad view. It is null-checked in the callbacks because
     * findViewById returns null when the inflated layout lacks that id.
     */
    FrameLayout mAdContainerView;

    public AdFeedMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        context = itemView.getContext();
        mAdContainerView = itemView.findViewById(R.id.iv_listitem_express);
    }


    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // Any failure here is only printed. A message without an ad gets no ad row (the chat
        // screen's content checker), so getGMNativeAd is not null here.
        try {
            GMNativeAd ad = message.getGMNativeAd();
            // A new listener is set on every bind and captures this holder's container. If the
            // same ad object is later bound by another holder, its render result goes to that
            // holder instead.
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onRenderSuccess(float width, float height) {
                    // 模板渲染成功
                    Log.d("Feed", "onRenderSuccess");
                    // 这里注意，如果想在成功的时候，信息流广告Item展示出来，一定要添加到视图中去。
                    if (mAdContainerView != null) {
                        View adView = ad.getExpressView();
                        int adWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                        int adHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Only the exact pair (-1, -2) keeps MATCH_PARENT by WRAP_CONTENT. Any
                        // other size is stretched to the screen width with the same aspect ratio.
                        // For example, 640x360 on a 1080-pixel-wide screen gives 1080 by 607,
                        // because the int cast truncates 607.5.
                        if (width != -1.0f || height != -2.0f) {
                            adWidth = UIUtils.getScreenWidth(context);
                            adHeight = (int) (adWidth * height / width);
                        }
                        // With no express view the container is left untouched.
                        if (adView != null) {
                            // 此行很重要，一定要先去除view之前的父容器,然后再添加广告的view，不去除会出现重叠的情况
                            UIUtils.removeFromParent(adView);
                            // 设置宽高，将adView 添加到页面view中。
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                            // Clearing before adding keeps at most one ad in the container when a
                            // recycled row renders again.
                            mAdContainerView.removeAllViews();
                            mAdContainerView.addView(adView, layoutParams);
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // 模板渲染失败，回调这里
                    Log.d("Feed", "onRenderFail " + "  code=" + code + ",msg=" + msg);
                    // A recycled row then shows no ad rather than the previous row's.
                    if (mAdContainerView != null) {
                        mAdContainerView.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    // 广告展示回调
                    Log.d("Feed", "onAdShow");
                }

                @Override
                public void onAdClick() {
                    //广告点击回调
                    Log.d("Feed", "onAdClick");
                }
            });
            // Video events are only logged; nothing in the row changes in response.
            ad.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    Log.d("Feed", "onVideoStart");
                }

                @Override
                public void onVideoResume() {
                    Log.d("Feed", "onVideoResume");
                }

                @Override
                public void onVideoPause() {
                    Log.d("Feed", "onVideoPause");
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                }

                @Override
                public void onVideoCompleted() {
                    Log.d("Feed", "onVideoCompleted");
                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d("Feed", "onVideoError");
                }
            });

            // 通知模板渲染，只有模板渲染成功才能在onRenderSuccess中获取到广告view
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
