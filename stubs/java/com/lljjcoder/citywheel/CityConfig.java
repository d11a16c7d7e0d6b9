// Stand-in for the citypicker library (not served): only what the app calls.
package com.lljjcoder.citywheel;

/**
 * Picker settings. The app only builds the default configuration, which has no options.
 */
public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {

        /**
         * Here build always returns a configuration with no settings; the library's builder has
         * setters for the picker's title, wheel count and other options.
         */
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
