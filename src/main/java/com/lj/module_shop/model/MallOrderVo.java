/*
 * A read-only order row for OrderListAdapter. Gson fills its fields when OrderPresenter parses the
 * order list.
 */
package com.lj.module_shop.model;

import java.math.BigDecimal;

/**
 * One order as the order list shows it. state: 0 = 待支付, 1 = 已支付.
 */
public class MallOrderVo {
    private String title;
    private String comUrl;
    private String normTitle;
    private int num;
    /**
     * Shown as ￥ followed by BigDecimal's text, so the scale comes from the server value. For
     * example, 12.50 stays 12.50.
     */
    private BigDecimal totalPrice;
    private int state;

    public String getTitle() {
        return title;
    }

    public String getComUrl() {
        return comUrl;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public int getState() {
        return state;
    }
}
