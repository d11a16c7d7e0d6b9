/*
 * Measures its children, splits the visible ones into rows by width plus margins, and places them.
 * onMeasure and onLayout each call buildLines, onMeasure against the width spec minus padding and
 * onLayout against the final inner width, so both passes depend on the sizes from the latest
 * measure pass. A row's height is its tallest child's outer height and the layout's content width
 * is its widest row. flexWrap and justifyContent are read once from XML attributes; no setters
 * exist.
 */
package cn.sybedor.sybedor.widget.flex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.sybedor.sybedor.R;

/**
 * Lays its children out left to right in rows, like a CSS flex row. With flexWrap="wrap" a child
 * that does not fit starts a new row; justifyContent spreads each row's free width. Children are
 * top-aligned in their row and honour their margins.
 */
public class FlexboxLayout extends ViewGroup {
    private static final int FLEX_WRAP_NOWRAP = 0;
    private static final int FLEX_WRAP_WRAP = 1;

    private static final int JUSTIFY_CONTENT_FLEX_START = 0;
    private static final int JUSTIFY_CONTENT_FLEX_END = 1;
    private static final int JUSTIFY_CONTENT_CENTER = 2;
    private static final int JUSTIFY_CONTENT_SPACE_BETWEEN = 3;
    private static final int JUSTIFY_CONTENT_SPACE_AROUND = 4;

    /**
     * Any nonzero value wraps, since buildLines only tests for NOWRAP.
     */
    private int mFlexWrap;
    /**
     * An unknown value matches no case in onLayout and lays out like flex start.
     */
    private int mJustifyContent;

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The array must be recycled after reading and not used again.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlexboxLayout, defStyleAttr, 0);
        mFlexWrap = a.getInt(R.styleable.FlexboxLayout_flexWrap, FLEX_WRAP_NOWRAP);
        mJustifyContent = a.getInt(R.styleable.FlexboxLayout_justifyContent, JUSTIFY_CONTENT_FLEX_START);
        a.recycle();
    }

    /**
     * Splits the visible children into rows no wider than maxWidth (one row when not wrapping).
     * Children must be measured.
     */
    private List<List<View>> buildLines(int maxWidth) {
        List<List<View>> lines = new ArrayList<>();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = outerWidth(child);
            // A row always takes its first child even if that child alone is wider than maxWidth,
            // so no child is lost; e.g. widths 60, 50, 30 with maxWidth 100 give rows [60] and
            // [50, 30].
            if (mFlexWrap != FLEX_WRAP_NOWRAP && !line.isEmpty() && lineWidth + childWidth > maxWidth) {
                lines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += childWidth;
        }
        // With no visible children the list is empty, so the content measures 0 by 0.
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private static int outerWidth(View child) {
        // The cast holds because checkLayoutParams and the generate methods give every child
        // MarginLayoutParams.
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int outerHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every child is measured against the parent's full spec, not against the space
                // left in its row.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        int paddingH = getPaddingLeft() + getPaddingRight();
        // An UNSPECIFIED width means no limit, so every child fits on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - paddingH;
        int width = 0;
        int height = 0;
        for (List<View> line : buildLines(maxWidth)) {
            int lineWidth = 0;
            int lineHeight = 0;
            for (View child : line) {
                lineWidth += outerWidth(child);
                lineHeight = Math.max(lineHeight, outerHeight(child));
            }
            // Reports the widest row, e.g. rows of 90 and 80 give a content width of 90.
            width = Math.max(width, lineWidth);
            height += lineHeight;
        }
        // resolveSize takes the exact size under EXACTLY and caps the content size at the limit
        // under AT_MOST.
        setMeasuredDimension(
                resolveSize(Math.max(width + paddingH, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are rebuilt from the final width, which can differ from the width used while
        // measuring.
        int innerWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> line : buildLines(innerWidth)) {
            int lineWidth = 0;
            int lineHeight = 0;
            for (View child : line) {
                lineWidth += outerWidth(child);
                lineHeight = Math.max(lineHeight, outerHeight(child));
            }
            // Clamped at 0 so an overfull row starts at the left padding instead of shifting left,
            // and gaps never go negative.
            int free = Math.max(0, innerWidth - lineWidth);
            float left = getPaddingLeft();
            float gap = 0;
            switch (mJustifyContent) {
                case JUSTIFY_CONTENT_FLEX_END:
                    left += free;
                    break;
                case JUSTIFY_CONTENT_CENTER:
                    // e.g. 60 px free puts the row's first child 30 px from the left padding.
                    left += free / 2f;
                    break;
                case JUSTIFY_CONTENT_SPACE_BETWEEN:
                    // e.g. 60 px free over 4 children gives 20 px between neighbours and none at
                    // the edges; a single child stays at the left.
                    gap = line.size() > 1 ? free / (float) (line.size() - 1) : 0;
                    break;
                case JUSTIFY_CONTENT_SPACE_AROUND:
                    // Each child gets free divided by n, half on each side: 60 px over 3 children
                    // gives a gap of 20, with the first child 10 px in.
                    gap = free / (float) line.size();
                    left += gap / 2;
                    break;
            }
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // left is kept as a float and rounded per child, so fractional gaps do not
                // accumulate rounding error along the row.
                int childLeft = Math.round(left) + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += outerWidth(child) + gap;
            }
            // Rows stack with no spacing between them.
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets the children's layout_margin attributes from XML be read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Only called for params that are not MarginLayoutParams, so width and height are kept and
        // margins start at 0.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
