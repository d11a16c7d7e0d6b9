// Stand-in for the Aliyun player SDK (not served): only what the app calls.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {

    void setDataSource(UrlSource source);

    void setAutoPlay(boolean autoPlay);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void prepare();

    void start();

    void stop();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }
}
