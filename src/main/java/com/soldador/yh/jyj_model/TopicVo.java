package com.soldador.yh.jyj_model;

import java.io.Serializable;

/**
 * The topic a post belongs to. No screen shows it yet.
 */
public class TopicVo implements Serializable {
    private long id;
    private String title;
}
