// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A one-line text title drawn in the text colour, and in the clip colour while selected.
 */
public class ClipPagerTitleView extends android.widget.TextView implements IPagerTitleView {

    private int textColor;
    private int clipColor;
    private boolean selected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        textColor = getCurrentTextColor();
        clipColor = textColor;
    }

    /** The size is in pixels. */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    public void setTextColor(int color) {
        textColor = color;
        applyColor();
    }

    public void setClipColor(int color) {
        clipColor = color;
        applyColor();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        applyColor();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        applyColor();
    }

    /**
     * The library's title draws a clipped copy of the text in the clip colour that sweeps in with
     * the scroll; here the whole text switches at once.
     */
    private void applyColor() {
        super.setTextColor(selected ? clipColor : textColor);
    }
}
