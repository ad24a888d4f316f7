package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 加入进货单的返回
 */
public class BusPlaceTypeBean implements Serializable {
}
