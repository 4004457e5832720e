package com.soldador.yh.jyj_util;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.soldador.yh.jyj_model.LoadDataResponse;

/**
 * The launch data is the config's initDataVo: both are kept in the base AppUtil's one store.
 */
public class AppUtil {

    public static void saveLoadDataResponse(LoadDataResponse loadDataResponse) {
        ConfigResponse config = com.miriria.base_self_innovate.util.AppUtil.config();
        config.setInitDataVo(loadDataResponse);
        com.miriria.base_self_innovate.util.AppUtil.saveConfig(config);
    }

    public static LoadDataResponse getLoadDataResponse() {
        return com.miriria.base_self_innovate.util.AppUtil.config().getInitDataVo();
    }
}
