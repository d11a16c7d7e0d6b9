/*
 * Shows a cancelable payment dialog with a price, an intro text, and WeChat and Alipay choices
 * whose rows are hidden unless the site config enables them. showDialog stores the tip, price and
 * order number, builds the binder and shows the dialog. onBind looks up the views and routes their
 * clicks to onClick, which toggles the payment choice, closes the dialog, or on confirm starts a
 * WeChat order.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class PayDialog implements View.OnClickListener {
    private OnBindView onBindView;
    private CustomDialog customDialog;
    TextView tv_price;
    TextView tv_intro;
    TextView ok;
    ImageView iv_close;

    ImageView iv_wx_pay;
    ImageView iv_wx_pay_check;

    TextView wxText;

    ImageView iv_ali_pay;
    ImageView iv_ali_pay_check;
    TextView aliText;


    /**
     * The binder captures these parameters and applies them only once the layout is inflated, so
     * the view fields stay null until the dialog is shown.
     */
    private void initView(String tip, String price) {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_pay) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                tv_price = v.findViewById(R.id.tv_price);
                tv_intro = v.findViewById(R.id.tv_intro);
                ok = v.findViewById(R.id.ok);
                iv_close = v.findViewById(R.id.iv_close);

                aliText = v.findViewById(R.id.aliText);
                iv_ali_pay = v.findViewById(R.id.iv_ali_pay);
                iv_ali_pay_check = v.findViewById(R.id.iv_ali_pay_check);

                wxText = v.findViewById(R.id.wxText);
                iv_wx_pay = v.findViewById(R.id.iv_wx_pay);
                iv_wx_pay_check = v.findViewById(R.id.iv_wx_pay_check);

                iv_close.setOnClickListener(PayDialog.this);
                iv_ali_pay_check.setOnClickListener(PayDialog.this);
                iv_wx_pay_check.setOnClickListener(PayDialog.this);
                ok.setOnClickListener(PayDialog.this);

                tv_price.setText(price);
                tv_intro.setText(tip);

                // Only the exact string "1" enables a method. INVISIBLE hides the row while
                // keeping its space, so the layout does not shift.
                if (!Application.sInstance.siteConfig.getIsUseAliPay().equals("1")) {
                    aliText.setVisibility(View.INVISIBLE);
                    iv_ali_pay.setVisibility(View.INVISIBLE);
                    iv_ali_pay_check.setVisibility(View.INVISIBLE);

                }

                if (!Application.sInstance.siteConfig.getIsUseWechatPay().equals("1")) {
                    wxText.setVisibility(View.INVISIBLE);
                    iv_wx_pay.setVisibility(View.INVISIBLE);
                    iv_wx_pay_check.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    /**
     * Kept from showDialog so that the confirm handler can pass them to the order request.
     */
    private String tip;
    private String price;
    private String orderNum;

    public void showDialog(String tip, String price, String orderNum) {
        this.tip = tip;
        this.price = price;
        this.orderNum = orderNum;
        initView(tip, price);
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two check images act as a radio pair, where selecting one clears the other; the
            // code itself selects neither at first.
            case R.id.iv_ali_pay_check:
                iv_wx_pay_check.setSelected(false);
                iv_ali_pay_check.setSelected(true);
                break;
            case R.id.iv_close:
                customDialog.dismiss();
                break;
            case R.id.iv_wx_pay_check:
                iv_wx_pay_check.setSelected(true);
                iv_ali_pay_check.setSelected(false);
                break;
            // If WeChat is selected but its app is not installed, a toast is shown and return
            // skips the dismiss, leaving the dialog open. Otherwise the dialog is dismissed, after
            // issuing the WeChat order when that option is selected.
            case R.id.ok:
                //确定
                if (iv_wx_pay_check.isSelected()) {
                    if (!Application.sInstance.mWxApi.isWXAppInstalled()) {
                        ToastUtil.show("您还未安装微信客户端");
                        return;
                    }
                    Api.makeWeChatPayOrder( "",tip, price, orderNum);
                }
                customDialog.dismiss();
                break;
        }
    }
}
