package com.zl.laicai.config;

/**
 * 项目接口管理类
 */

public class PCache {

    //服务器地址：系统属性 laicai.server 给出时（如 http://127.0.0.1:8080/），项目与微信接口都指向它
    private static final String SERVER = System.getProperty("laicai.server");

    //项目图片前置配置接口
    public static String IMAGE_CONFIG = SERVER == null ? "https://www.mall.example/" : SERVER;

    //项目的接口地址
    public static String IP = IMAGE_CONFIG + "app/";

    /***********************************************接口********************************************************************/

    /**
     * 获取首页轮播图
     * type=1 首页轮播
     * type=2 商品详情轮播底部
     * type=3 商品详情轮播顶部
     * type=4商品列表轮播
     * type=5商品分类页轮播
     * type=6 品牌聚合页轮播图
     * type=7 标签聚合页轮播
     * type=8 菜皮币首页
     * type=9我的页面轮播
     * type=10 菜皮币订单详情轮播
     * type=11 菜皮币专区品牌页轮播
     */
    public static String ADVERTISING = IP + "index/indexAdvertising";

    //商家公告（首页）
    public static String ANNOUNCEMENT = IP + "index/announcement.do";

    //品牌列表（首页）
    public static String BRANDLIST = IP + "index/brandList.do";
    //分类标签列表（商品分类）
    public static String TAGLIST = IP + "index/tagList.do";
    //商品为你推荐
    public static String RECOMMENDATION = IP + "index/recommendation.do";

    //验证码
    public static String VERIFYCODE = IP + "verifyCode.do";

    //登录
    public static String LOGIN = IP + "login.do";

    //注册
    public static String REGISTER = IP + "register.do";

    //忘记密码
    public static String FORGETPASSWORD = IP + "forgetPassword.do";

    //微信登录
    public static String WEIXINLOGIN = IP + "weixinLogin.do";


    //商品详情轮播图
    public static String GOODSDETAILSIMG = IP + "index/goodsDetailsimg.do";

    //商品详情
    public static String GOODSDETAILS = IP + "index/goodsDetails.do";

    //商品分类
    public static String CLASSARRAY = IP + "index/classArray.do";

    //二级列表
    public static String SECONDLEVEL = IP + "index/secondLevel.do";

    //类列表
    public static String THREELEVEL = IP + "index/threeLevel.do";

    //品牌聚合页
    public static String BRANDGOODS = IP + "index/brandGoods.do";

    //标签聚合页
    public static String TAGGOODS = IP + "index/tagGoods.do";
    //品牌列表（商品详情）
    public static String CLASSLIST = IP + "index/classList.do";

    //添加购物车
    public static String JOINSHOPPING = IP + "index/joinShopping.do";

    //商品搜索
    public static String GOODSSERACH = IP + "index/goodsSerach.do";

    //个人信息
    public static String USERMESSAGE = IP + "index/userMessage.do";

    //购物车列表
    public static String SHOPPINGLIST = IP + "index/shoppingList.do";
    //购物车组合商品
    public static String GOODSCOMBINATION = IP + "index/goodsCombination.do";
    //删除购物车
    public static String SHOPPINGDETELE = IP + "index/shoppingDetele.do";

    //编辑购物车
    public static String SHOPPINGEDIT = IP + "index/shoppingEdit.do";

    //潜在消费
    public static String YOULIKE = IP + "index/youLike.do";

    //新增或者编辑收货地址
    public static String ADDOREDITADDRESS = IP + "index/addoreditAddress.do";

    //收货地址
    public static String ADDRESSMANAGE = IP + "index/addressManage.do";

    //默认收货地址
    public static String DEFAULTADDRESS = IP + "index/defaultAddress.do";

    //删除收货地址
    public static String DELETEADDRESS = IP + "index/deleteAddress.do";
    //新增或者编辑发票
    public static String ADDOREDITINVOICE = IP + "index/addoreditInvoice.do";

    //默认发票
    public static String DEFAULTINVOICE = IP + "index/defaultInvoice.do";
    //发票列表
    public static String INVOICELIST = IP + "index/invoiceList.do";

    //删除发票
    public static String DELETEINVOICE = IP + "index/deleteInvoice.do";

    //结算购物车
    public static String CLOSEANACCOUNT = IP + "index/closeAnAccount.do";

    //结算预约单
    public static String CLOSEANPAYMENT = IP + "index/closeAnPayment.do";

