/*
 * Registers the app group's three activity routes into the atlas map the caller passes in, keyed
 * by path; each RouteMeta pairs the target class with its path, group name and declared
 * parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldador.yh.jyj_activity.DownloadActivity;
import com.soldador.yh.jyj_activity.JYJLetterActivity;
import com.soldador.yh.jyj_activity.JYJMainActivity;

import java.util.HashMap;
import java.util.Map;

// Group映射文件
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // 根据路由地址把对应的结构塞到atlas的map中，后面方便取值
    atlas.put("/app/download", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/app/download", "app", new HashMap<String, Integer>() {{
      // An anonymous HashMap subclass that maps each parameter name to an integer type code.
      put("image_url", 8);
      put("download_url", 8);
    }}, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, JYJMainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{
      // download gets code 0, unlike the two URL parameters.
      put("download", 0);
      put("image_url", 8);
      put("download_url", 8);
    }}, -1, -2147483648));
    // A null parameter map means this route declares no parameters.
    atlas.put("/app/msg", RouteMeta.build(RouteType.ACTIVITY, JYJLetterActivity.class, "/app/msg", "app", null, -1, -2147483648));
  }
}
