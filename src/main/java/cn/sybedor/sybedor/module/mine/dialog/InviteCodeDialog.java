/*
 * Shows a cancelable dialog where the user types an invite code and sends it with
 * Api.setWhoInviteMe, then waits for the reply on the EventBus. init builds the view binder, shows
 * the dialog and ties the EventBus subscription to the dialog's lifecycle, so onHttpEvent runs
 * only while the dialog is shown. A reply tagged setWhoInviteMe shows a toast, stores a flag in
 * shared preferences and closes the dialog.
 */
package cn.sybedor.sybedor.module.mine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.Api;
import cn.sybedor.sybedor.http.HttpBean;
import cn.sybedor.sybedor.utils.SharedPreferencesUtil;
import cn.sybedor.sybedor.utils.ToastUtil;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteCodeDialog implements View.OnClickListener {
    private OnBindView onBindView;
    private CustomDialog customDialog;
    private TextView ok;
    private EditText inviteCode;
    private void initView() {
        // The binder runs when the dialog lays out its view, so inviteCode and ok stay null until
        // then, and onClick depends on that having happened.
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_invite_code) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                inviteCode =  v.findViewById(R.id.inviteCode);
                ok =  v.findViewById(R.id.ok);
                ok.setOnClickListener(InviteCodeDialog.this);
            }
        };
    }
    public void init() {
        initView();
       // initView must run first, because CustomDialog.show takes the binder built there.
       customDialog =  CustomDialog.show( onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));

       // Registering in onShow and unregistering in onDismiss keeps the subscription to the time
       // the dialog is on screen.
       customDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
           @Override
           public void onShow(CustomDialog dialog) {
               EventBus.getDefault().register(InviteCodeDialog.this);
               super.onShow(dialog);
           }
           @Override
           public void onDismiss(CustomDialog dialog) {
               EventBus.getDefault().unregister(InviteCodeDialog.this);
               super.onDismiss(dialog);
           }
       });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ok:
                // The text is sent as typed, empty input included, and the dialog stays open until
                // the reply event arrives.
                Api.setWhoInviteMe(inviteCode.getText().toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHttpEvent(HttpBean event) {
        try {
            // Replies to other requests arrive on the same bus, so only the setWhoInviteMe tag is
            // acted on. A null tag throws here and the catch drops the event.
            if(event.getTag().equals("setWhoInviteMe")){
                ToastUtil.show("填写成功");
                // The flag is stored before the dismiss call, and that call also unregisters this
                // object through onDismiss.
                SharedPreferencesUtil.getInstance(Application.sInstance).putSInt("isSetWhoInviteMe", 1);
                customDialog.dismiss();
            }
        }catch (Exception e){

        }
    }
}
