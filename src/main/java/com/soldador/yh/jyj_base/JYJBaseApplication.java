/*
 * Starts the app's shared services when the process starts. It builds the route map from five root
 * tables, then initialises ARouter, Realm and the IM listener singleton. getInstance casts the
 * base application's stored instance to this type.
 */
package com.soldador.yh.jyj_base;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_shop;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_topic;
import com.alibaba.android.arouter.routes.ARouter$$Root$$video_module;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.im.IMMessageListener;

import java.util.HashMap;
import java.util.Map;

import io.realm.Realm;

public class JYJBaseApplication extends BaseApplication {

    /**
     * This works only when the running application is this class; otherwise the cast throws
     * ClassCastException.
     */
    public static JYJBaseApplication getInstance() {
        return (JYJBaseApplication) getINSTANCE();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The route tables are registered here, before init: ARouter finds none by itself without
        // its build plugin.
        registerRoutes(new ARouter$$Root$$arouterapi(), new ARouter$$Root$$app(), new ARouter$$Root$$module_topic(),
                new ARouter$$Root$$video_module(), new ARouter$$Root$$module_shop());
        // Realm.init must run before any Realm.getDefaultInstance call, such as the master-user
        // lookup the screens make.
        ARouter.init(this);
        Realm.init(this);
        // Called so that the singleton is created at startup.
        IMMessageListener.getInstance();
    }

    private static void registerRoutes(IRouteRoot... roots) {
        // All roots are gathered into one map first, so when two roots name the same group, the
        // later root's class wins.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (IRouteRoot root : roots) {
            root.loadInto(groups);
        }
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group class needs a no-argument constructor; any reflective failure stops
                // startup with an IllegalStateException.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
