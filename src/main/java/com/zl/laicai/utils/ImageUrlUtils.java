/*
 * Turns a list of goods image beans into either an HTML fragment of img tags or a plain list of
 * URLs, skipping entries whose image is null.
 */
package com.zl.laicai.utils;

import com.zl.laicai.bean.GoodsDetailsimgBean;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlUtils {
    public static String getImagePath(List<GoodsDetailsimgBean.GoodsimglistBean> goodsimgArray) {
        StringBuffer buffer = null;
        try {
            buffer = new StringBuffer();
            for (GoodsDetailsimgBean.GoodsimglistBean imgBean : goodsimgArray) {
                if (imgBean.getGoodsimg() != null) {
                    // For the URLs a and b the result is <img src="a"/><img src="b"/>, with
                    // nothing between the tags.
                    buffer.append("<img src=\"").append(imgBean.getGoodsimg()).append("\"/>");
                }
            }
        } catch (Exception e) {
            // A null list or a null element throws inside the loop; the throw is caught here and
            // the tags built so far are returned.
            e.printStackTrace();
        }
        return buffer.toString();
    }

    public static List<String> getImageArrayPath(List<GoodsDetailsimgBean.GoodsimglistBean> goodsimgArray) {
        List<String> imgUrls = new ArrayList<>();
        try {
            for (GoodsDetailsimgBean.GoodsimglistBean imgBean : goodsimgArray) {
                if (imgBean.getGoodsimg() != null) {
                    imgUrls.add(imgBean.getGoodsimg());
                }
            }
        } catch (Exception e) {
            // As above, on a null list or element the URLs collected before the failure are
            // returned.
            e.printStackTrace();
        }
        return imgUrls;
    }
}
