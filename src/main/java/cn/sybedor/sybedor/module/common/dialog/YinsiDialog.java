/*
 * Shows a consent dialog from dialog_yinsi that cannot be cancelled, so the user must tap either
 * agree or decline. Two texts get clickable spans over the user agreement and privacy policy
 * titles. Tapping a title opens it in WebviewActivity with a url from siteConfig. Agreeing needs
 * the checkbox ticked; it then stores isAgree as 1 in shared preferences and asks MainActivity to
 * request permissions. Declining ends the whole process.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.MainActivity;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.umeng.analytics.MobclickAgent;

public class YinsiDialog {

    public static void showDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_yinsi) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                final TextView yingsiText = v.findViewById(R.id.yingsiText);
                final TextView yingsiText2 = v.findViewById(R.id.yingsiText2);
                final CheckBox yingsiCheck = v.findViewById(R.id.yingsiCheck);
                final TextView yinsiBack = v.findViewById(R.id.yinsiBack);
                final TextView yinsiOk = v.findViewById(R.id.yinsiOk);


                SpannableStringBuilder ssbuilder = new SpannableStringBuilder("欢迎使用惊喜红包,在使用前请充分阅读并理解《用户协议》和《隐私政策》各条款.为确保您的正常使用和体验,我们将在您使用时申请以下权限,您可以选择同意或不同意,不同意会影响部分功能:");

                // The offsets are hard-coded character indices with an exclusive end. Here 21 to
                // 27 covers the six characters of 《用户协议》 and 28 to 34 covers 《隐私政策》, so any edit
                // to the text before them must shift these numbers.
                setUserPolicy(ssbuilder, 21, 27, "xieyi");
                setUserPolicy(ssbuilder, 28, 34, "yinsi");
                // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
                yingsiText.setMovementMethod(LinkMovementMethod.getInstance());//设置TextView点击事件!!!
                yingsiText.setHighlightColor(v.getContext().getResources().getColor(R.color.yinsi_link));//设置TextView点击后背景颜色
                yingsiText.setText(ssbuilder);

                SpannableStringBuilder ssbuilder2 = new SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》");
                // In the shorter text the two titles start at 7 and 14, and each again spans six
                // characters.
                setUserPolicy(ssbuilder2, 7, 13, "xieyi");
                setUserPolicy(ssbuilder2, 14, 20, "yinsi");
                yingsiText2.setMovementMethod(LinkMovementMethod.getInstance());//设置TextView点击事件!!!
                yingsiText2.setHighlightColor(v.getContext().getResources().getColor(R.color.yinsi_link));//设置TextView点击后背景颜色
                yingsiText2.setText(ssbuilder2);

                //放弃使用
                yinsiBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onKillProcess(Application.sInstance); //保存数据在退出程序之前调用该方法
                        // Declining ends the process rather than just closing the dialog, so the
                        // app cannot be used without consent.
                        System.exit(0);
                    }
                });

                //同意并使用
                yinsiOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (yingsiCheck.isChecked()) {
                            // The consent flag is written before permissions are requested and
                            // before the dialog closes.
                            SharedPreferencesUtil.getInstance(Application.sInstance).putSInt("isAgree", 1);
                            // MainActivity.mainActivity is a static reference that must already be
                            // set when the user taps agree.
                            MainActivity.mainActivity.checkPermissions();//由MainActivity去请求APP权限
                            dialog.dismiss();
                        } else {
                            ToastUtil.show("请阅读并勾选<用户隐私协议>相关条款");
                        }
                    }
                });
            }

            // type selects the page: "yinsi" opens the privacy policy, and any other value,
            // including null, opens the user agreement. i and j must lie within ssbuilder, or
            // setSpan fails.
            public void setUserPolicy(SpannableStringBuilder ssbuilder, int i, int j, String type) {
                ssbuilder.setSpan(new ClickableSpan() {//ClickableSpan表示一个可点击的文本
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the underline that ClickableSpan draws by default, so these
                        // spans keep only the link color.
                        ds.setUnderlineText(false);//true:有下划线 false:没下划线
                    }

                    @Override
                    public void onClick(View widget) {
                        if (type != null && type.equals("yinsi")) {
                            WebviewActivity.forward(Application.sInstance.siteConfig.getPrivacyPolicy(), "隐私政策");
                        } else {
                            WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(), "用户协议");
                        }
                    }
                }, i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //i和j表示“可点击”文字的起始位置和结尾位置；SPAN_EXCLUSIVE_EXCLUSIVE表示前后都不包含

                //setspan带下划线
                ssbuilder.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // This override does not call super, so this UnderlineSpan draws no
                        // underline and only sets the text color.
                        ds.setColor(Color.parseColor("#5e89ef"));
                    }
                }, i, j, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }).setCancelable(false)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }
}
