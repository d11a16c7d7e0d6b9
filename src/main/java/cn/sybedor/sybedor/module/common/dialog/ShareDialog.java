/*
 * Shows a share sheet from dialog_share for a piece of text and a url, with four actions. Two
 * actions send the text to WeChat, either to a chat or to Moments. The other two copy the url or
 * copy the text to the clipboard. Both WeChat actions build a text-only message and pass it to the
 * WeChat API object held by the application. A url that does not start with "http" is treated as
 * an invite code, which changes the copy button's label and its confirmation toast. None of the
 * actions dismisses the dialog.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.utils.CopyLinkTextHelper;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

public class ShareDialog {

    /**
     * text and url must be non-null: url is checked with startsWith when the view is bound and
     * again on each copy click.
     */
    public static void showDialog(final Context context, final String text,final String url) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_share) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // For example, a url of "AB12CD" fails this check, so the copy button's label is
                // replaced with the invite-code wording. A url that begins with "http" keeps the
                // layout's label.
                if(!url.startsWith("http")){
                    TextView shareUrlText = v.findViewById(R.id.copyUrl);
                    shareUrlText.setText("复制邀请码");
                }
                RelativeLayout shareWx = v.findViewById(R.id.shareWx);
                RelativeLayout sharePyq = v.findViewById(R.id.sharePyq);
                RelativeLayout shareUrl = v.findViewById(R.id.shareUrl);
                RelativeLayout shareText = v.findViewById(R.id.shareText);

                //分享到微信
                shareWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享文本
                        WXTextObject textObj = new WXTextObject();
                        // Only the text is sent; the url is never attached to either WeChat
                        // message.
                        textObj.text = text;

                        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = textObj;
                        // 发送文本类型的消息时，title 字段不起作用
                        msg.description = text;

                        //构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The transaction id comes from the tap time, so each tap builds a fresh
                        // request with its own id.
                        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求（必须使用不同transaction值）
                        req.message = msg;
                        // The chat handler and the Moments handler below differ only in the scene,
                        // WXSceneSession here against WXSceneTimeline there.
                        req.scene = SendMessageToWX.Req.WXSceneSession;  //分享到微信聊天好友


                        // sendReq goes through the API instance stored on Application.sInstance,
                        // which must be created before the share sheet is used.
                        Application.sInstance.mWxApi.sendReq(req);
                    }
                });

                //分享到朋友圈
                sharePyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //分享文本
                        WXTextObject textObj = new WXTextObject();
                        textObj.text = text;

                        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = textObj;
                        // 发送文本类型的消息时，title 字段不起作用
                        msg.description = text;

                        //构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求（必须使用不同transaction值）
                        req.message = msg;
                        // Apart from this scene value, the request is built the same way as the
                        // chat share above.
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;  //分享到微信朋友圈


                        Application.sInstance.mWxApi.sendReq(req);
                    }
                });

                //拷贝链接
                shareUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将链接复制到用户的剪切板
                        CopyLinkTextHelper.getInstance(context).CopyText(url);
                        if(url.startsWith("http")){
                            ToastUtil.show("链接已复制到手机");
                        }else{
                            ToastUtil.show("邀请码已复制到手机");
                        }
                    }
                });

                //拷贝文案
                shareText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //将文案复制到用户的剪切板
                        CopyLinkTextHelper.getInstance(context).CopyText(text);
                        ToastUtil.show("文案已复制到手机");
                    }
                });

            }

        }).setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }
}
