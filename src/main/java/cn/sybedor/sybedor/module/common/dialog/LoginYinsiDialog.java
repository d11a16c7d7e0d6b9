/*
 * Shows a cancelable login privacy dialog whose sentence contains two tappable links, one opening
 * the user agreement and one the privacy policy in a web view. showDialog binds the layout and
 * styles the two link ranges through setUserPolicy. It wires the back button to dismiss only, and
 * the confirm button to call the supplied listener before dismissing.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.common.activity.WebviewActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class LoginYinsiDialog {

    /**
     * The given listener runs only from the confirm button and receives that button as its view;
     * the back button dismisses without calling it.
     */
    public static void showDialog(View.OnClickListener OkclickListener) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_yinsi_login) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView yingsiText = v.findViewById(R.id.yingsiText);
                TextView yinsiBack = v.findViewById(R.id.yinsiBack);
                TextView yinsiOk = v.findViewById(R.id.yinsiOk);
                //隐私政策
                SpannableStringBuilder spannableStr = new SpannableStringBuilder("登录即视为您已阅读并同意《用户协议》与《隐私政策》");
                // Offsets are character indices into the sentence with an exclusive end. The
                // bracketed agreement title occupies indices 12 to 17, so the end is 18; the
                // privacy title occupies 19 to 24, so the end is 25, the sentence length. Changing
                // the wording means recounting both ranges.
                setUserPolicy(spannableStr,12,18,"xieyi");
                setUserPolicy(spannableStr,19,25,"yinsi");
                // LinkMovementMethod is what lets the TextView route taps to a ClickableSpan;
                // without it the spans render but never fire.
                yingsiText.setMovementMethod(LinkMovementMethod.getInstance());
                yingsiText.setHighlightColor(v.getContext().getResources().getColor(R.color.yinsi_link));
                yingsiText.setText(spannableStr);
                yinsiBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                yinsiOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OkclickListener.onClick(yinsiOk);
                        dialog.dismiss();
                    }
                });
            }

            // Applies two spans to the same range: a ClickableSpan for the tap and an
            // UnderlineSpan subclass that only sets the link color. Any type other than "yinsi",
            // including null, opens the user agreement.
            public void setUserPolicy(SpannableStringBuilder ss,int start,int end,String type) {
                //设置部分文字点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Turns off the underline that ClickableSpan draws by default. The
                        // UnderlineSpan below also overrides updateDrawState without calling
                        // super, so the range ends up colored but not underlined.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (type != null && type.equals("yinsi")){
                            //隐私政策
                            WebviewActivity.forward(Application.sInstance.siteConfig.getPrivacyPolicy(), "隐私政策");
                        }else{
                            //用户协议
                            WebviewActivity.forward(Application.sInstance.siteConfig.getServiceAgreement(), "用户协议");
                        }
                    }
                };
                ss.setSpan(clickableSpan,start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                UnderlineSpan underlineSpan = new UnderlineSpan(){
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#5e89ef"));
                    }
                };
                ss.setSpan(underlineSpan,start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }
}
