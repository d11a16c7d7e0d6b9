/*
 * Shows a cancelable dialog that displays a given text and, when its OK button is tapped, runs a
 * search for that text. init stores the context and text, builds the binder and shows the dialog.
 * The binder fills the EditText when the layout is bound, and onClick then chooses between reusing
 * the current search screen and opening a new one.
 */
package cn.sybedor.sybedor.module.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.activity.SearchViewActivity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CopySearchDialog implements View.OnClickListener {
    private Context context;
    private OnBindView onBindView;
    private CustomDialog customDialog;
    public String text;
    private EditText copyText;
    private TextView ok;

    /**
     * The binder runs only when the dialog inflates its layout, so copyText and ok stay null until
     * the dialog has been shown.
     */
    private void initView() {
        onBindView = new OnBindView<CustomDialog>(R.layout.dialog_smart_copy) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                copyText = v.findViewById(R.id.copyText);
                ok = v.findViewById(R.id.ok);
                copyText.setText(text);
                ok.setOnClickListener(CopySearchDialog.this);
            }
        };
    }

    public void init(Context context,String text) {
        this.context = context;
        this.text = text;
        initView();
        customDialog = CustomDialog.show(onBindView).setCancelable(true).setMaskColor(Application.sInstance.getResources().getColor(R.color.gray_darkest));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            //确定
            try {
                // equals on the class matches only an exact SearchViewActivity, not a subclass. In
                // that case the existing screen is updated and searched in place; otherwise a new
                // search screen is opened with the text. The keyword is the text field set in
                // init, and the EditText is not read back. Any exception is swallowed, and the
                // dialog is still dismissed below.
                if (context.getClass().equals(SearchViewActivity.class)) {
                    ((SearchViewActivity) context).binding.searchKeyword.setText(text);
                    ((SearchViewActivity) context).search();
                } else {
                    SearchViewActivity.forward(text);
                }
            }catch (Exception e){}
            customDialog.dismiss();
        }
    }
}
