/*
 * Reports finished filters as nested integer-keyed boolean maps plus low and high price strings.
 */
package com.zl.laicai.interfaces;

import java.util.Map;

public interface OnFilterDoneListener {
    void onFilterDone(Map<Integer,Map<Integer,Boolean>> filterInfo, String priceLowStr, String priceHighStr);
}
