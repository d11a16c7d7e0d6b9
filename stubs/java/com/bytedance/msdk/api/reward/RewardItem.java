// Stand-in for the GroMore ad SDK (not served): only what the app calls.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
