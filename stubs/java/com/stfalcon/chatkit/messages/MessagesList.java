// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * The message list: a RecyclerView laid out bottom up, so the adapter's position 0 (the newest
 * message) is the bottom row.
 */
public class MessagesList extends RecyclerView {

    private int loadedPages;

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.setLayoutManager(layoutManager);
        super.setAdapter(adapter);
        loadedPages = 0;
        // Scrolling up towards the oldest row asks the adapter's listener for more.
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This fires on every upward scroll step while the oldest row is visible, and each
                // one counts as a new page. The library starts loading a few rows before the end
                // and waits for the item count to grow before it asks again.
                if (dy < 0 && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    loadedPages++;
                    adapter.onOldestShown(loadedPages);
                }
            }
        });
    }
}
