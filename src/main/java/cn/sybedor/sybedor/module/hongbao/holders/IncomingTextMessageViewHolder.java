/*
 * Binds an incoming text row: the base holder fills the standard text views, and this one adds the
 * sender's name from the message's user, which must be non-null.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class IncomingTextMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    TextView name;

    public IncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        name = itemView.findViewById(R.id.name);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        name.setText(message.getUser().getName());
    }
}
