// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

public interface GMVideoListener {
    void onVideoStart();

    void onVideoResume();

    void onVideoPause();

    void onProgressUpdate(long current, long duration);

    void onVideoCompleted();

    void onVideoError(AdError error);
}
