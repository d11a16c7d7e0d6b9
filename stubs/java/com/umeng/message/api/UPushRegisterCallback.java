// Stand-in for the Umeng push SDK (stand-in chosen over com.umeng.umsdk:push): only what the app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
