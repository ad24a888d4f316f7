package com.zl.laicai.config;

/**
 * 项目配置 bean
 */
public class BuildConfig {
    //是否打印日志
    public final static boolean LOG_DEBUG = false;

    public final static int SELECT_PICTURE = 10014;//相册
    public final static int ON_THE_CAMERA = 10015;//拍照

    public final static String USERNAME = "username";//昵称
    public final static String HEADIMG = "headimg";//头像
    public final static String USER_ALIAS = "user_alias";
    public final static String TOKEN = "token";//token
    public final static String ISPUSH = "ispush";
    public final static String OPENID = "openid";
    public final static String wx_order_num = "wx_order_num";
    public final static String ZFACCOUNT = "zfaccount";//支付宝
    public final static String WXACCOUNT = "wxaccount";//微信
    public final static String PAY_PWD = "pay_pwd";//支付密码
    public final static String LEVEL = "level";//等级
    public final static String COOKIEKEYBEAN = "cookiekeybean";
    public final static String FANS = "fans";//粉丝
    public final static String USER_ID = "user_id";
    public final static String SCORE = "score";//积分
    public final static String AD_LONG_TIME = "Ad_Long_Time";//启动页广告时间
    public final static String STOREID = "storeid";//印刷店的id
    public final static String VERSIONCODE = "versionCode";//app当前版本号 升级提示
    public final static String CANCEL_ORDER_TIME = "cancel_order_time";//时间
    public final static String VIRTUAL_MONEY = "virtual_money";//价格
    public final static String ISPRIVACYOPEN = "isprivacyopen";//隐私协议显示
    public final static String LOGINPHONE = "loginphone";// 登录电话
    public final static String APP_ORDER_NUM = "app_order_num";

    public final static int IMAGETOP = 20001;//paly轮播数据
    public final static int SHOPCARTLIST = 20002;//删除一个商品刷新购物车列表
    public final static int SCARCEORDER = 20003;//刷新预约订单列表
    public final static int CUSTOMERLEVEL = 20004;//刷新客户等级
    public final static int NEWSCOUNT = 20005;//消息数
    public final static int PURCHASEORDERFRAGMENT = 20006;//订单列表
    public final static int SETCURRENTTAB = 20007;//首页进货单
    public final static int SETCURRENTTABHOME = 20013;//首页
    public final static int LOGINOUT = 20008;//退出登录
    public final static int ERROR_TOKEN = 20009;//token过期，重新统一登录
    public final static int WX_LOGIN = 20010;//微信授权码（登录、绑定微信）
    public final static int ERROR_LOGIN = 20011;//登录失败
    public final static int WX_PAY = 20012;//微信支付
    public final static int GOODSLIST = 20015;//分类页选中一级分类
    public final static int SHOPLIST = 20014;//选中的自提门店

}
