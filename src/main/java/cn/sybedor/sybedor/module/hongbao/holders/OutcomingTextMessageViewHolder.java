/*
 * Binds an outgoing text row and loads the sender's avatar through the app's rounded-corner
 * loader. Any exception from that step, such as a message without a user, is swallowed, and the
 * avatar view keeps whatever image it already had.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.ImageView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.ImageLoader;

import com.stfalcon.chatkit.messages.MessageHolders;

public class OutcomingTextMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    ImageView avator;

    public OutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        avator = itemView.findViewById(R.id.messageUserAvatar);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        try {
            ImageLoader.displayRoundedCorner(avator.getContext(), message.getUser().getAvatar(), avator);
        }catch (Exception e){

        }
    }
}
