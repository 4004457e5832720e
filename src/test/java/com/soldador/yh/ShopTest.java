/*
 * Tests the shop's order-confirm and order-list screens against the test server's data. confirm()
 * builds the confirm screen from the server's first commodity and first address plus a spec index
 * and quantity. pay() taps pay and returns the toast that follows, and lastOrder() reads the order
 * the server stored last, so each payment is checked both on screen and in storage. The config's
 * pay types decide which payment rows show. PayTask.paid and WXAPIFactory.paid are static
 * switches: left false, a WeChat payment cancels and an Alipay one fails, and the third test sets
 * them so both succeed.
 */
package com.soldador.yh;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTestSupport {

    /** Order confirm for the server's first item, spec pos, quantity num, to the server's first address. */
    private ActivityController<ConfirmActivity> confirm(int pos, int num) {
        // The server's JSON for the item and the address is converted to the app's model types, so
        // the screen gets the same objects it would get from the shop.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class)
                .putExtra("commodity", GsonUtil.GsonToBean(server.data().getAsJsonArray("items").get(0).toString(), MallDetailResponse.class))
                .putExtra("address", GsonUtil.GsonToBean(server.data().getAsJsonArray("addresses").get(0).toString(), MallAddressVo.class))
                .putExtra("pos", pos).putExtra("num", num);
        return Robolectric.buildActivity(ConfirmActivity.class, intent).setup();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int icon(ConfirmActivity screen, int id) {
        // Gives the resource id the ImageView's drawable was created from, so selected and default
        // pay icons can be compared.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Clicks pay and waits for the order's answer toast. */
    private String pay(ConfirmActivity screen) {
        // The toast count is taken before the click, so the wait ends only on a new toast and not
        // on one left from an earlier step.
        int shown = ShadowToast.shownToastCount();
        screen.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        idle();
        return toast();
    }

    private JsonObject lastOrder() {
        JsonArray orders = server.data().getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void confirmShowsTheOrderAndPaysUnpaidByWeChatThenAlipay() {
        saveMasterUser("小信", "", 1);
        saveConfig();                                         // pay types 0 and 1
        ActivityController<ConfirmActivity> controller = confirm(1, 3);
        ConfirmActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        assertEquals("李雷", text(root, R.id.tv_name));
        assertEquals("13800000000", text(root, R.id.tv_phone));
        assertEquals("广东省深圳市南山区海边路1号", text(root, R.id.tv_address));
        assertEquals("手写信纸套装", text(root, R.id.tv_title));
        assertEquals("星空款", text(root, R.id.tv_specifications));
        assertEquals("X3", text(root, R.id.tv_num));
        assertEquals("105.00", text(root, R.id.tv_totla_price));
        assertEquals("105.00", text(root, R.id.tv_price));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_ali).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_tag).getVisibility());

        // Each pay() must store exactly one order, so two payments must leave orders + 2.
        int orders = server.data().getAsJsonArray("orders").size();
        assertEquals("支付取消", pay(screen));                  // WeChat preselected
        // With WeChat preselected the stored payType is 1, and after choosing Alipay below it is
        // 0.
        assertEquals(1, lastOrder().get("payType").getAsInt());
        // Choosing the Alipay row must swap the two selection icons.
        screen.findViewById(R.id.ll_ali).performClick();
        assertEquals(R.mipmap.icon_paymode_select, icon(screen, R.id.icon_pay2));
        assertEquals(R.mipmap.icon_paymode_default, icon(screen, R.id.icon_pay1));
        idle();
        assertEquals("支付失败", pay(screen));
        JsonObject order = lastOrder();
        assertEquals(0, order.get("payType").getAsInt());
        assertEquals(3, order.get("num").getAsInt());
        assertEquals(12, order.get("mallNormId").getAsInt());
        // State 0 is the unpaid state; the order list in the last test shows it as 待支付.
        assertEquals(0, order.get("state").getAsInt());
        assertEquals(orders + 2, server.data().getAsJsonArray("orders").size());
        // A failed payment leaves the confirm screen open.
        assertTrue(!screen.isFinishing());
        // The controller is destroyed so the activity ends before the next step or test.
        controller.destroy();
    }

    @Test
    public void payTypesFromTheConfigPickTheRowAndThePayer() {
        saveMasterUser("小信", "", 1);
        // Each case pairs a pay-types array with the toast its only payer gives while unpaid: [1]
        // is WeChat, which cancels, and [0] is Alipay, which fails.
        String[][] cases = {{"[1]", "支付取消"}, {"[0]", "支付失败"}};
        for (String[] c : cases) {
            // The config is changed and then saved with saveConfig(), so the confirm screen built
            // after it reads the new pay types.
            configVo().add("payTypes", GsonUtil.GsonToBean(c[0], JsonArray.class));
            saveConfig();
            ActivityController<ConfirmActivity> controller = confirm(0, 1);
            ConfirmActivity screen = controller.get();
            boolean ali = c[0].equals("[0]");
            assertEquals(ali ? View.GONE : View.VISIBLE, screen.findViewById(R.id.ll_wechat).getVisibility());
            assertEquals(ali ? View.VISIBLE : View.GONE, screen.findViewById(R.id.ll_ali).getVisibility());
            // With a single pay type the divider is hidden, while with both types in the first
            // test it is visible.
            assertEquals(View.GONE, screen.findViewById(R.id.view_tag).getVisibility());
            // The only row shown must already be selected, so paying needs no row click.
            assertEquals(R.mipmap.icon_paymode_select, icon(screen, ali ? R.id.icon_pay2 : R.id.icon_pay1));
            assertEquals(c[1], pay(screen));
            assertEquals(ali ? 0 : 1, lastOrder().get("payType").getAsInt());
            controller.destroy();
        }
    }

    @Test
    public void paidOrderOpensTheOrderListWhichShowsTheServersOrders() {
        saveMasterUser("小信", "", 1);
        saveConfig();
        try {
            // The switches are set inside try, so finally resets them even when an assertion
            // fails, because the statics outlive this test.
            PayTask.paid = true;
            WXAPIFactory.paid = true;
            // Alipay needs a row click first, while WeChat, being preselected, needs none.
            for (boolean ali : new boolean[]{true, false}) {
                ActivityController<ConfirmActivity> controller = confirm(0, 2);
                ConfirmActivity screen = controller.get();
                if (ali) screen.findViewById(R.id.ll_ali).performClick();
                idle();
                assertEquals("支付成功", pay(screen));
                assertTrue(screen.isFinishing());
                // The order list is looked up on the application's shadow, not the activity's.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
                controller.destroy();
            }
        } finally {
            PayTask.paid = false;
            WXAPIFactory.paid = false;
        }

        // the list shows this user's orders from the server, newest first
        JsonArray orders = server.data().getAsJsonArray("orders");
        // The newest order is marked paid (state 1), so the first row reads 已支付 while the older
        // new order still reads 待支付.
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("state", 1);
        // A copy of the first order under user 2 is added, and it must not be listed. That leaves
        // 3 rows: the two new orders and one earlier order of this user.
        JsonObject other = orders.get(0).deepCopy().getAsJsonObject();
        other.addProperty("userId", 2);
        orders.add(other);
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlv);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The list is measured and laid out at 1080×1920 by hand, so rows get view holders that
        // findViewHolderForAdapterPosition can return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Prices scale with quantity: 2 × ￥19.90 = ￥39.80 for the two-unit orders and ￥19.90 for
        // the single unit.
        String[][] shown = {{"已支付", "X2", "￥39.80"}, {"待支付", "X2", "￥39.80"}, {"已支付", "X1", "￥19.90"}};
        for (int i = 0; i < 3; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("牛皮纸款", text(row, R.id.tv_specifications));
            assertEquals(shown[i][0], text(row, R.id.tv_state));
            assertEquals(shown[i][1], text(row, R.id.tv_num));
            assertEquals(shown[i][2], text(row, R.id.tv_price));
        }
    }
}
