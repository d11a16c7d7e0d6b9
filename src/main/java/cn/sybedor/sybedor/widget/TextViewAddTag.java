/*
 * Builds a spannable string of chips followed by the text and sets it on a TextView. For each
 * non-empty tag, the tagview layout is inflated, given a rounded background in the tag's colour,
 * measured at its natural size and drawn into a bitmap. That bitmap is attached as an ImageSpan
 * over the tag's own characters, then a plain space follows. The returned builder is the same
 * object set on the view.
 */
package cn.sybedor.sybedor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.sybedor.sybedor.R;

/**
 * Puts up to two coloured tag chips (e.g. "天猫", "5元券") in front of a TextView's text. Each chip
 * is the tagview layout drawn to an image that stands in for the tag's own characters, so the
 * text still reads "tag1 tag2 text".
 */
public class TextViewAddTag {

    /**
     * Sets the tags and the text on textView and returns what was set. Tag colours are colour
     * resource ids; an empty or null tag is left out. tagTextSize is in sp.
     */
    public static CharSequence setTagStringReturnText(TextView textView, String text, int tag1Color, String tag1,
                                                      int tag2Color, String tag2, int tagTextSize) {
        // Tags go in before the text with tag1 first, so when tag1 is missing tag2 starts the
        // line.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        addTag(textView.getContext(), builder, tag1, tag1Color, tagTextSize);
        addTag(textView.getContext(), builder, tag2, tag2Color, tagTextSize);
        if (text != null) {
            builder.append(text);
        }
        textView.setText(builder);
        return builder;
    }

    private static void addTag(Context context, SpannableStringBuilder builder, String tag, int color, int tagTextSize) {
        if (tag == null || tag.isEmpty()) {
            return;
        }
        // The span covers exactly the tag's characters [start, end); the space appended after it
        // stays plain text and separates the chips.
        int start = builder.length();
        builder.append(tag);
        // ALIGN_BASELINE rests the bitmap's bottom on the text baseline; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text typed at either edge out of the chip.
        builder.setSpan(new ImageSpan(getTagDrawable(context, tag, color, tagTextSize), ImageSpan.ALIGN_BASELINE),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
    }

    private static BitmapDrawable getTagDrawable(Context context, String tag, int color, int tagTextSize) {
        // Inflated with no parent, so the view exists only to be drawn and is never attached to a
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.tagview, null);
        TextView tagView = view.findViewById(R.id.tv_tag);
        tagView.setText(tag);
        // Sized in sp so the chip follows the user's font scale.
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tagTextSize);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, color));
        // The 3 dp radius is converted for the screen density, e.g. 9 px at density 3.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics()));
        tagView.setBackground(background);

        // UNSPECIFIED lets the chip take the size its text needs, without any bound.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // Clamped to at least 1 px because createBitmap rejects a zero width or height.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // layout must run before draw so the child views have positions inside the bitmap.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // Bounds equal to the bitmap's pixel size tell ImageSpan how much room to reserve in the
        // line.
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
