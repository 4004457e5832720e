/*
 * Callback of BannerPresenter. Failures come through onMessageShow, not through a method here.
 */
package com.lj.module_shop.mvp.banner;

import com.lj.module_shop.banner.BannerVo;
import com.miriria.base_self_innovate.base_.BaseView;

import java.util.List;

public interface BannerViews extends BaseView {
    void onGetBanner(List<BannerVo> banners);
}
