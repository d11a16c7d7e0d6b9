// Stand-in for the design support library's AppBarLayout (com.android.support:design:28.0.0's resources
// clash with material's, so it can't be linked): the SmartRefreshLayout kernel, built against the
// support library, names it when it looks for a CoordinatorLayout.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * The listener is dropped and never called; the real AppBarLayout reports each offset change.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
