/*
 * Binds an incoming chat row that can carry text, an image, or both. Each part is shown only when
 * the message has a non-empty value for it and is hidden otherwise, so a recycled row does not
 * keep the previous message's text or picture. The image is loaded through the app's
 * rounded-corner image loader.
 */
package cn.sybedor.sybedor.module.hongbao.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sybedor.sybedor.R;
import cn.sybedor.sybedor.module.hongbao.bean.Message;
import cn.sybedor.sybedor.utils.ImageLoader;

import com.stfalcon.chatkit.messages.MessageHolders;

public class CustomIncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    TextView name;
    TextView messageText;
    ImageView image;
    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        name = itemView.findViewById(R.id.name);
        messageText = itemView.findViewById(R.id.messageText);
        image = itemView.findViewById(R.id.image);
    }

    @Override
    public void onBind(final Message message) {
        super.onBind(message);
        // Null or empty text hides the view. The image below works the same way.
        if(message.getText()!=null && !message.getText().isEmpty()){
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(message.getText());
        }else{
            messageText.setVisibility(View.GONE);
        }

        if(message.getImageUrl()!=null && !message.getImageUrl().isEmpty()){
            image.setVisibility(View.VISIBLE);
            ImageLoader.displayRoundedCorner(image.getContext(), message.getImageUrl(),image);
        }else{
            image.setVisibility(View.GONE);
        }

        // The cast throws ClassCastException if the holder was registered with a payload of any
        // other type; a null payload passes.
        Payload payload = (Payload) this.payload;
    }

    /**
     * Payload object handed to this holder at creation; onBind reads it back from the inherited
     * payload field.
     */
    public static class Payload {
        public OnAvatarClickListener avatarClickListener;
    }

    public interface OnAvatarClickListener {
        void onAvatarClick();
    }
}
