// Stand-in for the GroMore ad SDK (not served): the plain view every stand-in ad shows.
package com.bytedance.msdk.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A coloured box reading "AD". When a button text is given, a small button sits in the top-right
 * corner; it carries buttonTag as its view tag so it can be found with findViewWithTag.
 */
public class PlaceholderAdView {

    public static FrameLayout create(Context context, String buttonText, String buttonTag, View.OnClickListener onButton) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(255, 204, 102));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (buttonText != null) {
            TextView button = new TextView(context);
            button.setText(buttonText);
            button.setTag(buttonTag);
            button.setPadding(20, 10, 20, 10);
            button.setOnClickListener(onButton);
            root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return root;
    }
}
