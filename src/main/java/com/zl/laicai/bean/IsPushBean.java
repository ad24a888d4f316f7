package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 推送设置的返回
 */
public class IsPushBean implements Serializable {
}
