// Stand-in for the resource class of the Kuaishou ad SDK (not served): only the id the app's bindings name.
package com.kwad.sdk;

public final class R {

    public static final class id {
        // A library's ids take the app's values when the app is built.
        public static final int image = cn.sybedor.sybedor.R.id.image;
    }
}
