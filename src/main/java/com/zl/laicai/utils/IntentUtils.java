/*
 * Starts the app's screens by building explicit Intents. Each screen's arguments go in as extras
 * under fixed string keys, which the receiving activity must read by the same keys. Most helpers
 * call startActivity on the passed context without FLAG_ACTIVITY_NEW_TASK, so they need an
 * Activity context. The helpers reached from startAdActivity do set that flag, because they are
 * handed the application context. startIsLoginActivity runs an action only when a user id is
 * stored, and startSelectPicture is the one launcher that expects a result back.
 */
package com.zl.laicai.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.brand.StrengthBrandActivity;
import com.zl.laicai.ui.categories.CategoriesHomeActivity;
import com.zl.laicai.ui.categories.CategoriesShopActivity;
import com.zl.laicai.ui.categories.GoodsCategoriesShopActivity;
import com.zl.laicai.ui.details.EvalListActivity;
import com.zl.laicai.ui.details.GoodsDetailsActivity;
import com.zl.laicai.ui.details.PaymentActivity;
import com.zl.laicai.ui.details.PlaceOrderActivity;
import com.zl.laicai.ui.details.PublicAccountPayment;
import com.zl.laicai.ui.details.SuccessfulPaymentActivity;
import com.zl.laicai.ui.home.BusinessNoticeActivity;
import com.zl.laicai.ui.home.SearchActivity;
import com.zl.laicai.ui.home.VideoActivity;
import com.zl.laicai.ui.home.WebViewActivity;
import com.zl.laicai.ui.login.LoginActivity;
import com.zl.laicai.ui.my.address.AddAddressActivity;
import com.zl.laicai.ui.my.me.BindPayActivity;
import com.zl.laicai.ui.my.me.IntegralRuleActivity;
import com.zl.laicai.ui.order.purchase.OrderActivity;
import com.zl.laicai.ui.order.purchase.OrderDetailsActivity;
import com.zl.laicai.ui.promotion.SalesPromotionActivity;
import com.zl.laicai.ui.set.AboutActivity;
import com.zl.laicai.ui.set.FeedBackActivity;
import com.zl.laicai.ui.set.SetActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 跳转
 */

public class IntentUtils {

