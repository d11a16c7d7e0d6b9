/*
 * Shows a cancelable withdrawal dialog. init rounds the given balance down to a whole number, and
 * the bound view shows that number in a hint. The ok button checks the typed amount before calling
 * Api.withdraw. The withdrawAll button copies the whole-number balance into the input. The
 * EventBus subscription lasts from onShow to onDismiss. When a reply tagged withdraw arrives, a
 * message dialog shows the site's configured success tip, and its button closes this dialog.
 */
package cn.sybedor.sybedor.module.mine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDialog implements View.OnClickListener {
    private OnBindView onBindView;
    private CustomDialog customDialog;
    private TextView ok,tip1,withdrawAll;
    /**
     * The balance as an integer string. init sets it before the view is bound, and both the hint
     * text and the balance check in onClick read it.
     */
    private String moneyAccount;
    private EditText withdrawMoney;
    private void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_withdraw) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ok =  v.findViewById(R.id.ok);
                withdrawMoney =  v.findViewById(R.id.withdrawMoney);
                tip1 =  v.findViewById(R.id.tip1);
                withdrawAll =  v.findViewById(R.id.withdrawAll);
                ok.setOnClickListener(WithdrawDialog.this);
                // onBind runs after init has set moneyAccount, so the hint shows the rounded value
                // and not the raw one.
                tip1.setText("可提现余额为"+moneyAccount+"元");
                withdrawAll.setOnClickListener(WithdrawDialog.this);

            }
        };
    }
    public void init(String moneyAccount) {
        // A non-numeric string throws NumberFormatException here, before any dialog is shown.
        Double money=Double.parseDouble(moneyAccount);
        // Rounding down keeps the balance check from allowing more than the real amount. For
        // "123.75", floor gives 123.0 and moneyAccount becomes "123".
        Double moneyDouble =  Math.floor(money);//显示成整数
        this.moneyAccount = moneyDouble.intValue()+"";
        initView();
        customDialog =  CustomDialog.show( onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));

        customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
            @Override
            public void onShow(CustomDialog dialog) {
                EventBus.getDefault().register(WithdrawDialog.this);
                super.onShow(dialog);
            }
            @Override
            public void onDismiss(CustomDialog dialog) {
                EventBus.getDefault().unregister(WithdrawDialog.this);
                super.onDismiss(dialog);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // The checks run in this order: empty, below 1, above 200, above the balance. The
                // first one that fails shows a toast and returns without sending a request.
                if (withdrawMoney.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                int inputMoney = Integer.parseInt(withdrawMoney.getText().toString());
                if (inputMoney < 1) {
                    ToastUtil.show("提现金额不允许小于1元");
                    return;
                }
                if (inputMoney > 200) {
                    ToastUtil.show("提现金额不允许大于200元");
                    return;
                }
                // Example: with balance "123", input "150" passes the 1 and 200 bounds but fails
                // here, while input "80" reaches Api.withdraw(80, 1).
                if (inputMoney > Integer.parseInt(moneyAccount)) {
                    ToastUtil.show("提现金额不能超过可提现余额");
                    return;
                }
                Api.withdraw(inputMoney,1);
                break;
            case R.id.withdrawAll:
                // This fills in the whole balance, which can still be over 200; pressing ok then
                // stops at the upper-bound check.
                withdrawMoney.setText(moneyAccount);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean event) {
        try {
            // Only the withdraw tag is handled, and other replies on the bus are ignored.
            if(event.getTag().equals("withdraw")){
                MessageDialog.show( "提现申请成功", Application.sInstance.siteConfig.getWithdrawOkTip(), "我知道了").setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Returning false lets the message dialog close itself after this dialog
                        // has been dismissed.
                        customDialog.dismiss();
                        return false;
                    }
                });
            }
        }catch (Exception e){

        }
    }
}
