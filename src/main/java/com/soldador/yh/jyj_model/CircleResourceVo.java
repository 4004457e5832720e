package com.soldador.yh.jyj_model;

import java.io.Serializable;

/**
 * One picture of a post.
 */
public class CircleResourceVo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
