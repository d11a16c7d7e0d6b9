/*
 * Shows a cancelable text-entry dialog for sending a chat message through Api.wsSendMsg. init
 * builds the binder with the given hint and shows the dialog; onBind wires all three clickable
 * views to this object's onClick, which sends, dismisses or clears depending on the view id. A
 * text watcher hides the clear button whenever the field is empty.
 */
package cn.sybedor.sybedor.module.hongbao.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.http.Api;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.UUID;

public class SendMsgDialog implements View.OnClickListener {

    private CustomDialog customDialog;
    private RelativeLayout rlView;
    private ImageView cleanMsg;
    private EditText msgText;
    private ImageView ic_msg;
    private OnBindView onBindView;

    private void initView(String msg) {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_sendmsg) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                // Fields are filled only in onBind, so onClick relies on the dialog having been
                // shown via init.
                rlView = v.findViewById(R.id.rlView);
                cleanMsg = v.findViewById(R.id.cleanMsg);
                msgText = v.findViewById(R.id.msgText);
                ic_msg = v.findViewById(R.id.ic_msg);
                rlView.setOnClickListener(SendMsgDialog.this);
                ic_msg.setOnClickListener(SendMsgDialog.this);
                cleanMsg.setOnClickListener(SendMsgDialog.this);
                msgText.setHint(msg);
                msgText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit, including the setText("") calls in onClick, so
                        // clearing the field also hides the clear button.
                        if (s.length() == 0) {
                            cleanMsg.setVisibility(View.INVISIBLE);
                        } else {
                            cleanMsg.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
    }

    /**
     * msg becomes the input hint, not pre-filled text.
     */
    public void init(String msg) {
        initView(msg);
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_msg:
                // Whitespace-only input is not sent, but the dialog is still dismissed below.
                if (!msgText.getText().toString().trim().equals("")) {
                    // The id is the random UUID's low 64 bits written as a signed decimal long, so
                    // it may start with a minus sign.
                    String uuid = Long.toString(UUID.randomUUID().getLeastSignificantBits());
                    // The untrimmed text is what gets sent.
                    Api.wsSendMsg(uuid, msgText.getText().toString());
                    msgText.setText("");
                }
                customDialog.dismiss();
                break;
            case R.id.rlView:
                customDialog.dismiss();
                break;
            case R.id.cleanMsg:
                msgText.setText("");
                break;
            default:
        }
    }
}
