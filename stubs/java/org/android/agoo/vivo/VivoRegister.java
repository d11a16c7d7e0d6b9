// Stand-in for the Umeng vivo push channel (not served): registering does nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
