/*
 * Order-confirmation screen: it shows the delivery address, the chosen item and spec with quantity
 * and total, lets the user pick a payment channel, and submits the order through
 * PayOrderPresenter. When the presenter succeeds, requestSuccess hands the returned data to
 * PayUtil for either Alipay or WeChat Pay. The Alipay outcome comes back through the handler,
 * which reposts success as a WxPayEventMessage, so both channels end in wxPayEventMessage. Tapping
 * the address row opens the address screen with request 401; on RESULT_OK the address is fetched
 * again via AddressPresenter, whose callback repaints the address views.
 */
package com.lj.module_shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.ScreenUtil;
import com.miriria.base_self_innovate.util.WxPayEventMessage;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.model.PayResult;
import com.lj.module_shop.mvp.address.AddressPresenter;
import com.lj.module_shop.mvp.address.AddressViews;
import com.lj.module_shop.mvp.pay.PayOrderPresenter;
import com.lj.module_shop.mvp.pay.PayOrderViews;
import com.lj.module_shop.response.MallDetailResponse;
import com.lj.module_shop.utils.PayUtil;

import java.math.BigDecimal;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmActivity extends BaseActivity implements AddressViews, PayOrderViews {
    @BindView(2151)
    TextView tv_name;
    @BindView(2156)
    TextView tv_phone;
    @BindView(2142)
    TextView tv_address;
    @BindView(1909)
    ImageView img_content;
    @BindView(2162)
    TextView tv_title;
    @BindView(2161)
    TextView tv_specifications;
    @BindView(2164)
    TextView tv_totla_price;
    @BindView(2154)
    TextView tv_num;
    @BindView(1901)
    ImageView icon_pay1;
    @BindView(1902)
    ImageView icon_pay2;
    @BindView(2157)
    TextView tv_price;
    @BindView(1943)
    LinearLayout ll_wechat;
    @BindView(1937)
    LinearLayout ll_ali;
    @BindView(2173)
    View view_tag;
    /**
     * Order inputs read by initView and the click handler: pos indexes commodity's spec list and
     * num multiplies that spec's price. Of these, only address is assigned in this class, by
     * onGetAddress.
     */
    MallDetailResponse commodity;
    int pos;
    int num;
    MallAddressVo address;
    private AddressPresenter addressPresenter;
    private PayOrderPresenter payPresenter;

    /**
     * Payment channel sent with payOrder: 0 for Alipay, 1 for WeChat Pay. initView and the
     * ll_ali/ll_wechat clicks keep it matched to whichever icon shows as selected.
     */
    private int payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setStatusBarTextBlack();
        setContentView(R.layout.activity_confirm);
        // ARouter injection and ButterKnife binding run after setContentView and before initView,
        // because initView reads commodity, pos, num and address and writes to the bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        payPresenter = new PayOrderPresenter(this);
        initView();
        // Registration lets payment results posted on the default EventBus reach
        // wxPayEventMessage, including the success that the Alipay handler posts; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void wxPayEventMessage(WxPayEventMessage msgEvent) {
        // Message types other than these three are ignored. On success the screen closes and the
        // order list opens. Cancel and failure only show a toast and leave the screen open, so the
        // user can confirm again.
        switch (msgEvent.getMessageType()) {
            case "com.tongda.tcrl.RECHARGE_SUCCESS":                             //充值成功
                showCustomToast("支付成功");
                finish();
                ARouter.getInstance().build("/shop/orderlist").navigation();
                break;
            case "com.tongda.tcrl.WXPAY_DISSMISS":
                showCustomToast("支付取消");
                break;
            case "com.tongda.tcrl.WEPAY_PAY_FAIL":
                showCustomToast("支付失败");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Each configured pay type reveals its row: 0 shows the Alipay row and 1 shows the WeChat
        // row. Any other value is skipped.
        for (int i = 0; i < AppUtil.config().getConfigVo().getPayTypes().size(); i++) {
            if (AppUtil.config().getConfigVo().getPayTypes().get(i) == 0) {
                ll_ali.setVisibility(View.VISIBLE);
            } else if (AppUtil.config().getConfigVo().getPayTypes().get(i) == 1) {
                ll_wechat.setVisibility(View.VISIBLE);
            }
        }
        // When both rows show, the divider appears and WeChat stays the default. When only one row
        // shows, that channel is chosen and its icon is marked. For example, a config of [0]
        // leaves only Alipay, so payType becomes 0 and icon_pay2 is selected. If neither row
        // shows, payType keeps its initial value of 1.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }

        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        // The full address is province, city, area and street joined with no separator;
        // onGetAddress builds it the same way.
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());

        // Loads only the item's first image URL, with corners rounded by 5 dp converted to pixels.
        Glide.with(this)
                .load(commodity.getMallItemVo().getComUrls().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(this, 5))))
                .into(img_content);
        tv_title.setText(commodity.getMallItemVo().getTitle());
        tv_specifications.setText(commodity.getMallNormVos().get(pos).getNormTitle());
        // The total is the spec price times the quantity in BigDecimal, so 12.50 × 3 gives 37.50.
        // It is shown as plain text and then copied into tv_price.
        tv_totla_price.setText(commodity.getMallNormVos().get(pos).getPrice().multiply(BigDecimal.valueOf(num)) + "");
        tv_num.setText("X" + num);
        tv_price.setText(tv_totla_price.getText().toString());


    }

    @OnClick({R.id.back, R.id.ll_wechat, R.id.ll_ali, R.id.tv_confirm,R.id.rl_address})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.ll_wechat) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.tv_confirm) {
            // Sends the item id, spec id, quantity, address id, an empty string and the current
            // payType. requestSuccess later receives a payType that picks the payment call.
            payPresenter.payOrder(commodity.getMallItemVo().getMallItemId(), commodity.getMallNormVos().get(pos).getMallNormId(), num, address.getAddressId(), "", payType);
        } else if (id == R.id.rl_address) {
            // Passes the current address and its id, and waits for request code 401.
            ARouter.getInstance().build("/shop/address")
                    .withSerializable("address", address)
                    .withLong("addressId", address.getAddressId())
                    .navigation(this, 401);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 401 triggers a reload; a cancelled address screen leaves the
        // shown address unchanged.
        if (resultCode == RESULT_OK)
            switch (requestCode){
                case 401:
                    addressPresenter.getAddress();
                    break;
            }
    }

    /**
     * Handler passed to PayUtil.aliPay. A message whose what is 1 carries a map of result fields
     * that PayResult wraps.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                LogUtil.d(payResult.toString());
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                payResult.getResult();
                if (TextUtils.equals(resultStatus, "9000")) {
                    //该笔订单已完成支付
                    EventBus.getDefault().post(new WxPayEventMessage("com.tongda.tcrl.RECHARGE_SUCCESS"));
                    dissmissProgressDlg();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    showCustomToast("支付结果确认中");
                } else {
                    showCustomToast("支付失败");
                    dissmissProgressDlg();
                }
            }

            // Returning false lets the Handler also run its own handleMessage, which is empty for
            // a plain Handler.
            return false;
        }
    });


    @Override
    public void onGetAddress(MallAddressVo address) {
        this.address = address;
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr() + address.getAddress());
    }

    @Override
    public void onGoAddAddress() {

    }

    @Override
    public void onUpdateAddress() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * For 0, the response data goes straight to the Alipay call. For 1, it is parsed as a
     * WeChatPayModel and its prepay payload is passed to the WeChat call. Any other value does
     * nothing.
     */
    @Override
    public void requestSuccess(NetWordResult netWordResult, int payType) {
        // 0 = Alipay, 1 = WeChat Pay
        if (payType == 0) {
            PayUtil.aliPay(this, handler, netWordResult.getData());
        } else if (payType == 1) {
            //开始微信支付
            WeChatPayModel weChatPayModel = GsonUtil.GsonToBean(netWordResult.getData(), WeChatPayModel.class);
            PayUtil.wxPay(this, weChatPayModel.getWeprepay());
        }
    }

    @Override
    public void requestFailed(String message) {
        showCustomToast(message);
    }

    /**
     * Presenter messages and request failures are both reported as a toast.
     */
    @Override
    public void onMessageShow(String message) {
        showCustomToast(message);
    }
}
