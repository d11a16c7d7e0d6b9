/*
 * Each instance creates its own AliPlayer when it is constructed, and every playback, config and
 * listener method passes straight through to it. The render surface is a separate child view.
 * setSurfaceType builds a full-size SurfaceView or TextureView and adds it to this layout. Until
 * setSurfaceType is called, the layout has no render child.
 */
package cn.sybedor.sybedor.aliyunplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * A video view: a render surface of the chosen type inside a FrameLayout, with the player
 * calls passed through to its own AliPlayer.
 */
public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType {
        SURFACE_VIEW, TEXTURE_VIEW
    }

    /**
     * Created once per view and never replaced, so config, data source and listeners set on it
     * stay in place across setSurfaceType calls.
     */
    private AliPlayer mAliPlayer;
    /**
     * The single render child; null until the first setSurfaceType.
     */
    private View mRenderView;

    public AliyunRenderView(Context context) {
        super(context);
        init(context);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    /**
     * Replaces the render view with one of the given type.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        // The old view is removed first, so the layout never holds more than one render child.
        // Example: switching from SURFACE_VIEW to TEXTURE_VIEW drops the SurfaceView, then adds
        // the TextureView.
        if (mRenderView != null) {
            removeView(mRenderView);
        }
        // Any value other than TEXTURE_VIEW, null included, gives a SurfaceView.
        if (surfaceType == SurfaceType.TEXTURE_VIEW) {
            mRenderView = new TextureView(getContext());
        } else {
            mRenderView = new SurfaceView(getContext());
        }
        addView(mRenderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerConfig getPlayerConfig() {
        return mAliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mAliPlayer.setConfig(playerConfig);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    /**
     * setDataSource comes before prepare, and start comes after prepare has completed or relies on
     * autoPlay.
     */
    public void setDataSource(UrlSource urlSource) {
        mAliPlayer.setDataSource(urlSource);
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    /**
     * These listeners go onto the player itself, not the render view, so they are unaffected by
     * setSurfaceType.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliPlayer.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }
}
