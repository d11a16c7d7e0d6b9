/*
 * Binds a tip row that shows only the text of the message's tip object. The base holder's bind
 * runs first, and the tip must be non-null because it is read without a check.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class IncomingTipMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private TextView tip;

    public IncomingTipMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        tip = itemView.findViewById(R.id.tip);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        tip.setText(message.getTip().getTip());
    }
}
