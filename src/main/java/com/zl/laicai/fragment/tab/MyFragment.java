/*
 * Shows the "我的" tab: a header with avatar, phone and score, an unpaid-order banner, and a
 * nine-row menu list. onStart fills the header from values cached through SharePreUtil and, when a
 * uid is set, asks PersonalPresenter for the profile and the unpaid-order count. The answers come
 * back through getUserinfo, orderListNum or onErrorData, which update the views and re-cache the
 * profile. Header clicks and menu rows both go through IntentUtils.startIsLoginActivity, whose
 * callback picks the screen to open. Pull-to-refresh repeats the same fetch.
 */
package com.zl.laicai.fragment.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.base.CommonAdapter;
import com.zl.laicai.adapter.base.ViewHolder;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.ui.my.address.AddressActivity;
import com.zl.laicai.ui.my.collection.CollectionActivity;
import com.zl.laicai.ui.my.me.CashingPointsActivity;
import com.zl.laicai.ui.my.me.MyConnectionActivity;
import com.zl.laicai.ui.my.me.MyPointsActivity;
import com.zl.laicai.ui.my.me.PersonalActivity;
import com.zl.laicai.ui.my.me.presenter.PersonalPresenter;
import com.zl.laicai.ui.my.me.view.PersonalView;
import com.zl.laicai.ui.order.invoices.InvoicesAreRaisedActivity;
import com.zl.laicai.ui.order.returns.MyReturnActivity;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.ListViewHeight;
import com.zl.laicai.view.ShareBottomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, PersonalView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.img_top)
    CircleImageView imgTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.ll_jf)
    LinearLayout llJf;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;

    /**
     * Key under which newInstance stores param1 in the fragment arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;

    private PersonalPresenter presenter;

    /**
     * Row order here is what onItemClick's switch positions refer to, and it must match imageList
     * index for index, because convert reads imageList by row position; a title added without an
     * icon would run past the end of imageList.
     */
    private String[] listTitle = {"我的订单", "退货订单", "发票抬头", "我的客户",
            "兑换记录", "收货地址", "我的收藏", "分享给好友", "设置"};

    /**
     * Icons aligned with listTitle, so index 0 (ic_order) goes with "我的订单" and index 8 (ic_set)
     * goes with "设置".
     */
    private int[] imageList = {R.mipmap.ic_order, R.mipmap.ic_return,
            R.mipmap.ic_top, R.mipmap.ic_we, R.mipmap.ic_jl,
            R.mipmap.ic_address, R.mipmap.ic_colle, R.mipmap.share,
            R.mipmap.ic_set};

    public static MyFragment newInstance(String param1, String param2) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding happens before the view is returned so that onViewCreated's initView already
        // finds the fields filled.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView creates the presenter here, which comes before onStart in the fragment
        // lifecycle, so getUserData in onStart always has a presenter to call.
        initView();
        initListView();
    }

    private void initView() {
        // The fragment passes itself as the view, so the presenter's answers arrive in the
        // callback methods further down.
        presenter = new PersonalPresenter(this);

        imgDefaultReturn.setVisibility(View.GONE);
        txtDefaultTitle.setText("我的");

        // Pulling the list down calls onRefresh, which reloads the user data.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
    }

    /**
     * Sends nothing when there is no uid, so a logged-out user triggers no requests. The userid
     * and token map goes only to orderListNum, while getUserinfo takes no arguments; each request
     * answers through its own callback.
     */
    private void getUserData() {
        if (!TextUtils.isEmpty(BaseApplication.getUid())) {
            HttpParams map = new HttpParams();
            map.put("userid", BaseApplication.getUid());
            map.put("token", BaseApplication.getToken());
            presenter.getUserinfo();
            presenter.orderListNum(map);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, which is why the callbacks below check the views for null
        // before touching them.
        unbinder.unbind();
    }

    /**
     * Every header click first passes the login check; the clicked view is captured as final so
     * the callback can switch on its id once login is confirmed.
     */
    @OnClick({R.id.img_top, R.id.tv_name, R.id.ll_jf, R.id.tv_num})
    public void onViewClicked(final View view) {
        IntentUtils.startIsLoginActivity(mContext, new IntentUtils.IListener() {
            @Override
            public void isLogin() {
                switch (view.getId()) {
                    case R.id.img_top:
                        //个人信息
                        IntentUtils.startToActivity(mContext, PersonalActivity.class);
                        break;
                    case R.id.tv_name:
                        //去登录
                        if (TextUtils.isEmpty(BaseApplication.getUid())) {
                            IntentUtils.startLoginActivity(mContext);
                        }
                        break;
                    case R.id.ll_jf:
                        //我的积分
                        IntentUtils.startToActivity(mContext, MyPointsActivity.class);
                        break;
                    case R.id.tv_num:
                        //我的订单
                        IntentUtils.startOrderActivity(mContext);
                        break;
                }
            }
        });
    }

    private void initListView() {
        CommonAdapter<String> adapter = new CommonAdapter<String>(
                getActivity(), Arrays.asList(listTitle), R.layout.item_my_fragment_list_view) {
            @Override
            public void convert(ViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
                // The row position picks the icon, so row 0 gets imageList[0] next to the title
                // "我的订单".
                helper.setImageResource(R.id.image_icon, imageList[helper.getPosition()]);
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Runs the same fetch as onStart; the spinner is stopped again in getUserinfo or
        // onErrorData.
        getUserData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        IntentUtils.startIsLoginActivity(mContext, new IntentUtils.IListener() {
            @Override
            public void isLogin() {
                // The position indexes listTitle. For example, 7 is "分享给好友", which opens a
                // ShareBottomDialog anchored at tvYs instead of starting an activity.
                switch (position) {
                    case 0:
                        //我的订单
                        IntentUtils.startOrderActivity(mContext);
                        break;
                    case 1:
                        //退货订单
                        IntentUtils.startToActivity(mContext, MyReturnActivity.class);
                        break;
                    case 2:
                        //发票抬头
                        IntentUtils.startToActivity(mContext, InvoicesAreRaisedActivity.class);
                        break;
                    case 3:
                        //我的客户
                        IntentUtils.startToActivity(mContext, MyConnectionActivity.class);
                        break;
                    case 4:
                        //兑换记录
                        IntentUtils.startToActivity(mContext, CashingPointsActivity.class);
                        break;
                    case 5:
                        //收货地址
                        IntentUtils.startToActivity(mContext, AddressActivity.class);
                        break;
                    case 6:
                        //我的收藏
                        IntentUtils.startToActivity(mContext, CollectionActivity.class);
                        break;
                    case 7:
                        //分享给好友
                        new ShareBottomDialog(mContext).anchorView(tvYs).show();
                        break;
                    case 8:
                        //设置
                        IntentUtils.startSetActivity(getActivity());
                        break;
                }
            }
        });
    }

    @Override
    public void onErrorData(String message) {
        T.showShort(message);
        // Fields are null after onDestroyView has unbound them, so a late error must not touch the
        // layout.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void getUserinfo(UserInfoUBean bean) {
        // Same null guard as in onErrorData, because the answer may arrive after the view is gone.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // An answer after onDestroyView finds no views; the profile is still cached.
        if (tvName != null) {
            tvName.setText("用户：" + bean.getLoginphone());
            tvJf.setText(bean.getScore());
            GlideUtils.loadErrorImageView(mContext, bean.getHeadimg(), imgTop);
        }

        // The profile is saved even when the views are gone, so the next onStart shows the fresh
        // values from the cache.
        saveUser(bean);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The request starts first; the lines below then show the cached values until getUserinfo
        // replaces them.
        getUserData();

        if (!TextUtils.isEmpty(BaseApplication.getUid())) {
            // These lines read the same keys that saveUser writes; on the first start after login
            // they may still be empty strings.
            tvName.setText("用户：" + SharePreUtil.getStringData(mContext, "loginphone", ""));
            tvJf.setText(SharePreUtil.getStringData(mContext, "score", ""));
            GlideUtils.loadErrorImageView(mContext, SharePreUtil.getStringData(mContext, "headimg", ""), imgTop);
        } else {
            // With no uid the header shows "去登录"; tapping it reaches the tv_name case of
            // onViewClicked.
            tvName.setText("去登录");
        }
    }

    /**
     * Caches the profile under fixed keys. onStart reads back only loginphone, score and headimg;
     * the nickname is stored under "username". Concatenating with "" stores the score as text
     * whatever type getScore returns.
     */
    public void saveUser(UserInfoUBean userBean) {
        SharePreUtil.saveStringData(mContext, "loginphone", userBean.getLoginphone());
        SharePreUtil.saveStringData(mContext, "headimg", userBean.getHeadimg());
        SharePreUtil.saveStringData(mContext, "score", "" + userBean.getScore());
        SharePreUtil.saveStringData(mContext, "username", userBean.getNickname());
        SharePreUtil.saveStringData(mContext, "zfaccount", userBean.getZfaccount());
        SharePreUtil.saveStringData(mContext, "wxaccount", userBean.getWxaccount());
    }

    /**
     * The banner shows only for a non-zero count; for example, 3 gives "还有3个订单未付款", and 0 hides
     * llNum. The catch also absorbs a NullPointerException when the views were already unbound or
     * the bean is null.
     */
    @Override
    public void orderListNum(OrederListNumBean bean) {
        try {
            if (bean.getNonPaymentCount() != 0) {
                llNum.setVisibility(View.VISIBLE);
                tvNum.setText("还有" + bean.getNonPaymentCount() + "个订单未付款");
            } else {
                llNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the callbacks below are left empty; this screen only acts on the profile, the order
     * count and errors.
     */
    @Override
    public void getVerifyCode(String isSuccess) {

    }

    @Override
    public void bindAliPay(BindPayBean bean) {

    }

    @Override
    public void updateUserImgs(String img) {

    }

    @Override
    public void updateUserPwd() {

    }

    @Override
    public void bindWxPay(BindPayBean bean) {

    }

    @Override
    public void updateName(NicknameBean bean) {

    }

    @Override
    public void updateUserLoginphone() {

    }
}
