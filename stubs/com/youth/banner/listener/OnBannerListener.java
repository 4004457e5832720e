// Stand-in for the youth banner library (not served by any registry): told which image (its index
// in the list given to Banner.setImages) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
