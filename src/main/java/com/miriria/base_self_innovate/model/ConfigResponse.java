/*
 * Gson fills this from the launch call's data, and AppUtil stores it and reads it back as JSON.
 * The three parts and payTypes start as empty objects, and Gson keeps those defaults for any key
 * the JSON leaves out. ConfigVo groups the switches and texts, and QuitAdVo groups the advert
 * fields.
 */
package com.miriria.base_self_innovate.model;

import com.soldador.yh.jyj_model.LoadDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The launch call's answer, kept as the app config (AppUtil.config()): the load data, the switches
 * and texts of configVo, and the quit advert. None of the three parts is null.
 */
public class ConfigResponse {
    private LoadDataResponse initDataVo = new LoadDataResponse();
    private ConfigVo configVo = new ConfigVo();
    private QuitAdVo quitAdVo = new QuitAdVo();

    public LoadDataResponse getInitDataVo() {
        return initDataVo;
    }

    /**
     * Only initDataVo has a setter; the other parts are filled only by Gson.
     */
    public void setInitDataVo(LoadDataResponse initDataVo) {
        this.initDataVo = initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public QuitAdVo getQuitAdVo() {
        return quitAdVo;
    }

    public static class ConfigVo {
        /**
         * A missing key leaves 0, which is not the 1 the note gives meaning to.
         */
        private int teenagerState;          //1 = 每天提示青少年模式
        private String freezeHint;
        private int greetSwitchState;       //1 = 打招呼开启
        private String complaintTitle;
        private String complaintContent;
        /**
         * Codes match payType in NetWorkRequest.payOrder; the list stays empty when the JSON has
         * none.
         */
        private List<Integer> payTypes = new ArrayList<>();   //0 = 支付宝, 1 = 微信

        public int getTeenagerState() {
            return teenagerState;
        }

        public String getFreezeHint() {
            return freezeHint;
        }

        public int getGreetSwitchState() {
            return greetSwitchState;
        }

        public String getComplaintTitle() {
            return complaintTitle;
        }

        public String getComplaintContent() {
            return complaintContent;
        }

        public List<Integer> getPayTypes() {
            return payTypes;
        }
    }

    public static class QuitAdVo {
        private String face;            //广告下载地址
        private int advertState;        //1 = 退出时有广告
        private int type;               //0 = 弹出广告

        public String getFace() {
            return face;
        }

        public int getAdvertState() {
            return advertState;
        }

        public int getType() {
            return type;
        }
    }
}
