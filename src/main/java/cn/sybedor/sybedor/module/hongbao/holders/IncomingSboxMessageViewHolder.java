package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybedor.sybedor.Application;
import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Lottery box row. Like the red packet row, super.onBind loads the sender's avatar and onBind
 * binds the sender name, goods name and tip.
 */
public class IncomingSboxMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private TextView name;
    private TextView text1;
    private TextView text2;
    private ImageView question;
    private View itemView;

    public IncomingSboxMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.itemView = itemView;
        name = itemView.findViewById(R.id.name);
        text1 = itemView.findViewById(R.id.text1);
        text2 = itemView.findViewById(R.id.text2);
        // Points the inherited userAvatar field at this layout's avatar view.
        userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        question = itemView.findViewById(R.id.question);
        // Shows the site's sBox tip in a dialog. It is set once, since it ignores the message.
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog.show("关于抽奖", Application.sInstance.siteConfig.getsBoxTip(), "我知道了");
            }
        });
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        Message.Sbox sbox = message.getSbox();
        name.setText(message.getUser().getName());
        text1.setText(sbox.getGoodsName());
        text2.setText(sbox.getTip());
        userAvatar.setVisibility(View.VISIBLE);
        // A fallback head image is set only when the avatar is null or empty (super.onBind loads
        // any other).
        if(message.getUser().getAvatar() == null || message.getUser().getAvatar().isEmpty()){
            userAvatar.setImageDrawable(Application.sInstance.getResources().getDrawable(R.drawable.ic_manage_head));
        }
    }
}
