/*
 * Fills the top part of a goods detail page from a GraphicDetailsBean passed through newInstance.
 * It shows the main image, name, price, a code and stock line, a link to evaluations and a
 * horizontal strip of recommended goods. Tapping a recommended item opens a detail page for that
 * item's id. The fragment must be created through newInstance, because onCreateView reads the bean
 * back from the arguments and uses it without a null check.
 */
package com.zl.laicai.ui.details.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zl.laicai.R;
import com.zl.laicai.adapter.ShopDetailsRecommendAdapter;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;

/**
 * 商品详情上半页：图片、名称、价格、评价入口、推荐商品
 */
public class Fragment_ScrollView extends Fragment {

    /**
     * The bean goes into the arguments bundle, which is kept when the system recreates the
     * fragment; the bean type must therefore be Serializable.
     */
    public static Fragment_ScrollView newInstance(GraphicDetailsBean bean) {
        Fragment_ScrollView fragment = new Fragment_ScrollView();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scroll_view, container, false);
        final GraphicDetailsBean bean = (GraphicDetailsBean) getArguments().getSerializable("bean");
        // Uses the first gallery image and falls back to the single goodsimg only when the gallery
        // list is empty; isEmpty is called directly, so the list must not be null.
        String image = bean.getGoodsimglist().isEmpty() ? bean.getGoodsimg() : bean.getGoodsimglist().get(0).getGoodsimg();
        GlideUtils.loadErrorImageView(getActivity(), image, (ImageView) view.findViewById(R.id.image));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGoodsname());
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + bean.getSalesprice());
        ((TextView) view.findViewById(R.id.tv_number)).setText("物料编码：" + bean.getNumber() + "    库存：" + bean.getStock() + bean.getUnitname());
        view.findViewById(R.id.tv_eval).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the evaluation screen for this goods id, taken from the bean captured when
                // the view was created.
                IntentUtils.startShopEvalActivity(getActivity(), bean.getId());
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        final ShopDetailsRecommendAdapter adapter = new ShopDetailsRecommendAdapter(R.layout.item_recommend, bean.getRecommendArray(),
                getResources().getDisplayMetrics().widthPixels * 2 / 3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // Reads from the adapter's current data, not the bean's list, so the position
                // always matches what the adapter is showing.
                IntentUtils.startGraphicDetailsActivity(getActivity(), adapter.getData().get(position).getId());
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }
}
