/*
 * A single rules string; the class only carries it and does no parsing.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 规则说明（HTML）
 */
public class HtmlBean implements Serializable {
    private String rules;

    public String getRules() {
        return rules;
    }
}
