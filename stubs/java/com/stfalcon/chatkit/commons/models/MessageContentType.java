// Stand-in for the ChatKit library (not served): only what the app calls.
package com.stfalcon.chatkit.commons.models;

/**
 * Marks a message whose row may be picked by a registered content type. Image messages with
 * a non-null url get the image row.
 */
public interface MessageContentType extends IMessage {

    interface Image extends IMessage {
        String getImageUrl();
    }
}
