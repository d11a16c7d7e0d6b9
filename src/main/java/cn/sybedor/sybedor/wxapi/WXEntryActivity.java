/*
 * Receives WeChat's callbacks for this app: each incoming intent is handed to the shared WeChat
 * API, which calls onReq or onResp, and every path ends with finish(). Only a successful auth
 * response reaches the server, either as a bind or as a login that also carries the device's
 * Android id.
 */
package cn.sybedor.sybedor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.ad.csjgro.config.GMAdManagerHolder;
import cn.sybedor.sybedor.http.Api;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to SendAuth: the code logs the user in (reply tag "UserLogin"), or binds the
 * WeChat account for withdrawals when the request's state was "forWithdraw" (tag "BindWechat").
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false for an intent it does not recognise; finishing then avoids
        // leaving an empty window.
        if (!Application.sInstance.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step when an existing instance receives a new callback.
        setIntent(intent);
        if (!Application.sInstance.mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the window just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied or non-auth responses make no server call and only close the window.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // The state sent with the auth request decides; any other value, including null, logs
            // in.
            if ("forWithdraw".equals(auth.state)) {
                Api.BindWechat(auth.code);
            } else {
                Api.LoginByWechat(auth.code, GMAdManagerHolder.getAndroidId(this));
            }
        }
        finish();
    }
}
