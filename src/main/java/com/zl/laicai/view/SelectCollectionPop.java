/*
 * A bottom-sliding popup lets the user choose one option in each spec group of a collected goods
 * item, match the choice to a goods combination, set a quantity and add it to the cart. The
 * constructor resets the option flags, and initView (run from setUiBeforShow) fills the header
 * from the collection bean. initView then builds the option list and calls initData to mark
 * options that appear in no combination as unselectable. Each option click updates map, looks up
 * the combination, refreshes price, stock and limits, and recomputes which options stay
 * selectable. The confirm button checks the quantity and calls btnAddCart, and the presenter
 * reports back through saveShopping or onErrorData.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.lzy.okgo.model.HttpParams;
import com.socks.library.KLog;
import com.zl.laicai.R;
import com.zl.laicai.adapter.ChooseCartGoodsAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.ui.bigimage.ImagePagerActivity;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.utils.CustomLinearLayoutManager;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 商品规格
 */

public class SelectCollectionPop extends BasePopup<SelectCollectionPop> implements GraphicDetailsView.View {
    /**
     * The header image; clicking it opens the image pager with the URLs in mList.
     */
    ImageView
            imagTop;
    TextView
            tvName,
            tvQh,
            tv_store_count;
    private TextView
            tvPrice,
            tv_y_pice;
    private TextView
            tvBtn;
    private RecyclerView mRecyclerView;
    private TextView tv_wlbm, tvQgs, tv_qg, tvDes, tv_hh;
    private EditText etGoodNum;
    /**
     * Purchase quantity; it starts at 1, is reset to zuheminbuy when a combination matches, and
     * the add and delete buttons move it in steps of zuheminbuy.
     */
    private int countNum = 1;
    /**
     * Stock used for the quantity cap; it is parsed from the collection bean, replaced by the
     * stock of the matched combination, and set to 0 when a full selection matches nothing.
     */
    private int sum = 0;
    /**
     * Unit price kept as text; showContext parses it with Double.valueOf, so it must hold a number
     * whenever isChange is true.
     */
    private String goodsPrice = "0.0";
    /**
     * True only while a full selection has matched a combination; it gates the add and delete
     * buttons and the summary in showContext.
     */
    private boolean isChange = false;
    /**
     * Image URLs for the pager, seeded with the goods image and replaced by the matched
     * combination's image when that image is non-empty.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Minimum purchase and step size of the matched combination; both this and zuhelimit stay 0
     * until a match occurs.
     */
    private int zuheminbuy = 0;
    private int zuhelimit = 0;
    private GoodsCombinationBean goodsDetailsBean;
    private CollectionListBean.CollectArrayBean shoppingArrayBean;
    private GraphicDetailsPresenter presenter;
    /**
     * Maps a group position to the smallid chosen in that group; put overwrites, so each group
     * holds at most one pick.
     */
    private HashMap<Integer, String> map;
    /**
     * Deduplicated option ids that occur in at least one combination, set by initData and read
     * when exactly one option is picked.
     */
    private List<String> stockAllIDList;
    private ProgressBar progressBar;

