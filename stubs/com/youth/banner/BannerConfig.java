// Stand-in for the youth banner library (not served by any registry): the style and indicator
// position constants Banner takes.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots, the current image's dot highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: centred along the banner's bottom edge. */
    public static final int CENTER = 6;
}
