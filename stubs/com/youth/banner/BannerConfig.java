// Stand-in for the Banner library (not served by the registry): only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a dot per page. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravities. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
