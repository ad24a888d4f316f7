/*
 * Builds the home tab: a two-column product grid whose header holds a banner, a scrolling notice
 * strip, and category, tag and brand grids. Creating the view wires the listeners, builds the
 * adapters, then triggers onRefresh and a popup-ad request. The presenters answer through the view
 * callbacks below, each of which fills one adapter or widget. The pageIndex field is shared by
 * onRefresh, onLoadMoreRequested and getIndexGoodsList to decide whether a page replaces or
 * extends the grid. Both presenters get cancelTag in onDestroy.
 */
package com.zl.laicai.fragment.tab;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gongwen.marqueen.MarqueeView;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zbar.lib.CaptureActivity;
import com.zl.laicai.R;
import com.zl.laicai.adapter.HomeFragmentAdapter;
import com.zl.laicai.adapter.HomeRecycler1Adapter;
import com.zl.laicai.adapter.HomeRecycler2Adapter;
import com.zl.laicai.adapter.HomeRecycler3Adapter;
import com.zl.laicai.adapter.NoticeMF;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.BaseFragment;
import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.bean.BrandListBean;
import com.zl.laicai.bean.HomeClassBean;
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.TagListBean;
import com.zl.laicai.bean.UnreadMessageBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.presenter.AdPresenter;
import com.zl.laicai.fragment.presenter.HomeFragmentPresenter;
import com.zl.laicai.fragment.view.AdView;
import com.zl.laicai.fragment.view.HomeFragmentView;
import com.zl.laicai.ui.home.NewsActivity;
import com.zl.laicai.ui.home.NoticeActivity;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.AdvertisementDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：轮播、分类、公告、标签、品牌、为你推荐
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView.View, AdView.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private ImageView imageBanner;
    private TextView tvNews;
    /**
     * The marquee is typed by its item view and notice entry. Its factory is rebuilt on every
     * announcement reply.
     */
    private MarqueeView<TextView, NoticeDetailsBean.DataBean> marqueeView;
    private HomeFragmentPresenter presenter;
    private AdPresenter adPresenter;
    private HomeFragmentAdapter goodsAdapter;
    private HomeRecycler1Adapter classAdapter;
    private HomeRecycler2Adapter tagAdapter;
    private HomeRecycler3Adapter brandAdapter;
    /**
     * The next goods page to request, starting at 1. It is reset to 1 on refresh and raised before
     * each load-more request, and getIndexGoodsList reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;

    /**
     * Inflates the layout and wires the search, scan and message entries, then hands off to
     * initView, which also starts the first load.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvNews = view.findViewById(R.id.tv_news);
        view.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startSearchActivity(mContext);
            }
        });
        view.findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 扫码查商品：相机权限拿到后打开扫码页，结果回到 onActivityResult
                AndPermission.with(HomeFragment.this).requestCode(1).permission(Manifest.permission.CAMERA).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        // The scanner's answer comes back through this fragment's
                        // onActivityResult.
                        startActivityForResult(new Intent(mContext, CaptureActivity.class), 1);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // When permission is denied, only a short message is shown and the scanner
                        // is not opened.
                        T.showShort("权限获取失败");
                    }
                }).start();
            }
        });
        tvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startToActivity(mContext, NewsActivity.class);
            }
        });
        // This call has to come after the findViewById calls above, because initView dereferences
        // swipeLayout and recyclerView and ends by calling onRefresh.
        initView(inflater);
        return view;
    }

    /**
     * Creates both presenters, sets up the header's three inner grids and the goods adapter,
     * attaches the header, and then starts loading. The presenters must exist before onRefresh at
     * the end uses them.
     */
    private void initView(LayoutInflater inflater) {
        presenter = new HomeFragmentPresenter(this);
        adPresenter = new AdPresenter(this);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The RecyclerView is passed as parent only for layout params, with attachToRoot false,
        // because the goods adapter adds this view as its header later.
        View header = inflater.inflate(R.layout.layout_home_header, recyclerView, false);
        imageBanner = header.findViewById(R.id.image);
        marqueeView = header.findViewById(R.id.marquee_view);
        header.findViewById(R.id.ll_notice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startToActivity(mContext, NoticeActivity.class);
            }
        });
        RecyclerView recyclerClass = header.findViewById(R.id.recycler_class);
        recyclerClass.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Each inner adapter starts with an empty list, which a presenter callback later fills
        // through replaceData. The base fragment's displayWidth is handed to every adapter.
        classAdapter = new HomeRecycler1Adapter(mContext, R.layout.item_home_recycler1, new ArrayList<HomeClassBean.DataBean>(), displayWidth);
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 分类页选中该一级分类
                EventBus.getDefault().post(new MessageEvent<String>(BuildConfig.GOODSLIST, classAdapter.getData().get(position).getId(), position));
            }
        });
        recyclerClass.setAdapter(classAdapter);
        RecyclerView recyclerTag = header.findViewById(R.id.recycler_tag);
        recyclerTag.setLayoutManager(new GridLayoutManager(mContext, 2));
        tagAdapter = new HomeRecycler2Adapter(R.layout.item_home_image, new ArrayList<TagListBean.DataBean>(), displayWidth);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped tag's product page by its id. The brand grid below follows the
                // same pattern with three columns.
                IntentUtils.startSalesPromotionActivity(mContext, tagAdapter.getData().get(position).getId());
            }
        });
        recyclerTag.setAdapter(tagAdapter);
        RecyclerView recyclerBrand = header.findViewById(R.id.recycler_brand);
        recyclerBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
        brandAdapter = new HomeRecycler3Adapter(R.layout.item_home_image, new ArrayList<BrandListBean.DataBean>(), displayWidth);
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.startStrengthBrandActivity(mContext, brandAdapter.getData().get(position).getId());
            }
        });
        recyclerBrand.setAdapter(brandAdapter);

        // The header belongs to the goods adapter, so it scrolls together with the product grid.
        goodsAdapter = new HomeFragmentAdapter(R.layout.item_commodity_grid, new ArrayList<HomeGoodsBean.DataBean>(), displayWidth);
        goodsAdapter.addHeaderView(header);
        // Registers this fragment as the load-more listener. Each load-more round is then settled
        // by loadMoreEnd, loadMoreComplete or loadMoreFail in the callbacks below.
        goodsAdapter.setOnLoadMoreListener(this, recyclerView);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.startGraphicDetailsActivity(mContext, goodsAdapter.getData().get(position).getId());
            }
        });
        recyclerView.setAdapter(goodsAdapter);
        // The first load runs straight away instead of waiting for a pull, and setRefreshing(true)
        // is never called, so no spinner shows for it.
        onRefresh();
        // The popup ad is requested only once per view creation, while onRefresh re-requests type
        // "1" each time. getADList routes a type "8" reply to the dialog.
        adPresenter.getADList("8");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码页以结果码 1 带回条码（"result"），按条码打开商品详情
        if (resultCode == 1 && data != null && !TextUtils.isEmpty(data.getStringExtra("result"))) {
            // Passes an empty string where the goods grid passes a product id, together with the
            // scanned code.
            IntentUtils.startGraphicDetailsActivity(mContext, "", data.getStringExtra("result"));
        }
    }

    /**
     * Fires a request for every section: banner, categories, tags, brands, the first five notices,
     * the unread count when a user id is stored, and goods page 1.
     */
    @Override
    public void onRefresh() {
        adPresenter.getADList("1");
        presenter.getClassList();
        presenter.getTagList();
        presenter.getBrandList();
        HttpParams params = new HttpParams();
        params.put("pageIndex", 1);
        params.put("pageSize", "5");
        presenter.getAnnouncement(params);
        // With no stored uid, no unread request is sent, so the message label keeps whatever text
        // it already shows.
        if (!TextUtils.isEmpty(BaseApplication.getUid())) {
            HttpParams unread = new HttpParams();
            unread.put("userid", BaseApplication.getUid());
            unread.put("token", BaseApplication.getToken());
            presenter.unreadMessage(unread);
        }
        // pageIndex is reset before the request so that getIndexGoodsList sees 1 and replaces the
        // grid instead of appending to it.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    /**
     * Requests one goods page of 10. This size has to match the 10 checked in getIndexGoodsList,
     * which uses it to detect the end of the list.
     */
    private void getDataList(int pageIndex) {
        HttpParams params = new HttpParams();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "10");
        presenter.getIndexGoodsList(params);
    }

    /**
     * Advances the page before fetching; for example, once pages 1 and 2 are loaded, pageIndex
     * becomes 3 and page 3 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        getDataList(pageIndex);
    }

    /**
     * Page 1 replaces the grid and later pages are appended. For example, a page of 7 items calls
     * loadMoreEnd(false), while a page of 10 calls loadMoreComplete and allows another request.
     */
    @Override
    public void getIndexGoodsList(List<HomeGoodsBean.DataBean> data) {
        // Stops the pull spinner whether this page came from a refresh or from load-more.
        swipeLayout.setRefreshing(false);
        if (pageIndex == 1) {
            goodsAdapter.replaceData(data);
        } else {
            goodsAdapter.addData(data);
        }
        // An empty page also counts as the end, since 0 is below 10.
        if (data.size() < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            goodsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getClassList(HomeClassBean bean) {
        // Each header callback swaps in the server list wholesale, so a refresh never leaves stale
        // categories, tags or brands mixed with new ones.
        classAdapter.replaceData(bean.getData());
    }

    @Override
    public void getTagList(TagListBean bean) {
        tagAdapter.replaceData(bean.getData());
    }

    @Override
    public void getBrandList(BrandListBean bean) {
        brandAdapter.replaceData(bean.getData());
    }

    /**
     * Builds a new marquee factory for each reply and restarts flipping, so every refresh replaces
     * the factory that supplied the previous notices.
     */
    @Override
    public void getAnnouncement(List<NoticeDetailsBean.DataBean> announcement) {
        NoticeMF noticeMF = new NoticeMF(mContext);
        noticeMF.setData(announcement);
        marqueeView.setMarqueeFactory(noticeMF);
        marqueeView.startFlipping();
    }

    @Override
    public void unreadMessage(UnreadMessageBean bean) {
        // Exactly "0" shows the plain label; any other value, such as "3", shows 消息(3).
        tvNews.setText("0".equals(bean.getCount()) ? "消息" : "消息(" + bean.getCount() + ")");
    }

    /**
     * Routes ad replies by the type that was requested. Type "8" opens the dialog only when the
     * list is non-empty, and any other type, here the "1" from onRefresh, goes to the banner.
     */
    @Override
    public void getADList(ADListBean mBean, String type) {
        if ("8".equals(type)) {
            if (!mBean.getData().isEmpty()) new AdvertisementDialog(mContext, mBean).show();
        } else {
            getADGoods(mBean);
        }
    }

    /**
     * Shows only the first ad in the banner and binds the tap to that ad's type and link. An empty
     * list returns early, leaving the previous banner image and listener in place.
     */
    @Override
    public void getADGoods(final ADListBean mBean) {
        if (mBean.getData().isEmpty()) return;
        GlideUtils.loadImageView(mContext, mBean.getData().get(0).getAdimg(), imageBanner);
        // mBean is final because this anonymous listener captures it, and every non-empty reply
        // installs a new listener.
        imageBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startAdActivity(mContext, mBean.getData().get(0).getUrltype(), mBean.getData().get(0).getAdurl());
            }
        });
    }

    /**
     * Required by the view interface; this screen does nothing with these replies.
     */
    @Override
    public void getADList(ADListBean mBean) {
    }

    @Override
    public void getADCaiPiBi(ADListBean mBean) {
    }

    /**
     * Every presenter error lands here, so it stops the spinner and marks load-more failed even
     * when the failed request was for a header section.
     */
    @Override
    public void onErrorData(String msg) {
        swipeLayout.setRefreshing(false);
        goodsAdapter.loadMoreFail();
    }

    /**
     * Both presenters get cancelTag here, because their callbacks use this fragment's views and
     * adapters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.cancelTag();
        adPresenter.cancelTag();
    }
}
