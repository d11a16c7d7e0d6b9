// Stand-in for the MagicIndicator library (not served): only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A (rounded) line at the bottom of the selected title. MODE_MATCH_EDGE (the default) spans the
 * whole title, MODE_NORMAL only its content between the paddings.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_MATCH_EDGE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<View> titleViews = new ArrayList<>();
    private List<Integer> colors;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    /**
     * Any int is accepted here; the library's setMode throws IllegalArgumentException for a mode
     * it does not support.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onTitlesProvided(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected < 0 || selected >= titleViews.size()) {
            return;
        }
        View title = titleViews.get(selected);
        float left = title.getLeft();
        float right = title.getRight();
        if (mode == MODE_NORMAL) {
            left += title.getPaddingLeft();
            right -= title.getPaddingRight();
        }
        // The colour is picked once per selection; the library blends between neighbouring colours
        // and moves the line as the page scrolls.
        if (colors != null && !colors.isEmpty()) {
            paint.setColor(colors.get(selected % colors.size()));
        }
        rect.set(left, getHeight() - yOffset - lineHeight, right, getHeight() - yOffset);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
