package com.lj.module_shop.banner;

/**
 * One mall banner: its image url, and where a click leads (targetType, e.g. TargetEnum.MALL_DETAIL,
 * with target as the commodity id).
 */
public class BannerVo {
    private String imageUrl;
    private String target;
    private Integer targetType;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public Integer getTargetType() {
        return targetType;
    }
}
