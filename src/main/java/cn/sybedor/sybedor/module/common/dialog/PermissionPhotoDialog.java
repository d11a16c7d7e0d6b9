/*
 * Shows a cancelable DialogX custom dialog built from the dialog_permission_photo layout with two
 * buttons, and reports which one was tapped. The caller passes a ButtonClickCallback to init. init
 * stores it, builds the view binder with initView and then shows the dialog. The binder's click
 * listeners read the stored callback only when a button is pressed.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class PermissionPhotoDialog {

    private Context context;

    private ButtonClickCallback buttonClickCallback;

    private CustomDialog customDialog;

    private OnBindView onBindView;


    /**
     * 弹窗
     * @param context
     */
    public void init(Context context, ButtonClickCallback buttonClickCallback){
        this.context = context;
        this.buttonClickCallback = buttonClickCallback;
        // initView must run before CustomDialog.show, because show takes onBindView, which stays
        // null until initView assigns it.
        initView();


        // The mask color is read from the application's resources, not from the context passed in.
        customDialog =  CustomDialog.show(onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.touming));

    }

    public static abstract class ButtonClickCallback{
        public abstract void onCancle(CustomDialog dialog);

        public abstract void onOk(CustomDialog dialog);
    }


    public void initView(){
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_permission_photo){

            @Override
            public void onBind(final CustomDialog dialog, View v) {
                final TextView yinsiBack = v.findViewById(R.id.yinsiBack);
                final TextView yinsiOk = v.findViewById(R.id.yinsiOk);

                //放弃使用
                yinsiBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both listeners dismiss before calling back, so the callback gets a
                        // dialog that is already closing. Closing the dialog any other way calls
                        // neither onCancle nor onOk.
                        dialog.dismiss();
                        if(buttonClickCallback!=null){
                            buttonClickCallback.onCancle(dialog);
                        }
                    }
                });

                //同意并使用
                yinsiOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if(buttonClickCallback!=null){
                            buttonClickCallback.onOk(dialog);
                        }
                    }
                });
            }

        };
    }
}
