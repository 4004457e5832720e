package com.miriria.base_self_innovate.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.soldador.yh.jyj_model.JYJUser;
import com.soldador.yh.jyj_util.JYJUserTool;

/**
 * The app's stored state: the launch config, the login response (both as JSON), the teenager
 * password and the day the teenager hint was last shown.
 */
public class AppUtil {

    private static final String PREFERENCES = "BASE_APP_PREFERENCE";
    private static final String CONFIG = "CONFIG";
    private static final String LOGIN_RESPONSE = "LOGIN_RESPONSE";
    private static final String TEENAGE_PASSWORD = "TEENAGE_PASSWORD";
    private static final String TEENAGE_TIME = "TEENAGE_TIME";
    private static final String FIRST = "FIRST";

    private static SharedPreferences sp() {
        return BaseApplication.getINSTANCE().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static <T> T read(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        return json == null ? null : GsonUtil.GsonToBean(json, cls);
    }

    /** The config of the launch call; an empty one until a launch call has been stored. */
    public static ConfigResponse config() {
        ConfigResponse config = read(CONFIG, ConfigResponse.class);
        return config == null ? new ConfigResponse() : config;
    }

    public static void saveConfig(ConfigResponse config) {
        sp().edit().putString(CONFIG, GsonUtil.GsonToString(config)).apply();
    }

    /** The stored login (an empty one when nobody is logged in); its user is the local master user. */
    public static LoginResponse getLoginResponse() {
        LoginResponse loginResponse = read(LOGIN_RESPONSE, LoginResponse.class);
        if (loginResponse == null) loginResponse = new LoginResponse();
        JYJUser user = JYJUserTool.getUser();
        if (user != null) {
            UserVo userVo = loginResponse.getUserVo();
            userVo.setUserId(user.getId());
            userVo.setNick(user.getNick());
            userVo.setFace(user.getFace());
            userVo.setSex(user.getSex());
        }
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        sp().edit().putString(LOGIN_RESPONSE, GsonUtil.GsonToString(loginResponse)).apply();
    }

    public static String getTeenagePassword() {
        return sp().getString(TEENAGE_PASSWORD, "");
    }

    /** The day (StringUtil.getDateTime) the teenager hint was last shown. */
    public static String getTeenageTime() {
        return sp().getString(TEENAGE_TIME, "");
    }

    public static void setTeenagerTime(String day) {
        sp().edit().putString(TEENAGE_TIME, day).apply();
    }

    public static void setFirst(boolean first) {
        sp().edit().putBoolean(FIRST, first).apply();
    }
}
