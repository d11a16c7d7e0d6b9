// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the selected tab; implementations are Views laid over the whole title row.
 */
public interface IPagerIndicator {

    /** The title views, in order; their bounds are read when drawing. */
    void onTitlesProvided(List<View> titleViews);

    /**
     * The library instead passes PositionData through onPositionDataProvide and also reports page
     * scrolling; this stub does neither.
     */
    void onPageSelected(int position);
}
