/*
 * Launches a WeChat mini program through the app's shared WeChat API object.
 */
package cn.sybedor.sybedor.utils;

import cn.sybedor.sybedor.Application;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class WechatUtil {

    /** Opens a WeChat mini program (its original id "gh_...") at the given page path. */
    public static void openWechat(String wechatAppId, String wechatLink) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wechatAppId;
        req.path = wechatLink;
        // Always targets the released mini program, never a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        Application.sInstance.mWxApi.sendReq(req);
    }
}