    //公共参数
    public static String PUBLICCOMMON = IP + "index/publicCommon.do";
    //我的收藏
    public static String MYCOLLECT = IP + "index/mycollect.do";

    //添加商品收藏
    public static String COLLECTGOODS = IP + "index/collectGoods.do";
    //移除商品收藏
    public static String REMOVECOLLECT = IP + "index/removeCollect.do";

    //积分冻结、明细
    public static String INTEGRALSUBSIDIARY = IP + "index/integralSubsidiary.do";

    //粉丝
    public static String MYFANSLIST = IP + "index/myFansList.do";

    //支付方式
    public static String PAYMENTMETHOD = IP + "index/paymentMethod.do";

    //立即支付
    public static String PAYORDER = IP + "index/payOrder.do";

    //订单列表
    public static String MYORDERLIST = IP + "index/myOrderList.do";

    //订单详情
    public static String ORDERDETAILS = IP + "index/orderDetails.do";

    //取消订单
    public static String CANCELORDER = IP + "index/cancelOrder.do";

    //查看物流
    public static String LOGISTICSDETAILS = IP + "index/logisticsDetails.do";

    //评价
    public static String EVALUATE = IP + "index/evaluate.do";

    //确认收货
    public static String CONFIRMRECEIPT = IP + "index/confirmReceipt.do";

    //修改昵称
    public static String UPDATENICKNAME = IP + "index/updateNickname.do";

    //个人信息
    public static String PERSONALDETAILS = IP + "index/personalDetails.do";

    //修改密码
    public static String UPDATEPASSWORD = IP + "index/updatePassword.do";

    //修改支付宝
    public static String UPDATEALIPAY = IP + "index/updateAlipay.do";

    //微信绑定/解绑
    public static String UPDATEWECHAT = IP + "index/updateWeChat.do";

    //规定
    public static String STIPULATION = IP + "index/stipulation.do";

    //去兑换
    public static String CONFIRMCONVERSION = IP + "index/confirmConversion.do";

    //兑换列表
    public static String CONVERSIONLIST = IP + "index/conversionList.do";

    //意见反馈
    public static String USERFEEDBACK = IP + "index/userFeedback.do";

    //规则说明
    public static String NOTIFICATION = IP + "index/notification.do";

    //退货列表
    public static String RETURNLIST = IP + "index/returnList.do";

    //立即操作
    public static String RICHSCAN = IP + "index/richScan.do";

    //修改头像
    public static String UPDATEIMG = IP + "index/updateImg.do";

    //去认证
    public static String ACCOUNT = IP + "index/account.do";

    //提现
    public static String CONTRARYPAY = IP + "index/contraryPay.do";

    //待支付
    public static String NONPAYMENT = IP + "index/nonPayment.do";

    //售后
    public static String AFTERSALES = IP + "index/afterSales.do";


    /**************************************************************************************************/

    /**
     * 微信获取  access_token
     */
    public static String WXACCESS_TOKEN = (SERVER == null ? "https://api.weixin.qq.com/" : SERVER) + "sns/oauth2/access_token";

    /**
     * 微信获取 unionID
     */
    public static String WXUNIONID = (SERVER == null ? "https://api.weixin.qq.com/" : SERVER) + "sns/userinfo";

    /**
     * app升级接口
     */
    public static String APP_VERSION = IP + "index/app_version.api";

    /**
     * app规则说明接口
     */
    public static String SHOWRULE = IP + "index/showRule.do";


    /**
     * 评价列表
     */
    public static String EVALUATELIST = IP + "index/evaluateList.do";

    /**
     * 修改手机号
     */
    public static String UPDATEPHONE = IP + "index/updatePhone.do";

    /**
     * 删除订单
     */
    public static String DELETEORDER = IP + "index/deleteOrder.do";

    /**
     * 查看发票
     */
    public static String VIEWINVOICE = IP + "index/viewInvoice.do";

    /**
     * 预约0元商城
     */
    public static String PAYZEROYUAN = IP + "index/payZeroYuan.do";

    /**
     * 消息未读数量
     */
    public static String UNREADMESSAGE = IP + "index/unreadMessage.do";

    /**
     * 客服电话
     */
    public static String CUSTOMERSERVICE = IP + "index/customerService.do";

    /**
     * 开通印刷门店统计
     */
    public static String VIEWSTORE = IP + "index/viewStore.do";

    /**
     * 小程序二维码
     */
    public static String GETWXACODEUNLIMIT = IP + "index/getWXACodeUnlimit.do";

}
