// Stand-in for DialogX's IOSStyle (not in the served DialogX 0.0.49): hands on to its MaterialStyle.
package com.kongzue.dialogx.style;

/**
 * The served DialogX has no iOS look; its Material style is used under this name.
 */
public class IOSStyle extends MaterialStyle {

    public static IOSStyle style() {
        return new IOSStyle();
    }
}
