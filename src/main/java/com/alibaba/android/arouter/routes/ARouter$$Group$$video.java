/*
 * Adds the video group's one route, with VideoFragment as its target and stored under
 * /video/video_detail, to the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.youyu.video_module.fragment.VideoFragment;

import java.util.Map;

// Group文件
public class ARouter$$Group$$video implements IRouteGroup {
  /**
   * Passing null for parameters means no parameter types are recorded for this route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // 根据路由地址把对应的结构塞到atlas的map中，后面方便取值
    atlas.put("/video/video_detail", RouteMeta.build(RouteType.ACTIVITY, VideoFragment.class, "/video/video_detail", "video", null, -1, -2147483648));
  }
}
