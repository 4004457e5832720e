/*
 * Plain holder for one banner: an image URL, two jump targets (a browser URL and an APK URL), a
 * duration and an integer jump type. Nothing in the class checks the fields, links jumpType to
 * either URL or fixes a unit for duration.
 */
package com.soldador.yh.jyj_model;

public class BannerVo {
    private String imageUrl;
    private String jumpBrowserUrl;
    private String jumpApkUrl;
    private long duration;
    private int jumpType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpBrowserUrl() {
        return jumpBrowserUrl;
    }

    public void setJumpBrowserUrl(String jumpBrowserUrl) {
        this.jumpBrowserUrl = jumpBrowserUrl;
    }

    public String getJumpApkUrl() {
        return jumpApkUrl;
    }

    public void setJumpApkUrl(String jumpApkUrl) {
        this.jumpApkUrl = jumpApkUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
