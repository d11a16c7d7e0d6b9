/*
 * Hands each load to Picasso's shared instance, which fills the view later. The rounded variant
 * adds a transformation that redraws the bitmap with 8 dp corners.
 */
package cn.sybedor.sybedor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * Loads remote images into views with Picasso. An empty url leaves the view as it is.
 */
public class ImageLoader {

    public static void display(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Picasso.get().load(url).into(imageView);
    }

    public static void displayRoundedCorner(Context context, String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            return;
        }
        // dip2px(8) uses the system density: at 3.0 it is 24 px, so the corners look the same size
        // on any screen.
        Picasso.get().load(url).transform(new RoundedCorner(DensityUtil.dip2px(8))).into(imageView);
    }

    private static class RoundedCorner implements Transformation {
        private final int radius;

        RoundedCorner(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // ARGB_8888 gives the output an alpha channel, so the corners outside the rounded rect
            // stay transparent.
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // Picasso requires a transformation that returns a new bitmap to recycle the source.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Picasso uses this key in its cache key, so radii 24 and 16 are cached apart.
            return "rounded" + radius;
        }
    }
}
