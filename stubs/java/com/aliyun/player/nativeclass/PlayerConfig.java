// Stand-in for the Aliyun player SDK (not served): only what the app calls.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Milliseconds. */
    public int mMaxDelayTime = 5000;
    /** Milliseconds. */
    public int mHighBufferDuration = 3000;
    /** Milliseconds. */
    public int mStartBufferDuration = 500;
}
