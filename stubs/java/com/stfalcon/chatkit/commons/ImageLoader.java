// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/**
 * Loads avatars and message images into the list's image views.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
