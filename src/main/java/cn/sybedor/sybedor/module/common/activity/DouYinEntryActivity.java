/*
 * Receives the callback intent from the Douyin open SDK after a share or an authorization has
 * started, routes it through handleIntent to onResp or onErrorIntent, and then closes.
 * LoginActivity names this class as its callerLocalEntry, so Douyin authorization results from
 * that screen arrive here.
 */
package cn.sybedor.sybedor.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sybedor.sybedor.ad.csjgro.config.GMAdManagerHolder;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent runs only in onCreate, because the response travels in the launching
        // intent; intents delivered later are not processed.
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 4: share response, 2: authorization response
        if (resp.getType() == 4) {
            Share.Response response = (Share.Response) resp;
            Toast.makeText(this," code："+response.errorCode+" 文案："+response.errorMsg,Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));

        } else if (resp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) resp;
            if(resp.isSuccess()){
                // On success the authCode is sent to Api.LoginByDouyin together with the device
                // Android id, and the success toast appears without waiting for that call to
                // return.
                Api.LoginByDouyin("",response.authCode,GMAdManagerHolder.getAndroidId(this));
                ToastUtil.show("授权登录成功");
            }



        }
        // finish runs for every response type, including types not matched above, so this activity
        // never stays on screen.
        finish();

    }

    @Override
    public void onErrorIntent(Intent intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
        finish();
    }




}