    /**
     * The option beans are changed in place, so every option starts unselected and selectable,
     * whatever an earlier use of the same bean left behind.
     */
    public SelectCollectionPop(Context context, CollectionListBean.CollectArrayBean shoppingArrayBean, GoodsCombinationBean goodsDetailsBean) {
        super(context);
        this.goodsDetailsBean = goodsDetailsBean;
        this.shoppingArrayBean = shoppingArrayBean;

        //初始化状态
        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
            }
        }
    }


    @Override
    public View onCreatePopupView() {
        // The popup is centered horizontally, anchored to the bottom with slide-in and slide-out
        // animations, and dims what lies behind it.
        alignCenter(true);
        gravity(Gravity.BOTTOM);
        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());
        offset(0, 0);
        dimEnabled(true);
        return View.inflate(mContext, R.layout.layout_select_specifications, null);
    }

    @Override
    public void setUiBeforShow() {
        // The views exist only after onCreatePopupView has inflated the layout, so all binding
        // happens here rather than in the constructor.
        initView();
    }

    private void initView() {

        // The presenter receives this popup as its view, so the add-to-cart result arrives in
        // saveShopping or onErrorData.
        presenter = new GraphicDetailsPresenter(this);
        map = new HashMap<>();

        imagTop = findViewById(R.id.imag_top);
        tvName = findViewById(R.id.tv_name);
        tvQh = findViewById(R.id.tv_qh);
        tv_hh = findViewById(R.id.tv_hh);
        tvPrice = findViewById(R.id.tv_p_pice);
        tv_y_pice = findViewById(R.id.tv_y_pice);
        tv_store_count = findViewById(R.id.tv_qgj);
        tv_qg = findViewById(R.id.tv_qg);
        tvBtn = findViewById(R.id.tv_sub);
        tvDes = findViewById(R.id.tv_des);
        tv_wlbm = findViewById(R.id.tv_wlbm);
        tvQgs = findViewById(R.id.tv_qgs);
        etGoodNum = findViewById(R.id.tv_count);
        mRecyclerView = findViewById(R.id.recycler_view);
        TextView tv_del = findViewById(R.id.tv_del);
        TextView tv_add = findViewById(R.id.tv_add);
        progressBar = findViewById(R.id.progressBar);

        String img = shoppingArrayBean.getGoodsimg();
        mList.add(img);

        imagTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.size() > 0) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(
                            v.getMeasuredWidth(), v.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, mList, 0, imageSize);
                }
            }
        });
        GlideUtils.loadErrorImageView(mContext, shoppingArrayBean.getGoodsimg(), imagTop);
        tvName.setText(shoppingArrayBean.getGoodsname());
        tvPrice.setText("￥" + shoppingArrayBean.getSalesprice());
        tv_wlbm.setText("物料编码：" + shoppingArrayBean.getNumber());

        goodsPrice = shoppingArrayBean.getSalesprice();


        // Stock text that is not an integer falls back to 0 instead of stopping the popup.
        try {
            sum = Integer.parseInt(shoppingArrayBean.getStock());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sum = 0;
        }


        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(customLinearLayoutManager);
        ChooseCartGoodsAdapter chooseGoodsAdapter = new ChooseCartGoodsAdapter();
        mRecyclerView.setAdapter(chooseGoodsAdapter);
        // The rows are the spec groups; below, map.size() is compared with getItemCount() to
        // decide whether every group has a pick.
        chooseGoodsAdapter.addData(goodsDetailsBean.getBigArray());


        // Every option is made selectable first, so initData only has to switch off the ones found
        // in no combination.
        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
            }
        }
        initData();


        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseCartGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int small_position, int big_position) {

                // A click on an unselectable option changes nothing here; only the empty-map reset
                // and the list refresh below still run.
                if (goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(small_position).isCanSelect()) {
                    // Clicking the picked option again removes that group from map. Clicking
                    // another option replaces the group's entry and clears its siblings, so only
                    // one stays selected.
                    if (goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(small_position).isSelect()) {
                        map.remove(big_position);
                        goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(small_position).setSelect(false);
                    } else {
                        map.put(big_position, goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(small_position).getSmallid());
                        for (int i = 0; i < goodsDetailsBean.getBigArray().get(big_position).getSmallArray().size(); i++) {
                            goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(i).setSelect(false);
                        }
                        goodsDetailsBean.getBigArray().get(big_position).getSmallArray().get(small_position).setSelect(true);
                    }

                    //判断规格是否都有选择，是否显示确定按钮
                    if (map.size() == chooseGoodsAdapter.getItemCount()) {
                        tvBtn.setBackgroundResource(R.color.appColor);
                        tvBtn.setClickable(true);
                        tvBtn.setText("确定");
                        String zuhe_string = "";
                        // The join reads keys 0 to size-1, which are the group positions. Example:
                        // map {0:"12", 1:"30"} gives "12_30_".
                        for (int i = 0; i < map.size(); i++) {
                            zuhe_string += map.get(i) + "_";
                        }

                        String zuhe_string2 = "";
                        boolean isSelect = false;

                        // The reversed join also matches combination ids that list the options in
                        // the other order. Example: picks "a" and "b" give "a_b_" and "b_a_", so a
                        // zuheid of either "a_b" or "b_a" matches, as a whole.
                        if (map.size() >= 1) {
                            for (int i = map.size() - 1; i >= 0; i--) {
                                zuhe_string2 += map.get(i) + "_";
                            }
                        }

                        //商品库存，如果套餐匹配上了，赋值（以最后匹配的套餐为准）
                        for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                            String zuheid = goodsDetailsBean.getCombinationArray().get(i).getZuheid();

                            // Whole strings are compared after a trailing "_" is added to zuheid,
                            // so "12_3" does not match "12_30_".
                            if (zuhe_string.equals(zuheid + "_") || zuhe_string2.equals(zuheid + "_")) {

                                tvPrice.setText("￥ " + goodsDetailsBean.getCombinationArray().get(i).getPrice());

                                sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                                tv_store_count.setText("库存：" + sum);

                                tv_hh.setText(goodsDetailsBean.getCombinationArray().get(i).getGoodsname());
                                tv_wlbm.setText("物料编码：" + goodsDetailsBean.getCombinationArray().get(i).getNumber());
                                // These values are parsed as integers; text that is not a number
                                // throws, and the rest of the click handler is skipped.
                                zuheminbuy = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuheminbuy());
                                zuhelimit = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuhelimit());
                                // The quantity restarts at the combination's minimum, so the
                                // stepping buttons begin from a valid count.
                                countNum = zuheminbuy;
                                etGoodNum.setText("" + countNum);

                                goodsPrice = goodsDetailsBean.getCombinationArray().get(i).getPrice();
                                String goodimg = goodsDetailsBean.getCombinationArray().get(i).getImg();
                                if (!TextUtils.isEmpty(goodimg)) {
                                    GlideUtils.loadErrorImageView(mContext, goodsDetailsBean.getCombinationArray().get(i).getImg(), imagTop);
                                    mList.clear();
                                    mList.add(goodsDetailsBean.getCombinationArray().get(i).getImg());
                                }


                                // isChange must be set before showContext, which shows nothing
                                // while it is false.
                                isChange = true;
                                showContext();
                                isSelect = true;
                            }
                        }

                        // A full selection with no matching combination falls back to the goods
                        // price and zero stock, disables the button and hides the combination
                        // summary.
                        if (!isSelect) {
                            tvPrice.setText("￥ " + shoppingArrayBean.getSalesprice());
                            sum = 0;
                            tv_store_count.setText("库存：" + sum);
                            goodsPrice = shoppingArrayBean.getSalesprice();
                            isChange = false;
                            tvBtn.setBackgroundResource(R.color.colorText3);
                            tvBtn.setClickable(false);
                            tvBtn.setText("请选择商品规格");
                            //收起套餐信息
                            tv_qg.setVisibility(View.GONE);
                            tvQgs.setVisibility(View.GONE);
                        }

                    } else {
                        isChange = false;
                        tvBtn.setBackgroundResource(R.color.colorText3);
                        tvBtn.setClickable(false);
                        tvBtn.setText("请选择商品规格");
                        //收起套餐信息
                        tv_qg.setVisibility(View.GONE);
                        tvQgs.setVisibility(View.GONE);
                    }

                    //全部恢复
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }

                    //包含已选规格的套餐ID集合
                    List<String> new_zuheIDList = new ArrayList<>();
                    //全部规格ID集合
                    List<String> new_smallIDList = new ArrayList<>();
                    //可选规格ID集合
                    List<String> new_allIDList = new ArrayList<>();

                    //获取组合套餐条数
                    int combination_count = 1;

                    // combination_count becomes the product of the group sizes and is then turned
                    // into a flag. It is 0 (no filtering) when the product equals the number of
                    // groups, e.g. sizes [2,1] give 2 for 2 groups; otherwise it is 1.
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        combination_count *= goodsDetailsBean.getBigArray().get(i).getSmallArray().size();
                    }
                    if (combination_count == goodsDetailsBean.getBigArray().size()) {
                        combination_count = 0;
                    } else {
                        combination_count = 1;
                    }

                    //根据已选规格找出包含它们的套餐
                    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                        // A combination is added once for each picked id found in its zuheid.
                        // contains tests substrings, so an id "3" also matches a zuheid "12_30".
                        for (Map.Entry<Integer, String> entry : map.entrySet()) {
                            String zuhe_id = goodsDetailsBean.getCombinationArray().get(i).getZuheid();

                            if (zuhe_id.contains(entry.getValue())) {
                                new_zuheIDList.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());

                            }
                        }
                    }


                    //未选择任何规格时不过滤
                    if (map.size() == 0) {
                        combination_count = 0;
                    }
                    //需要过滤不可选规格
                    if (combination_count != 0) {


                        //获取所有规格数据,换算成一个集合
                        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                                new_smallIDList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                            }
                        }


                        //换成新数据
                        for (int i = 0; i < new_zuheIDList.size(); i++) {
                            String[] lngArrayTemp = new_zuheIDList.get(i).split("_");
                            for (String s : Arrays.asList(lngArrayTemp)) {
                                new_allIDList.add(s);
                            }
                        }

                        //只选择一个规格时，同组中有库存的规格也可选
                        if (map.size() == 1) {

                            int position = 0;
                            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                                //拿到当前选择的是哪一个规格，获取这个规格下数据
                                position = entry.getKey();
                            }

                            // position holds the key of the one entry in map, which is the group
                            // of the single pick.
                            List<GoodsCombinationBean.BigArrayBean.SmallArrayBean> smallArray = goodsDetailsBean.getBigArray().get(position).getSmallArray();
                            for (int i = 0; i < smallArray.size(); i++) {
                                //有库存
                                if (stockAllIDList.contains(smallArray.get(i).getSmallid())) {
                                    //增加数据
                                    new_allIDList.add(smallArray.get(i).getSmallid());
                                }
                            }
                        }

                        //剩下的为不可选规格
                        new_smallIDList.removeAll(new_allIDList);
                        //比较规格ID如果有一样的就设为不可选
                        for (int i = 0; i < new_smallIDList.size(); i++) {
                            // Each leftover id is matched against every group, so an id shared by
                            // two groups is disabled in both.
                            for (int j = 0; j < goodsDetailsBean.getBigArray().size(); j++) {
                                for (int k = 0; k < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); k++) {
                                    if (new_smallIDList.get(i).equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid())) {
                                        goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).setCanSelect(false);
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty map returns the popup to its opening state: the button is disabled and
                // initData restores the base availability.
                if (map.size() == 0) {
                    //初始化恢复
                    KLog.e("TAG", "=================map0000000000000000==========");
                    tvBtn.setBackgroundResource(R.color.colorText3);
                    tvBtn.setClickable(false);
                    tvBtn.setText("请选择商品规格");
                    initData();
                }
                // The adapter shares the beans, so one refresh redraws all select and canSelect
                // changes.
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {

                    // The quantity cap is the lower of the purchase limit and the stock. Example:
                    // limit 10, stock 6, step 2, count 4 goes to 6; the next step to 8 exceeds 6
                    // and is refused.
                    int maxcount = zuhelimit > sum ? sum : zuhelimit;


                    if (countNum + zuheminbuy <= maxcount) {
                        countNum += zuheminbuy;
                        etGoodNum.setText("" + countNum);
                        etGoodNum.setSelection(("" + countNum).length());
                        showContext();
                    }
                }
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    // Decrementing stops at the minimum. Example: step 2, count 4 goes to 2, and a
                    // further press does nothing.
                    if (countNum > zuheminbuy) {
                        countNum -= zuheminbuy;
                        etGoodNum.setText("" + countNum);
                        etGoodNum.setSelection(("" + countNum).length());
                        showContext();
                    }
                }
            }
        });


        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The quantity in the field counts; an empty field keeps the last one. Until a
                // combination has matched, zuheminbuy and zuhelimit are still 0, so the default
                // count of 1 is refused by the limit check.
                String typed = etGoodNum.getText().toString().trim();
                if (!TextUtils.isEmpty(typed)) {
                    // Typed text is parsed as an integer; text that is not a number throws before
                    // any check runs.
                    countNum = Integer.parseInt(typed);
                }
                if (countNum < zuheminbuy) {
                    T.showShort("购买数量小于最低起购数");
                    return;
                }

                if (countNum > zuhelimit) {
                    T.showShort("购买数量超过最大购买数");
                    return;
                }

                // A request is only built once every group has a pick.
                if (map.size() == chooseGoodsAdapter.getItemCount()) {

                    //加入购物车
                    String zuhe_string = "";
                    String zuhe_string2 = "";
                    // Both orders of the join are matched here, as the tag click does.
                    for (int i = 0; i < map.size(); i++) {
                        zuhe_string += map.get(i) + "_";
                        // Prepending builds the reverse order. Example: picks "a" then "b" give
                        // zuhe_string "a_b_" and zuhe_string2 "b_a_".
                        zuhe_string2 = map.get(i) + "_" + zuhe_string2;
                    }


                    // zuhe_id stays 0 when no combination matches, and then no request is sent.
                    int zuhe_id = 0;
                    //商品库存，如果套餐匹配上了，赋值
                    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                        String zuheid = goodsDetailsBean.getCombinationArray().get(i).getZuheid();
                        if (zuhe_string.equals(zuheid + "_") || zuhe_string2.equals(zuheid + "_")) {
                            zuhe_id = goodsDetailsBean.getCombinationArray().get(i).getId();
                            sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                        }
                    }

                    //全部恢复
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }


                    if (zuhe_id != 0) {

                        // When stock is below the quantity, the quantity falls back to 1 before
                        // the request is sent.
                        if (sum < countNum) {
                            countNum = 1;
                            etGoodNum.setText("1");
                        }

                        //可加入购物车
                        btnAddCart("" + zuhe_id, "" + countNum);
                    }
                }
            }
        });

        //无规格时，按钮不可点击
        if (chooseGoodsAdapter.getItemCount() == 0) {
            tvBtn.setBackgroundResource(R.color.colorText3);
            tvBtn.setClickable(false);
            tvBtn.setText("请选择商品规格");
        }


    }

    /**
     * Shows the progress bar and sends goods id, combination id, count, user id and token through
     * the presenter. The progress bar is hidden again in saveShopping or onErrorData.
     */
    private void btnAddCart(String zuheid, String num) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        HttpParams params = new HttpParams();

        params.put("goodsid", "" + shoppingArrayBean.getGoodsid());
        params.put("zuheid", zuheid);
        params.put("count", num);
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        presenter.saveShopping(params);

    }

    //重洗所有数据
    private void initData() {
        //包含规格的套餐ID集合
        List<String> new_zuheIDList = new ArrayList<>();
        //可选规格ID集合
        List<String> new_allIDList = new ArrayList<>();
        //全部规格ID集合，去除可选后为不可选
        List<String> new_stockIDList = new ArrayList<>();


        //套餐空，则所有规格都不可选

        if (goodsDetailsBean.getCombinationArray().size() == 0) {
            for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                    new_stockIDList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                }
            }
        }
        //有套餐，则收集包含各规格的套餐
        else {
            // Each option id is added once per combination, so duplicates are expected; removeAll
            // later drops them all. Unlike the click filter, this loop matches split parts
            // exactly, so "3" does not match "30".
            for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                for (int j = 0; j < goodsDetailsBean.getBigArray().size(); j++) {
                    for (int k = 0; k < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); k++) {
                        new_stockIDList.add(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid());

                        String[] lngArrayTemp = goodsDetailsBean.getCombinationArray().get(i).getZuheid().split("_");

                        for (int m = 0; m < lngArrayTemp.length; m++) {
                            if (lngArrayTemp[m].equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid())) {
                                new_zuheIDList.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());
                            }
                        }
                    }
                }
            }
        }

        //换成新数据
        for (int i = 0; i < new_zuheIDList.size(); i++) {
            String[] lngArrayTemp = new_zuheIDList.get(i).split("_");
            for (String s : Arrays.asList(lngArrayTemp)) {
                new_allIDList.add(s);
            }
        }


        // 将 List 转换为 HashSet 去除重复项
        HashSet<String> hashSet = new HashSet<>(new_allIDList);

        // 清空原始 List
        new_allIDList.clear();

        // 将唯一的字符串添加回原始 List
        new_allIDList.addAll(hashSet);

        // Kept for the single-pick case of the option click, where it decides which options in the
        // picked group remain selectable.
        stockAllIDList = new_allIDList;


        //更新剩余不可选数据, 比较规格ID如果相同设为不可选
        new_stockIDList.removeAll(new_allIDList);

        for (int i = 0; i < new_stockIDList.size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().size(); j++) {
                for (int k = 0; k < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); k++) {
                    if (new_stockIDList.get(i).equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid())) {
                        goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).setCanSelect(false);
                    }
                }
            }
        }
    }

    //显示数据
    private void showContext() {
        if (isChange) {
            // Total is quantity times unit price before formatting. Example: 3 × "2.5" gives 7.5.
            tv_qg.setText("已选择商品" + countNum + "，总计：￥" + StringUtils.formatFloatNumber(countNum * Double.valueOf(goodsPrice)));
            tv_qg.setVisibility(View.VISIBLE);
            tvQgs.setText("起购：" + zuheminbuy + ",限购：" + zuhelimit);
            tvQgs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorData(String errorMsg) {
        // On a failed request the button is enabled, the progress bar is hidden and the error text
        // is shown.
        tvBtn.setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        T.showShort(errorMsg);
    }

    @Override
    public void saveShopping(BusPlaceTypeBean bean) {
        // On success the progress bar is hidden, a confirmation is shown and the popup closes.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        T.showLong("已加入购物车");
        dismiss();
    }

    @Override
    public void getGraphicDetails(GraphicDetailsBean bean) {

    }

    @Override
    public void getCommentDetails(EvaluateListBean bean) {

    }

    @Override
    public void collectGoods() {

    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean bean) {

    }
}
