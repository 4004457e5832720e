/*
 * Starts a payment with one of two SDKs from order data the server has prepared. aliPay runs the
 * Alipay task on a new thread and delivers its result map to the caller's handler. wxPay registers
 * with WeChat, builds a PayReq from the prepay fields and sends it, then turns the later answer
 * into an event.
 */
package com.lj.module_shop.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.util.WxPayEventMessage;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands an order to Alipay or WeChat Pay. The Alipay answer comes back through the handler
 * (what 1, obj the result map); the WeChat answer is posted on EventBus as a WxPayEventMessage.
 */
public class PayUtil {

    public static void aliPay(final Activity activity, final Handler handler, final String orderInfo) {
        // payV2 blocks until the user is done, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument asks the SDK to show its own loading indicator while it works.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Message.obtain makes handler the message's target, so the result is processed on
                // that handler's thread. There, obj can be wrapped in PayResult.
                Message msg = Message.obtain(handler, 1, result);
                handler.sendMessage(msg);
            }
        }).start();
    }

    public static void wxPay(Context context, WeChatPayModel.WeprepayBean weprepay) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, weprepay.getAppid());
        // The app must be registered with its app id before sendReq.
        api.registerApp(weprepay.getAppid());
        api.setEventHandler(new IWXAPIEventHandler() {
            @Override
            public void onResp(BaseResp resp) {
                String type;
                // ERR_OK, ERR_USER_CANCEL and every other code each map to one of three event type
                // strings, which subscribers compare against.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    type = "com.tongda.tcrl.RECHARGE_SUCCESS";
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    type = "com.tongda.tcrl.WXPAY_DISSMISS";
                } else {
                    type = "com.tongda.tcrl.WEPAY_PAY_FAIL";
                }
                EventBus.getDefault().post(new WxPayEventMessage(type));
            }
        });
        // Each PayReq field copies a prepay value unchanged, because WeChat checks the request
        // against the server's signature over these values.
        PayReq req = new PayReq();
        req.appId = weprepay.getAppid();
        req.partnerId = weprepay.getPartnerid();
        req.prepayId = weprepay.getPrepayid();
        req.packageValue = weprepay.getPackageX();
        req.nonceStr = weprepay.getNoncestr();
        req.timeStamp = weprepay.getTimestamp();
        req.sign = weprepay.getSign();
        // sendReq hands the request to the WeChat app, and the outcome comes back later through
        // the handler set above.
        api.sendReq(req);
    }
}
