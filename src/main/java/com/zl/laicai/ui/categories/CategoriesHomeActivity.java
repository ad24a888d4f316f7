/*
 * Shows one category: a header holding an ad image and a four-column grid of subcategories, above
 * a two-column goods grid that loads ten items per page as the user scrolls. initView wires the
 * views and starts the subcategory, ad and first-page goods loads, and the presenters call back
 * into this class with results or error text. pageIndex is shared by paging, refresh and error
 * handling: page 1 replaces the goods, later pages append, and a failed page moves the index back.
 * Pull to refresh and taps on the error or empty views restart from page 1.
 */
package com.zl.laicai.ui.categories;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.CategoriesHomeLayoutAdapter;
import com.zl.laicai.adapter.ShopItemAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.ADListBean;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopClassfyBean;
import com.zl.laicai.bean.CategoriesShopListBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.presenter.AdPresenter;
import com.zl.laicai.fragment.view.AdView;
import com.zl.laicai.ui.categories.presenter.CategoriesHomePresenter;
import com.zl.laicai.ui.categories.view.CategoriesView;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategoriesHomeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, CategoriesView.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, AdView.View {


    @BindView(R.id.image_top)
    ImageView imageTop;
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    private CategoriesHomePresenter presenter;
    private AdPresenter adPresenter;
    private CategoriesHomeLayoutAdapter categoriesHomeLayoutAdapter;
    private ShopItemAdapter shopItemAdapter;
    /**
     * Parent category id from the launching intent; it keys the subcategory, ad and goods requests
     * alike.
     */
    private String classId = "";
    /**
     * Page of goods last requested; getCategoriesHomeGoods reads it to choose between replacing
     * and appending.
     */
    private int pageIndex = 1;
    private List<CategoriesHomeClassBean.DataBean> list;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    private ImageView image;
    /**
     * The ad shown in the header image; it stays null until getADGoods stores one, and the header
     * click reads it.
     */
    private ADListBean.DataBean listBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_home);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // The intent extras are read only here, so every later reload asks for this same category.
        classId = getIntent().getStringExtra("classId");
        String className = getIntent().getStringExtra("className");
        txtDefaultTitle.setText(className);
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        presenter = new CategoriesHomePresenter(this);
        adPresenter = new AdPresenter(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        swipeLayout.setOnRefreshListener(this);
        View view = getLayoutInflater().inflate(R.layout.layout_categories_home, (ViewGroup) recyclerView.getParent(), false);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        image = view.findViewById(R.id.image);
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        // The ad image is half of widthPixels tall, e.g. 540 when widthPixels is 1080.
        layoutParams.height = (int) (widthPixels * 0.5);
//        广告图片跳转
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any ad has arrived finds listBean null; the exception is caught and
                // only logged, so nothing opens.
                try {
                    IntentUtils.startAdActivity(mContext, listBean.getUrltype(),
                            listBean.getAdurl());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        list = new ArrayList<>();
        categoriesHomeLayoutAdapter = new CategoriesHomeLayoutAdapter(R.layout.item_home_recycler1, list, widthPixels);
        recycler.setAdapter(categoriesHomeLayoutAdapter);


        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        List<CategoriesHomeGoods.DataBean> goodList = new ArrayList<>();
        shopItemAdapter = new ShopItemAdapter(R.layout.item_commodity_grid, goodList, widthPixels);
        // Load-more is tied to the goods list, so reaching its end calls onLoadMoreRequested.
        shopItemAdapter.setOnLoadMoreListener(this, recyclerView);
        shopItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(shopItemAdapter);

        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataClass(classId);
                pageIndex = 1;
                getDataGoods(1);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDataClass(classId);
                pageIndex = 1;
                getDataGoods(1);
            }
        });


        // As a header of the goods adapter, the ad and subcategory grid scroll away with the goods
        // instead of staying fixed.
        shopItemAdapter.addHeaderView(view);
        categoriesHomeLayoutAdapter.setOnItemClickListener(this);
        shopItemAdapter.setOnItemClickListener(this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any upward scroll, even by one pixel, hides the back-to-top button, and any
                // downward scroll shows it again.
                if (dy > 0) {
                    imageTop.setVisibility(View.VISIBLE);
                } else {
                    imageTop.setVisibility(View.GONE);
                }
            }
        });

        // Starts the first loads; page 1 is passed directly, while pageIndex already holds 1 from
        // its field default.
        getDataClass(classId);
        adPresenter.getADList("9", classId);
        getDataGoods(1);


    }


    public void getDataClass(String pid) {
        HttpParams params = new HttpParams();
        params.put("pid", pid);
        presenter.getCategoriesHomeClass(params);
    }

    /**
     * The page comes from the argument, not from pageIndex, so callers must keep the two in step,
     * as the reload handlers do by setting pageIndex to 1 before asking for page 1.
     */
    public void getDataGoods(int page) {
        HttpParams params = new HttpParams();
//        分类ID
        params.put("classid", classId);
//        页数
        params.put("pageIndex", page);
        // The page size of 10 must match the threshold in getCategoriesHomeGoods, which treats any
        // shorter page as the last.
        params.put("pageSize", "10");
        presenter.getCategoriesHomeGoods(params);
    }

    @Override
    public void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> dataBean) {
        try {

            // Both the subcategory and goods answers stop the refresh spinner, so it can stop
            // before the other load finishes.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
            categoriesHomeLayoutAdapter.replaceData(dataBean);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> dataBean) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Example: after a refresh pageIndex is 1 and the new items replace the list; after two
        // load-more calls pageIndex is 3 and the items are appended.
        if (pageIndex == 1) {
            shopItemAdapter.replaceData(dataBean);
        } else {
            shopItemAdapter.addData(dataBean);
        }
        // Example: a page of 7 items ends paging, while a full page of 10 keeps load-more armed so
        // the next scroll asks for pageIndex + 1.
        if (dataBean.isEmpty() || dataBean.size() < 10) {
            shopItemAdapter.loadMoreEnd(false);
        } else {
            shopItemAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getCategoriesShopClassfy(CategoriesShopClassfyBean shopClassfyBean) {

    }

    @Override
    public void getCategoriesShopList(CategoriesShopListBean shopListBean) {

    }


    @Override
    public void onLoadMoreRequested() {
        // The index is advanced before the request so getCategoriesHomeGoods sees a page above 1
        // and appends.
        pageIndex++;
        getDataGoods(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener and are told apart by simple class name, so renaming
        // either adapter class stops its clicks from being handled, with no error.
        switch (adapter.getClass().getSimpleName()) {
            case "CategoriesHomeLayoutAdapter":
                IntentUtils.startCategoriesShopActivity(mContext,
                        categoriesHomeLayoutAdapter.getData().get(position).getClassdataArray(),
                        categoriesHomeLayoutAdapter.getData().get(position).getClassname());
                break;
            case "ShopItemAdapter":
//                        跳转到图文详情
                IntentUtils.startGraphicDetailsActivity(mContext, shopItemAdapter.getData().get(position).getId() + "");
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onErrorData(String str) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(str);
        // A failed next page is asked for again when the footer is tapped.
        if (shopItemAdapter.isLoading()) {
            // Example: page 3 fails while loading, so pageIndex drops back to 2 and the next
            // load-more raises it to 3 again.
            pageIndex--;
        }
        shopItemAdapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests made through both presenters so their callbacks stop after the screen
        // is gone.
        presenter.cancelTag();
        adPresenter.cancelTag();
    }

    @Override
    public void onRefresh() {
        // Unlike the error and empty views, a pull to refresh also reloads the ad.
        adPresenter.getADList("9", classId);
        getDataClass(classId);
        pageIndex = 1;
        getDataGoods(1);
    }

    @Override
    public void getADList(ADListBean adList) {

    }

    @Override
    public void getADList(ADListBean adList, String id) {

    }

    @Override
    public void getADCaiPiBi(ADListBean adList) {

    }

    @Override
    public void getADGoods(ADListBean data) {
        try {
            // Only the first ad is used; an empty or missing list throws inside the try, leaving
            // the previous image and listBean in place.
            listBean = data.getData().get(0);
            GlideUtils.loadImageView(mContext, listBean.getAdimg(), image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.img_default_return, R.id.ll_search, R.id.image_top, R.id.img_default_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_search:
                IntentUtils.startSearchActivity(mContext);
                break;
            case R.id.image_top:
                recyclerView.scrollToPosition(0);
                break;
            case R.id.img_default_image:
                // The SETCURRENTTAB event is posted on the default bus before the home screen is
                // launched.
                EventBus.getDefault().post(new MessageEvent<Integer>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
        }
    }
}
