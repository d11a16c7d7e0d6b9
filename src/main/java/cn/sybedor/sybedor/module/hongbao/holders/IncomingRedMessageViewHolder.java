/*
 * Binds the sender name and the red packet's name and tip, and makes the avatar visible, falling
 * back to a bundled head image when the sender has no avatar URL. The question icon's listener is
 * set once per holder, not per bind, because it does not depend on the message. It reads the
 * red-packet tip from the site config at click time.
 */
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
 * Red packet row. super.onBind loads the sender's avatar; the fields below are bound here.
 */
public class IncomingRedMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private TextView name;
    private TextView text1;
    private TextView text2;
    private ImageView question;

    public IncomingRedMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        name = itemView.findViewById(R.id.name);
        text1 = itemView.findViewById(R.id.text1);
        text2 = itemView.findViewById(R.id.text2);
        // Fills the inherited avatar field from this layout's messageUserAvatar view, which the
        // bind below then shows or replaces.
        userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        question = itemView.findViewById(R.id.question);
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageDialog.show("关于红包现金", Application.sInstance.siteConfig.getRedTip(), "我知道了");
            }
        });
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The message's user and red packet must be non-null; nothing here guards them.
        name.setText(message.getUser().getName());
        text1.setText(message.getRed().getRedName());
        text2.setText(message.getRed().getRedTip());
        userAvatar.setVisibility(View.VISIBLE);
        // The default head image is applied only when the avatar is null or empty. Otherwise
        // super.onBind has loaded it.
        if(message.getUser().getAvatar() == null || message.getUser().getAvatar().isEmpty()){
            userAvatar.setImageDrawable(Application.sInstance.getResources().getDrawable(R.drawable.ic_manage_head));
        }
    }
}
