// Stand-in for SmartRefreshLayout 1.x (not served): hands on to the served 2.x kernel.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The 2.x kernel's layout under its 1.x name; the 1.x listeners are given this layout.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every instance here gets a plain text footer and no header; the 1.x library supplied an
        // animated default header and footer through its global creators.
        setRefreshFooter(new Footer(context));
    }

    /** 1.x came with a default footer (the "loading more" row under the list); the 2.x kernel has none. */
    static class Footer extends SimpleComponent implements RefreshFooter {
        Footer(Context context) {
            super(context, null, 0);
            TextView text = new TextView(context);
            text.setText("正在加载...");
            text.setGravity(Gravity.CENTER);
            addView(text, LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density));
        }
    }

    public RefreshLayout setOnRefreshListener(final OnRefreshListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
        return this;
    }
}