    /**
     * Opens clazz with no extras and no flags, using mContext for both the component and the
     * launch.
     */
    public static void startToActivity(Context mContext, Class clazz) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        mContext.startActivity(intent);
    }

    /**
     * 类目
     *
     * @param mContext
     * @param classid
     * @param classname
     */
    public static void startGoodsCategoriesShopActivity(Context mContext, String classid, String classname) {
        // The application context here only names the target component; the launch itself uses
        // mContext, which must be an Activity since no FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent = new Intent(mContext.getApplicationContext(), GoodsCategoriesShopActivity.class);
        // The receiver reads "classId" and "className", the same keys that
        // startCategoriesHomeActivity uses.
        intent.putExtra("classId", classid);
        intent.putExtra("className", classname);
        mContext.startActivity(intent);

    }

    /**
     * 主页
     *
     * @param mContext
     */
    public static void startHomeActivity(Context mContext) {
        // No extras or flags are set, so this needs an Activity context like the other unflagged
        // launchers.
        Intent intent = new Intent(mContext.getApplicationContext(), HomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 广告分发
     *
     * @param mContext
     * @param position
     * @param data
     */
    public static void startAdActivity(Context mContext, int position, String data) {
        // Dispatches an ad tap by position. position 0 opens a goods detail, 1 a web page, 2 a
        // category list, 3 a video and 4 a promotion tag. Any other value does nothing. The
        // application context is passed on, which is why every target sets
        // FLAG_ACTIVITY_NEW_TASK.
        switch (position) {
            case 0://商品详情
                // Uses the one-argument overload, so no "barcode" extra is sent.
                startGraphicDetailsActivity(mContext.getApplicationContext(), data);
                break;
            case 1://广告链接
                startWebViewActivity(mContext.getApplicationContext(), data);
                break;
            case 2://商品分类
                // The shown name is a fixed string; data carries only the category id.
                startCategoriesHomeActivity(mContext.getApplicationContext(), data, "\u5546\u54c1\u5206\u7c7b");
                break;
            case 3://视频
                // A null or empty URL skips the video screen instead of opening it with no source.
                if (!TextUtils.isEmpty(data))
                    startVideoActivity(mContext.getApplicationContext(), data);
                break;
            case 4://促销标签
                startSalesPromotionActivity(mContext.getApplicationContext(), data);
                break;
        }
    }


    /**
     * 类目详情
     *
     * @param mContext
     * @param arrayBeans
     * @param id
     */
    public static void startCategoriesShopActivity(Context mContext, List<CategoriesHomeClassBean.DataBean.ClassdataArrayBean> arrayBeans, String id) {
        Intent intent = new Intent(mContext.getApplicationContext(), CategoriesShopActivity.class);
        // The list's runtime class must implement Serializable, or this cast throws
        // ClassCastException.
        intent.putExtra("arry", (Serializable) arrayBeans);
        // The "name" key carries the id argument.
        intent.putExtra("name", id);
        mContext.startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param mContext
     * @param goodsid
     * @param barcode
     */
    public static void startGraphicDetailsActivity(Context mContext, String goodsid, String barcode) {
        Intent intent = new Intent(mContext.getApplicationContext(), GoodsDetailsActivity.class);
        // Unlike the one-argument overload below, this sets no flags and so must be called with an
        // Activity context.
        intent.putExtra("goodsId", goodsid);
        intent.putExtra("barcode", barcode);
        mContext.startActivity(intent);
    }

    /**
     * 商品详情
     *
     * @param mContext
     * @param id
     */
    public static void startGraphicDetailsActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext.getApplicationContext(), GoodsDetailsActivity.class);
        // NEW_TASK lets this start from the application context, as startAdActivity does.
        // EXCLUDE_FROM_RECENTS keeps the task it starts out of the recents list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("goodsId", id);
        mContext.startActivity(intent);
    }

    /**
     * 类目列表
     *
     * @param mContext
     * @param id
     * @param name
     */
    public static void startCategoriesHomeActivity(Context mContext, String id, String name) {
        Intent intent = new Intent(mContext.getApplicationContext(), CategoriesHomeActivity.class);
        // Same flags, for the same reason, as the one-argument goods detail launcher.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("classId", id);
        intent.putExtra("className", name);
        mContext.startActivity(intent);
    }

    //品牌详情
    public static void startStrengthBrandActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext.getApplicationContext(), StrengthBrandActivity.class);
        intent.putExtra("brandId", id);
        mContext.startActivity(intent);
    }

    public static void startSalesPromotionActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext.getApplicationContext(), SalesPromotionActivity.class);
        // Flagged like the other ad targets; the promotion is identified by the "tagId" extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("tagId", id);
        mContext.startActivity(intent);
    }

    /**
     * 搜索
     *
     * @param mContext
     */
    public static void startSearchActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), SearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 评价列表
     *
     * @param mContext
     * @param id
     */
    public static void startShopEvalActivity(Context mContext, String id) {
        Intent intent = new Intent(mContext.getApplicationContext(), EvalListActivity.class);
        // Uses the same "goodsId" key as the goods detail screen.
        intent.putExtra("goodsId", id);
        mContext.startActivity(intent);
    }

    /**
     * 关于
     *
     * @param mContext
     */
    public static void startAboutActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), AboutActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 意见反馈
     *
     * @param mContext
     */
    public static void startFeedBackActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), FeedBackActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 设置
     *
     * @param mContext
     */
    public static void startSetActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), SetActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 订单
     *
     * @param mContext
     */
    public static void startOrderActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), OrderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 添加地址
     *
     * @param mContext
     * @param addressArrayBean
     */
    public static void startAddAddressActivity(Context mContext, AddressListBean.AddressArrayBean addressArrayBean) {
        Intent intent = new Intent(mContext.getApplicationContext(), AddAddressActivity.class);
        Bundle bundle = new Bundle();
        // The address goes into a Bundle under "ListBean" as a Serializable and reaches the
        // receiver through its extras.
        bundle.putSerializable("ListBean", addressArrayBean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 下单
     *
     * @param mContext
     * @param idsList
     * @param isShop
     * @param shopid
     */
    public static void startPlaceOrderActivity(Context mContext, String idsList, int isShop, String shopid) {
        Intent intent = new Intent(mContext.getApplicationContext(), PlaceOrderActivity.class);
        intent.putExtra("idsList", idsList);
        // isShop is put as an int extra, so the receiver must read it as an int.
        intent.putExtra("isShop", isShop);
        intent.putExtra("shopId", shopid);
        mContext.startActivity(intent);
    }

    /**
     * 支付页面
     *
     * @param mContext
     * @param price
     * @param orderid
     * @param paymentMethodBean
     */
    public static void startPaymentActivity(Context mContext, String price, String orderid, PaymentMethodBean paymentMethodBean) {
        Intent intent = new Intent(mContext.getApplicationContext(), PaymentActivity.class);
        // The price and order id travel under the keys "pirce" and "orderid", which the payment
        // screen must read exactly as written.
        intent.putExtra("pirce", price);
        intent.putExtra("orderid", orderid);
        intent.putExtra("PaymentMethodBean", paymentMethodBean);
        mContext.startActivity(intent);
    }

    /**
     * 订单详情
     *
     * @param mContext
     * @param orderId
     */
    public static void startOrderDetailsActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext.getApplicationContext(), OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    public static void startLoginActivity(Context mContext) {
        Intent intent = new Intent(mContext.getApplicationContext(), LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 付款成功页面
     *
     * @param mContext
     * @param name
     * @param type
     * @param paymentOrderBean
     */
    public static void startSuccessfulPaymentActivity(Context mContext, String name, String type, PaymentOrderBean paymentOrderBean) {
        Intent intent = new Intent(mContext.getApplicationContext(), SuccessfulPaymentActivity.class);
        // The order bean is put under "paymentOrderBean", and the two strings go under "type" and
        // "typeName".
        intent.putExtra("paymentOrderBean", paymentOrderBean);
        intent.putExtra("type", name);
        intent.putExtra("typeName", type);
        mContext.startActivity(intent);
    }


    public static void startPublicAccountPayment(Context mContext, String orderId, String price) {
        Intent intent = new Intent(mContext.getApplicationContext(), PublicAccountPayment.class);
        // Both values are strings, under "orderId" and "price".
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", price);
        mContext.startActivity(intent);
    }

    public static void startBindPayActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext.getApplicationContext(), BindPayActivity.class);
        // The type string is the only argument the bind screen receives.
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public static void startBusinessNoticeActivity(Context mContext, NoticeDetailsBean.DataBean dataBean) {
        Intent intent = new Intent(mContext.getApplicationContext(), BusinessNoticeActivity.class);
        // The notice bean is passed whole under "DataBean".
        intent.putExtra("DataBean", dataBean);
        mContext.startActivity(intent);
    }

    /**
     * 选择图片
     *
     * @param mContext
     */
    public static void startSelectPicture(Activity mContext) {
        // ACTION_PICK on the external images URI lets the user choose one image, and the chosen
        // image's URI comes back as the data of the result Intent.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // The result arrives in the caller's onActivityResult with request code SELECT_PICTURE.
        mContext.startActivityForResult(intent, BuildConfig.SELECT_PICTURE);
    }

    public static void startWebViewActivity(Context mContext, String imageUrl) {
        Intent intent = new Intent(mContext.getApplicationContext(), WebViewActivity.class);
        // Flagged for the application context because startAdActivity calls it that way; the URL
        // goes under "imageUrl".
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra("imageUrl", imageUrl);
        mContext.startActivity(intent);
    }

    public static void startVideoActivity(Context mContext, String data) {
        Intent intent = new Intent(mContext.getApplicationContext(), VideoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // The video address is read back under "url".
        intent.putExtra("url", data);
        mContext.startActivity(intent);
    }

    /**
     * 积分规则
     **/
    public static void startIntegralRuleActivity(Context mContext, String name, String type) {
        Intent intent = new Intent(mContext.getApplicationContext(), IntegralRuleActivity.class);
        // Name and type go under "name" and "type", both as strings.
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public static void startIsLoginActivity(Context mContext, IListener iListener) {
        // A missing stored user id reads as an empty string, so missing and empty both count as
        // logged out.
        String userId = SharePreUtil.getStringData(mContext, "user_id", "");
        if (TextUtils.isEmpty(userId)) {
            // When logged out, a short message is shown and the login screen is opened, but the
            // listener is not called, so the guarded action does not run.
            T.showShort("\u8bf7\u60a8\u5148\u767b\u5f55");
            Intent intent = new Intent(mContext.getApplicationContext(), LoginActivity.class);
            mContext.startActivity(intent);
        } else {
            // When logged in, the guarded action runs at once on the calling thread.
            iListener.isLogin();
        }
    }

    /**
     * The callback for startIsLoginActivity, run only when a user id is stored.
     */
    public interface IListener {
        void isLogin();
    }
}
