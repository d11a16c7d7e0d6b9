/*
 * Receives WeChat's payment callbacks through the shared WeChat API and shows a short toast for
 * success, cancellation or any other result, then closes. Requests and non-payment responses close
 * it without a message.
 */
package cn.sybedor.sybedor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to a PayReq: tells the user whether the payment went through.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returns false for an intent it does not recognise, so the window closes at
        // once.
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
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.show("支付成功");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.show("支付已取消");
            } else {
                ToastUtil.show("支付失败");
            }
        }
        finish();
    }
}
