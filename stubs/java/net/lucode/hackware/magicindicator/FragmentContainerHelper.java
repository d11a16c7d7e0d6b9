// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives attached indicators when pages are switched without a ViewPager.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    /**
     * The selection moves at once; smooth only mattered for the library's sliding animation.
     */
    public void handlePageSelected(int selectedIndex, boolean smooth) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
