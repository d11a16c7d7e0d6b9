/*
 * Binds an incoming announcement row by rendering the announcement text as HTML into a single text
 * view. The message's announcement must be non-null, because onBind reads it directly.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class IncomingAnnouncementMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private TextView announcement;

    public IncomingAnnouncementMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        announcement = itemView.findViewById(R.id.announcement);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // Html.fromHtml turns markup into styled text, so tags show as formatting rather than
        // literal characters.
        announcement.setText(Html.fromHtml(message.getAnnouncement().getAnnouncement()));
    }
}
