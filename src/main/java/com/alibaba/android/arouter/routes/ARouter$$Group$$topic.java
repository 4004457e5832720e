/*
 * Adds the topic group's single route, TopicActivity as an activity, to the atlas map supplied by
 * the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dl.module_topic.fragment.TopicActivity;

import java.util.Map;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and Integer.MIN_VALUE, are the same as in every other route in
    // these groups.
    atlas.put("/topic/topicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/topic/topicactivity", "topic", null, -1, -2147483648));
  }
}
