// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title; implementations are Views. The navigator tells it when it gains or loses the
 * selection.
 */
public interface IPagerTitleView {

    /**
     * The library's interface also declares onLeave and onEnter for the sliding transition; this
     * stub leaves them out.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
