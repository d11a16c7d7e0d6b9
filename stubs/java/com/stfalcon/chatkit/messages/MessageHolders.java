// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sybedor.sybedor.R;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * The row kinds of a MessagesListAdapter: each is a holder class and a layout. A message gets
 * the image row when it has an image url, else the first registered content type whose checker
 * claims it, else the text row; each kind has an incoming and an outgoing variant.
 */
public class MessageHolders {

    private static final int TEXT = 0;
    private static final int IMAGE = 2;
    private static final int FIRST_CONTENT_TYPE = 4;

    /** Holder class and layout per view type: incoming at even, outgoing at odd indexes. */
    private final List<Class<? extends BaseMessageViewHolder<?>>> holderClasses = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<Byte> contentTypes = new ArrayList<>();
    private final List<ContentChecker> checkers = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MessageHolders() {
        holderClasses.add((Class) IncomingTextMessageViewHolder.class);
        // The default rows here have layout 0, so each kind that gets shown needs a layout set
        // through the setters; the library ships default layouts for its text and image rows.
        layouts.add(0);
        holderClasses.add((Class) OutcomingTextMessageViewHolder.class);
        layouts.add(0);
        holderClasses.add((Class) ImageMessageViewHolder.class);
        layouts.add(0);
        holderClasses.add((Class) ImageMessageViewHolder.class);
        layouts.add(0);
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        holderClasses.set(TEXT, holder);
        layouts.set(TEXT, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<?>> holder, int layout) {
        holderClasses.set(TEXT + 1, holder);
        layouts.set(TEXT + 1, layout);
        return this;
    }

    public MessageHolders setIncomingImageLayout(int layout) {
        layouts.set(IMAGE, layout);
        return this;
    }

    public MessageHolders setOutcomingImageLayout(int layout) {
        layouts.set(IMAGE + 1, layout);
        return this;
    }

    public MessageHolders registerContentType(byte type,
                                              Class<? extends BaseMessageViewHolder<?>> incomingHolder, int incomingLayout,
                                              Class<? extends BaseMessageViewHolder<?>> outcomingHolder, int outcomingLayout,
                                              ContentChecker<?> contentChecker) {
        contentTypes.add(type);
        checkers.add(contentChecker);
        holderClasses.add(incomingHolder);
        layouts.add(incomingLayout);
        holderClasses.add(outcomingHolder);
        layouts.add(outcomingLayout);
        return this;
    }

    @SuppressWarnings("unchecked")
    int getViewType(IMessage message, String senderId) {
        boolean outgoing = message.getUser() != null && message.getUser().getId() != null
                && message.getUser().getId().equals(senderId);
        int kind = TEXT;
        if (message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null) {
            kind = IMAGE;
        } else if (message instanceof MessageContentType) {
            for (int i = 0; i < contentTypes.size(); i++) {
                if (checkers.get(i).hasContentFor(message, contentTypes.get(i))) {
                    kind = FIRST_CONTENT_TYPE + 2 * i;
                    break;
                }
            }
        }
        return outgoing ? kind + 1 : kind;
    }

    BaseMessageViewHolder<?> createViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        try {
            // Only the (View, Object) constructor is tried here, and its payload is always null.
            // The library falls back to a (View) constructor and passes the payload given with the
            // holder's config.
            Constructor<? extends BaseMessageViewHolder<?>> constructor =
                    holderClasses.get(viewType).getDeclaredConstructor(View.class, Object.class);
            constructor.setAccessible(true);
            return constructor.newInstance(itemView, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + holderClasses.get(viewType).getName(), e);
        }
    }

    /**
     * Tells whether a message has content of a registered type.
     */
    public interface ContentChecker<M extends IMessage> {
        boolean hasContentFor(M message, byte type);
    }

    /**
     * Base of every row holder. The adapter sets the image loader before each onBind.
     */
    public abstract static class BaseMessageViewHolder<M extends IMessage> extends RecyclerView.ViewHolder {

        protected Object payload;
        protected ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(M message);
    }

    /**
     * Incoming text row: the text in R.id.messageText and the sender's avatar in
     * R.id.messageUserAvatar (hidden when the user has none); either view may be absent.
     */
    public static class IncomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {

        protected TextView text;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        /**
         * Only the text and the avatar are bound here; the library's incoming holders also fill
         * R.id.messageTime with the message time and style the bubble.
         */
        @Override
        public void onBind(M message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (userAvatar != null) {
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean hasAvatar = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
                if (hasAvatar) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /**
     * Outgoing text row: the text in R.id.messageText, if the layout has it.
     */
    public static class OutcomingTextMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {

        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
        }

        @Override
        public void onBind(M message) {
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /**
     * Image row (both directions): the message's image in R.id.image.
     */
    static class ImageMessageViewHolder<M extends IMessage> extends BaseMessageViewHolder<M> {

        private final ImageView image;

        ImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        @Override
        public void onBind(M message) {
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, ((MessageContentType.Image) message).getImageUrl(), null);
            }
        }
    }
}
