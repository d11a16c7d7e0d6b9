// Stand-in for the Aliyun player SDK (not served): only what the app calls.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * A player that decodes nothing: prepare() reports prepared (or an error when there is no
 * source), and a started playback completes at once, as no media can be played. Listeners are
 * called on the main looper, after the call that triggered them has returned.
 */
public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource source;
    private boolean autoPlay;
    private PlayerConfig config = new PlayerConfig();
    private boolean prepared;
    private boolean playing;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    AliPlayer() {
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        prepared = false;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void prepare() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (source == null || source.getUri() == null || source.getUri().isEmpty()) {
                    if (onErrorListener != null) {
                        onErrorListener.onError(new ErrorInfo("no data source"));
                    }
                    return;
                }
                prepared = true;
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        // Completion is posted for the next main-looper turn, with nothing played; the real player
        // reports completion only when the media ends.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!playing) {
                    return;
                }
                playing = false;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
