// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages newest first: position 0 is the newest and, in a MessagesList, the bottom row.
 * Messages whose user id equals senderId are drawn as outgoing.
 */
public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.createViewHolder(parent, viewType);
    }

    /**
     * The click listeners are set before onBind, so a holder may replace them with its own.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        final MESSAGE message = items.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(message);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onMessageLongClickListener == null) {
                return false;
            }
            onMessageLongClickListener.onMessageLongClick(message);
            return true;
        });
        holder.imageLoader = imageLoader;
        ((MessageHolders.BaseMessageViewHolder) holder).onBind(message);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position), senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Adds the newest message; scroll brings the list to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        // This stub never inserts date header rows, so adapter positions always equal message
        // indexes. The library adds a header whenever neighbouring messages fall on different
        // days.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Appends older messages. They are expected newest first; reverse takes them oldest first.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> older = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(older);
        }
        int start = items.size();
        items.addAll(older);
        notifyItemRangeInserted(start, older.size());
    }

    public void delete(MESSAGE message) {
        deleteById(message.getId());
    }

    public void deleteById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                items.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> onMessageClickListener) {
        this.onMessageClickListener = onMessageClickListener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> onMessageLongClickListener) {
        this.onMessageLongClickListener = onMessageLongClickListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Called by MessagesList when the oldest row comes into view.
     */
    void onOldestShown(int page) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, items.size());
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }
}
