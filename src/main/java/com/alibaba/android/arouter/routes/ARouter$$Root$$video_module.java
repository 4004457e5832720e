/*
 * Registers which class holds the video group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$video_module implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the class is stored here, not its routes, and the key must equal the group name video
    // used in ARouter$$Group$$video.
    routes.put("video", ARouter$$Group$$video.class);
  }
}
