// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling row of the adapter's title views with its indicator drawn beneath
 * them. The first title starts selected; onPageSelected moves the selection.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titleContainer;
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selectedIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content = new FrameLayout(context);
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (indicator != null) {
                ((View) indicator).invalidate();
            }
        });
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds the titles and the indicator from the adapter, keeping the selection when it
     * still exists.
     */
    public void notifyDataSetChanged() {
        content.removeAllViews();
        titleContainer.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleViews.add(title);
            titleContainer.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            content.addView((View) indicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            indicator.onTitlesProvided(titleViews);
        }
        content.addView(titleContainer,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                ((IPagerTitleView) titleViews.get(i)).onSelected(i, count);
            } else {
                ((IPagerTitleView) titleViews.get(i)).onDeselected(i, count);
            }
        }
        if (indicator != null && count > 0) {
            indicator.onPageSelected(selectedIndex);
        }
    }

    /**
     * Here the selection jumps: titles get only onSelected and onDeselected, and the indicator
     * gets no onPageScrolled. The library sends onEnter and onLeave progress while a page scrolls.
     */
    public void onPageSelected(int position) {
        int count = titleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        if (position != selectedIndex) {
            ((IPagerTitleView) titleViews.get(selectedIndex)).onDeselected(selectedIndex, count);
        }
        selectedIndex = position;
        ((IPagerTitleView) titleViews.get(position)).onSelected(position, count);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        View title = titleViews.get(position);
        scrollView.post(() -> scrollView.smoothScrollTo(
                title.getLeft() - (scrollView.getWidth() - title.getWidth()) / 2, 0));
    }
}
