/*
 * Holds one commodity and its list of specs. All three classes are Serializable, so the whole
 * object can go into an Intent, as ConfirmActivity's commodity extra does.
 */
package com.lj.module_shop.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A commodity and its specs (norms), each with its own price.
 */
public class MallDetailResponse implements Serializable {
    private MallItemVo mallItemVo;
    private List<MallNormVo> mallNormVos;

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }

    public static class MallItemVo implements Serializable {
        private long mallItemId;
        private String title;
        /**
         * The commodity's image URLs, in the server's order.
         */
        private List<String> comUrls;

        public long getMallItemId() {
            return mallItemId;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getComUrls() {
            return comUrls;
        }
    }

    public static class MallNormVo implements Serializable {
        /**
         * Has the same name as payOrder's mallNormId parameter, which sits next to mallItemId.
         */
        private long mallNormId;
        private String normTitle;
        /**
         * The unit price of this spec. BigDecimal keeps amounts such as 9.90 exact.
         */
        private BigDecimal price;

        public long getMallNormId() {
            return mallNormId;
        }

        public String getNormTitle() {
            return normTitle;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
