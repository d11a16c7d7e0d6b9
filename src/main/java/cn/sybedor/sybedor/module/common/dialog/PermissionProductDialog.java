/*
 * Asks the user to agree or decline in a cancelable DialogX custom dialog built from the
 * dialog_permission_product layout. init stores the ButtonClickCallback, builds the binder with
 * initView and shows the dialog. On each bind the tip text is filled from the site config held by
 * the application. Each button dismisses the dialog and then hands it to onCancle or onOk.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class PermissionProductDialog {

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
        // The order matters: show below takes onBindView, which is null until initView assigns it.
        initView();


        customDialog =  CustomDialog.show(onBindView)
                .setCancelable(true)
                .setMaskColor(Application.sInstance.getResources().getColor(R.color.touming));

    }

    public static abstract class ButtonClickCallback{
        public abstract void onCancle(CustomDialog dialog);

        public abstract void onOk(CustomDialog dialog);
    }


    public void initView(){
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_permission_product){

            @Override
            public void onBind(final CustomDialog dialog, View v) {
                final TextView fristRedGrabTip =  v.findViewById(R.id.fristRedGrabTip);
                final TextView yinsiBack = v.findViewById(R.id.yinsiBack);
                final TextView yinsiOk = v.findViewById(R.id.yinsiOk);


                // The tip is read at bind time, so it shows whatever siteConfig holds when the
                // dialog appears. siteConfig must already be set at that point.
                fristRedGrabTip.setText(Application.sInstance.siteConfig.getFristRedGrabTip());

                //放弃使用
                yinsiBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The null check allows init to be called with a null callback; each
                        // button then only closes the dialog.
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
                            // onOk receives the same dialog that was just dismissed, so a caller
                            // should not expect to update it.
                            buttonClickCallback.onOk(dialog);
                        }
                    }
                });


            }

        };
    }
}
