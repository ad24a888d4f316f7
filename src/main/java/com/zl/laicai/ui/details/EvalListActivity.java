/*
 * Shows the paged evaluation list for one goods item, whose id comes from the intent extra
 * "goodsId". Requests go through GraphicDetailsPresenter.getCommentDetails at ten items per page.
 * The answer returns to this activity's getCommentDetails or onErrorData, which fill the adapter
 * and switch its empty view between loading, no-data and error states. Pull-to-refresh resets to
 * page 1, and the adapter's load-more footer asks for the next page; the other View callbacks are
 * left empty.
 */
package com.zl.laicai.ui.details;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.adapter.EvalListAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EvalListActivity extends BaseActivity implements GraphicDetailsView.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private GraphicDetailsPresenter presenter;
    private LinearLayout errorView;
    private LinearLayout noDataView;
    private EvalListAdapter noticeAdapter;
    /**
     * The page whose result is expected next. getCommentDetails reads it to choose between
     * replacing and appending, so it must be set before getDataList is called.
     */
    private int pageIndex = 1;
    /**
     * Read once in initView from the "goodsId" extra and sent with every page request.
     */
    private String goodsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eval_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        goodsid = getIntent().getStringExtra("goodsId");
        presenter = new GraphicDetailsPresenter(this);
        txtDefaultTitle.setText("评价列表");
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(247, 69, 62));
        List<EvaluateListBean.EvaluateArrayBean> places = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        noticeAdapter = new EvalListAdapter(R.layout.item_shop_evaluate, places);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        noticeAdapter.setOnLoadMoreListener(this, recyclerView);
        noticeAdapter.setOnItemClickListener(this);
        // Both the error view and the empty view are built once and reused; tapping either one
        // asks for page 1 again.
        errorView = getErrorView(recyclerView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList(1);
            }
        });
        noDataView = getEmptyView(recyclerView);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList(1);
            }
        });
        recyclerView.setAdapter(noticeAdapter);
        getDataList(1);
    }

    public void getDataList(int pageIndex) {
        // Shows the loading view while the adapter has no rows; the response later replaces it
        // with the no-data view or the error view.
        noticeAdapter.setEmptyView(getLoadView(recyclerView));
        HttpParams params = new HttpParams();
        params.put("goodsid", goodsid);
        // The argument is what gets sent. The field pageIndex, not this value, later decides
        // whether the result replaces the list or is appended to it.
        params.put("pageIndex", pageIndex);
        params.put("pageSize", "10");
        presenter.getCommentDetails(params);
    }

    @Override
    public void onErrorData(String errMsg) {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        showProgressError(errMsg);
        noticeAdapter.setEmptyView(errorView);
        // A failed next page is asked for again when the footer is tapped.
        if (noticeAdapter.isLoading()) {
            // For example, if page 3 fails, the field drops to 2, and the next onLoadMoreRequested
            // raises it back to 3.
            pageIndex--;
        }
        noticeAdapter.loadMoreFail();
    }

    @Override
    public void getGraphicDetails(GraphicDetailsBean data) {

    }

    @Override
    public void getCommentDetails(EvaluateListBean detailsEvaluateBean) {
        List<EvaluateListBean.EvaluateArrayBean> evaluateBeanList = detailsEvaluateBean.getEvaluateArray();
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        // Set before the data arrives so that an empty first page shows the no-data view instead
        // of the loading view.
        noticeAdapter.setEmptyView(noDataView);
        if (pageIndex == 1) {
            noticeAdapter.replaceData(evaluateBeanList);
        } else {
            noticeAdapter.addData(evaluateBeanList);
        }
        // A page with fewer than 10 rows is treated as the last one. For example, 7 rows end
        // load-more, while exactly 10 rows keep it on, so one more request is made and ends it
        // when it comes back short or empty.
        if (evaluateBeanList.isEmpty() || evaluateBeanList.size() < 10) {
            noticeAdapter.loadMoreEnd(false);
        } else {
            noticeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void collectGoods() {

    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void saveShopping(BusPlaceTypeBean data) {

    }

    @Override
    public void onRefresh() {
        // Back to page 1 so that the response replaces the list rather than being appended to it.
        pageIndex = 1;
        getDataList(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request so that getCommentDetails appends the result; onErrorData
        // undoes this if the page fails.
        pageIndex = pageIndex + 1;
        getDataList(pageIndex);
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        // Closes the screen from the title bar's back image.
        finish();
    }
}
