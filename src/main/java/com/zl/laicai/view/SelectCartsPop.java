/*
 * Shows a bottom-sliding popup for changing the spec combination and quantity of one existing cart
 * line, then sends the update through CartPresenter. The constructor turns the line's current
 * combination id (tag ids joined by "_") into `map` and pre-selects those tags in the shared
 * GoodsCombinationBean. setUiBeforShow binds the views, installs the listeners, then runs initData
 * and changeGoods in that order, because changeGoods reads the stockAllIDList that initData fills.
 * Tag clicks edit `map`. A full pick is matched against the combination list to refresh price,
 * stock and limits, and tags that fit no combination are disabled. Confirm calls btnAddCart, and
 * the presenter answers through updateCart or onErrorData.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.GoodsCombinationBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.fragment.presenter.CartPresenter;
import com.zl.laicai.fragment.view.CartView;
import com.zl.laicai.ui.bigimage.ImagePagerActivity;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CartView.View so that CartPresenter can report the result of the update request back
 * to this popup.
 */
public class SelectCartsPop extends BasePopup<SelectCartsPop> implements CartView.View {

    /**
     * Starts as the cart line's count. The +/- buttons step it by zuheminbuy, and a newly matched
     * combination resets it to zuheminbuy.
     */
    private int countNum = 1; // 数量
    /**
     * Stock of the currently matched combination, or 0 when the picked tags match none. The add
     * button uses it as one of its two upper bounds.
     */
    private int sum = 0; //库存
    private TextView tvPrice, tv_y_pice, tv_hh, tv_qg;
    /**
     * Price of the matched combination, kept as text. showContext parses it with Double.valueOf,
     * so it must hold a plain number.
     */
    private String goodsPrice = "0.0";
    private TextView tvBtn, tvDes;
    private EditText etGoodNum;
    private TextView tvQgs, tv_wlbm;
    private ProgressBar progressBar;
    /**
     * True only while every group has a pick and that pick matches a combination. It gates the +/-
     * buttons and the summary text in showContext.
     */
    private boolean isChange = false;
    private ChooseCartGoodsAdapter chooseGoodsAdapter;
    /**
     * Image URLs handed to ImagePagerActivity. It starts with the cart line's image and is
     * replaced by a combination's image when a tag click matches one that has an image.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Minimum purchase and step size of the matched combination, parsed from text with
     * Integer.parseInt.
     */
    private int zuheminbuy = 0;
    /**
     * Maximum purchase of the matched combination, parsed from text with Integer.parseInt.
     */
    private int zuhelimit = 0;
    private CartPresenter presenter;
    GoodsCombinationBean goodsDetailsBean;
    CartListBean.ShoppingArrayBean detailsBean;
    /**
     * Set by initData to the distinct tag ids that occur in at least one combination id. The
     * single-pick branch of the availability check reads it.
     */
    private List<String> stockAllIDList;
    /**
     * Current pick per group: key is the group index, value is the picked tag's smallid. The join
     * loops read keys 0 to size-1, so they only run once every group has an entry.
     */
    private HashMap<Integer,String>map;

    private RecyclerView mRecyclerView;
    @Override
    public View onCreatePopupView() {
        alignCenter(true);

        gravity(Gravity.BOTTOM);

        showAnim(new SlideBottomEnter());
        dismissAnim(new SlideBottomExit());

        offset(0, 0);//相对于 v 对齐方式的 水平和垂直方向的偏移

        dimEnabled(true);

        return View.inflate(mContext, R.layout.layout_select_specifications, null);
    }

    /**
     * Finds the combination whose numeric id equals the cart line's zuheid, compared as strings so
     * different numeric types still match. It splits that combination's "_" id into map, for
     * example "12_30" gives {0:"12",1:"30"}. It then clears every tag and selects the tags whose
     * smallid is one of the segments. This mutates the bean that the adapter shows later.
     */
    public SelectCartsPop(Context context, CartListBean.ShoppingArrayBean detailsBean,GoodsCombinationBean goodsDetailsBean) {
        super(context);
        this.goodsDetailsBean = goodsDetailsBean;
        this.detailsBean = detailsBean;
        this.map=new HashMap<>();
        // Stays empty when no combination matches the line. In that case map stays empty and no
        // tag is pre-selected.
        String zuheId="";
        List<GoodsCombinationBean.CombinationArrayBean> combinationArray = goodsDetailsBean.getCombinationArray();
        for (int i = 0; i < combinationArray.size(); i++) {
            if (("" + combinationArray.get(i).getId()).equals("" + detailsBean.getZuheid())) {
                zuheId=combinationArray.get(i).getZuheid();
                break;
            }
        }
        if(!TextUtils.isEmpty(zuheId)){
            // Keys follow segment order, so a tag id lands under the index of its position in the
            // combination id.
            String[] arr = zuheId.split("_");
            for(int i=0;i<arr.length;i++){
                map.put(i,arr[i]);
            }

            for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                    goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                    goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                    // The tag is picked when it is one of the segments.
                    if(Arrays.asList(arr).contains(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid())){
                        goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(true);
                    }
                }
            }
        }
    }

    ImageView imagTop;
    TextView tvName;
    TextView tvQh;
    TextView tv_store_count;

    @Override
    public void setUiBeforShow() {
        presenter = new CartPresenter(this);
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
        etGoodNum = findViewById(R.id.tv_count);
        tvQgs = findViewById(R.id.tv_qgs);
        tv_wlbm = findViewById(R.id.tv_wlbm);
        mRecyclerView = findViewById(R.id.recycler_view);
        TextView tvDel = findViewById(R.id.tv_del);
        TextView tvAdd = findViewById(R.id.tv_add);
        progressBar = findViewById(R.id.progressBar);

        // The preview list starts with the cart line's image, so tapping the top image works
        // before any combination is picked.
        mList.add(detailsBean.getGoodsimg());
        imagTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mList.size() > 0) {

                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, mList, 0, imageSize);
                }
            }
        });
        GlideUtils.loadErrorImageView(mContext, detailsBean.getGoodsimg(), imagTop);
        tvName.setText(detailsBean.getGoodsname());
        tvPrice.setText("￥" + detailsBean.getPrice());
        tv_wlbm.setText("物料编码：" + detailsBean.getNumber());
        // Price and quantity start from the cart line itself. A match found later by changeGoods
        // or a tag click replaces the price.
        goodsPrice=detailsBean.getPrice();
        countNum = detailsBean.getCount();
        etGoodNum.setText("" + countNum);
        KLog.e("=================countNum==" + countNum);
        // Looks up the line's combination again to show its stock, name, material code and limits.
        // A parse failure on minbuy or limit lands in the outer catch and leaves both limits at
        // their earlier values, 0 on first use.
        try {
            List<GoodsCombinationBean.CombinationArrayBean> combinationArray = goodsDetailsBean.getCombinationArray();
            for (int i = 0; i < combinationArray.size(); i++) {
                if (("" + combinationArray.get(i).getId()).equals("" + detailsBean.getZuheid())) {
                    tv_store_count.setText("库存：" + combinationArray.get(i).getStock()+detailsBean.getUnitname());
                    tv_hh.setText(combinationArray.get(i).getGoodsname());
                    tv_wlbm.setText("物料编码：" + combinationArray.get(i).getNumber());
                    zuheminbuy = Integer.parseInt(combinationArray.get(i).getZuheminbuy());
                    zuhelimit = Integer.parseInt(combinationArray.get(i).getZuhelimit());
                    try {
                        sum = combinationArray.get(i).getStock();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        sum = 0;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(customLinearLayoutManager);
        // The adapter gets the bean's own group list, so flag changes made here appear on the next
        // notifyDataSetChanged.
        chooseGoodsAdapter = new ChooseCartGoodsAdapter();
        mRecyclerView.setAdapter(chooseGoodsAdapter);
        chooseGoodsAdapter.addData(goodsDetailsBean.getBigArray());

        // Clears every disabled flag so that initData rebuilds availability from scratch.
        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
            }
        }

        // Must run before changeGoods and before any tag click, because both read the
        // stockAllIDList filled here.
        initData();


        // Handles a tap on tag `position` in group `group`. It toggles the pick in map, refreshes
        // price, stock and limits when all groups are picked, and then recomputes which tags can
        // still be chosen.
        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseCartGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int position, int group) {
                // A tap on a disabled tag changes nothing, but the empty-map check further down
                // still runs.
                if(goodsDetailsBean.getBigArray().get(group).getSmallArray().get(position).isCanSelect()){
                    // Tapping the picked tag removes that group from map. Tapping another tag
                    // replaces the group's pick and clears the group's other selections, so each
                    // group holds at most one selected tag.
                    if(goodsDetailsBean.getBigArray().get(group).getSmallArray().get(position).isSelect()){
                        map.remove(group);
                        goodsDetailsBean.getBigArray().get(group).getSmallArray().get(position).setSelect(false);
                    }else{
                        map.put(group,goodsDetailsBean.getBigArray().get(group).getSmallArray().get(position).getSmallid());
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(group).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(group).getSmallArray().get(j).setSelect(false);
                        }
                        goodsDetailsBean.getBigArray().get(group).getSmallArray().get(position).setSelect(true);
                    }
                    //校验
                    if(map.size()==chooseGoodsAdapter.getItemCount()){
                        tvBtn.setBackgroundResource(R.color.appColor);
                        tvBtn.setClickable(true);
                        tvBtn.setText("确定");
                        // Builds the forward and the reversed join, each with a trailing "_". For
                        // map {0:"12",1:"30"} they are "12_30_" and "30_12_". A combination stored
                        // as "30_12" matches the reversed form once "_" is appended to it.
                        String zuheid="";
                        for (int i = 0; i < map.size(); i++) {
                            zuheid+=map.get(i)+"_";
                        }

                        //规格combinationId反组合
                        String zuheidReversed = "";
                        if(map.size()>=1){
                            for (int i = (map.size()-1); i >= 0; i--) {
                                zuheidReversed+=map.get(i)+"_";
                            }
                        }
                        boolean isSelect=false;

                        for(int i=0;i<goodsDetailsBean.getCombinationArray().size();i++){
                            String id=goodsDetailsBean.getCombinationArray().get(i).getZuheid();

                            if(zuheid.equals(id + "_")||zuheidReversed.equals(id + "_")){
                                tvPrice.setText("￥ " + goodsDetailsBean.getCombinationArray().get(i).getPrice());
                                sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                                tv_store_count.setText("库存：" + sum+detailsBean.getUnitname());
                                tv_hh.setText(goodsDetailsBean.getCombinationArray().get(i).getGoodsname());
                                tv_wlbm.setText("物料编码：" + goodsDetailsBean.getCombinationArray().get(i).getNumber());

                                zuheminbuy = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuheminbuy());
                                zuhelimit = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuhelimit());
                                // A newly matched combination resets the quantity to its minimum
                                // purchase rather than keeping the old count.
                                countNum = zuheminbuy;
                                etGoodNum.setText("" + countNum);
                                goodsPrice=goodsDetailsBean.getCombinationArray().get(i).getPrice();
                                if (!TextUtils.isEmpty(goodsDetailsBean.getCombinationArray().get(i).getImg())) {
                                    GlideUtils.loadErrorImageView(mContext, goodsDetailsBean.getCombinationArray().get(i).getImg(), imagTop);
                                    mList.clear();
                                    mList.add(goodsDetailsBean.getCombinationArray().get(i).getImg());
                                }
                                isChange = true;
                                showContext();
                                isSelect=true;
                            }
                        }
                        // Every group is picked but no combination fits. It falls back to the line
                        // price with zero stock and disables the confirm button.
                        if (!isSelect) {
                            tvPrice.setText("￥ " + detailsBean.getPrice());
                            sum = 0;
                            tv_store_count.setText("库存：" + sum+detailsBean.getUnitname());
                            goodsPrice=detailsBean.getPrice();
                            isChange = false;
                            tvBtn.setBackgroundResource(R.color.colorText3);
                            tvBtn.setClickable(false);
                            tvBtn.setText("请选择商品规格");
                            tv_qg.setVisibility(View.GONE);
                            tvQgs.setVisibility(View.GONE);
                        }
                    }else{
                        isChange = false;
                        tvBtn.setBackgroundResource(R.color.colorText3);
                        tvBtn.setClickable(false);
                        tvBtn.setText("请选择商品规格");
                        tv_qg.setVisibility(View.GONE);
                        tvQgs.setVisibility(View.GONE);
                    }

                    // Re-enables every tag before the availability pass below decides which ones
                    // to disable.
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }

                    //下面是将可选与不可选的规格组合ID容器
                    List<String> zuheidList = new ArrayList<>();
                    List<String> repList = new ArrayList<>();
                    List<String> removeAllRep = new ArrayList<>();

                    // Multiplies the tag counts of all groups. Groups of 2 and 3 tags give 6,
                    // which differs from the 2 groups, so the pass runs. A single group with one
                    // tag gives 1 == 1 and skips it.
                    int goodsSize = 1;
                    for (int i=0;i<goodsDetailsBean.getBigArray().size();i++){
                        goodsSize = goodsSize * goodsDetailsBean.getBigArray().get(i).getSmallArray().size();
                    }
                    boolean isRep = true;
                    if(goodsSize==goodsDetailsBean.getBigArray().size()){
                        isRep=false;
                    }
                    // Collects every combination id that contains any picked id. String.contains
                    // tests substrings, so the picked ids are matched against the raw joined text,
                    // not against split segments.
                    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                        for (Map.Entry<Integer, String> entry : map.entrySet()) {
                            if(goodsDetailsBean.getCombinationArray().get(i).getZuheid().contains(entry.getValue())){
                                zuheidList.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());
                            }
                        }
                    }

                    // With nothing picked, no tag is disabled here. The empty-map branch below
                    // restores the initData baseline instead.
                    if(map.size()==0){
                        isRep=false;
                    }

                    if(isRep){
                        for(int i=0;i<goodsDetailsBean.getBigArray().size();i++){
                            for(int j=0;j<goodsDetailsBean.getBigArray().get(i).getSmallArray().size();j++){
                                repList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                            }
                        }
                        // Every segment of a candidate combination counts as still allowed.
                        for(int i=0;i<zuheidList.size();i++){
                            List<String> list = Arrays.asList(zuheidList.get(i).split("_"));
                            for (String s : list) {
                                removeAllRep.add(s);
                            }
                        }

                        // With exactly one pick, every tag in that pick's own group that occurs in
                        // any combination also stays allowed. This keeps switching within the
                        // group possible. The last key is taken, which with a single entry is that
                        // entry's key.
                        if(map.size() == 1){
                            int mapKey=0;
                            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                                  mapKey=entry.getKey();
                            }
                            List<GoodsCombinationBean.BigArrayBean.SmallArrayBean> arraySmall = goodsDetailsBean.getBigArray().get(mapKey).getSmallArray();

                            for(int i=0;i<arraySmall.size();i++){
                                if(stockAllIDList.contains(arraySmall.get(i).getSmallid())){
                                    removeAllRep.add(arraySmall.get(i).getSmallid());
                                }
                            }
                        }


                        //移除允许的规格组合ID
                        repList.removeAll(removeAllRep);
                        for(int i=0;i<repList.size();i++){
                            for(int x=0;x<goodsDetailsBean.getBigArray().size();x++){
                                for(int y=0;y<goodsDetailsBean.getBigArray().get(x).getSmallArray().size();y++){
                                    if(repList.get(i).equals(goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).getSmallid())){
                                        goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).setCanSelect(false);
                                    }
                                }
                            }
                        }
                    }
                }

                // With nothing picked, the button is reset and initData reapplies the baseline:
                // only tags that appear in no combination are disabled.
                if(map.size()==0){
                    tvBtn.setBackgroundResource(R.color.colorText3);
                    tvBtn.setClickable(false);
                    tvBtn.setText("请选择商品规格");
                    initData();
                }
                chooseGoodsAdapter.notifyDataSetChanged();
            }


        });


        // The cap is the smaller of the limit and the stock, and the count grows by zuheminbuy.
        // Example: minbuy 5, limit 20, stock 12 gives a cap of 12, so 5 goes to 10, and 15 is
        // refused.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    int countMax = zuhelimit > sum ? sum : zuhelimit;
                    if (countNum + zuheminbuy <= countMax) {
                        countNum = countNum + zuheminbuy;
                        etGoodNum.setText("" + countNum);
                        etGoodNum.setSelection(("" + countNum).length());
                        showContext();
                    }
                }
            }

        });
        // Lowers by zuheminbuy but never below it. Example: with minbuy 5, 10 goes to 5, and 5
        // stays at 5.
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    if (countNum > zuheminbuy) {
                        countNum = countNum - zuheminbuy;
                        etGoodNum.setText("" + countNum);
                        etGoodNum.setSelection(("" + countNum).length());
                        showContext();
                    }
                }
            }
        });


        // Validates the quantity against the limits, resolves the full pick to a combination's
        // numeric id, resets all tag flags, and sends the update.
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The quantity in the field counts; an empty field keeps the last one.
                String typed = etGoodNum.getText().toString().trim();
                if (!TextUtils.isEmpty(typed)) {
                    countNum = Integer.parseInt(typed);
                }
                // Both bounds use the current combination's limits. A failed check shows a toast
                // and sends nothing.
                if (countNum < zuheminbuy) {
                    T.showShort("购买数量小于最低起购数");
                    return;
                }

                if (countNum > zuhelimit) {
                    T.showShort("购买数量超过最大购买数");
                    return;
                }
                // With any group unpicked, the tap does nothing further.
                if (map.size() == chooseGoodsAdapter.getItemCount()) {
                    String zuheId = "";
                    String zuheidReversed = "";
                    for (int i = 0; i < map.size(); i++) {
                        zuheId+=map.get(i)+"_";
                        // Prepending each segment yields the reversed join. {0:"12",1:"30"} gives
                        // "30_12_".
                        zuheidReversed=map.get(i)+"_"+zuheidReversed;
                    }

                    // Stays 0 when no combination matches, and in that case no request is sent.
                    int id = 0;
                    for(int i=0;i<goodsDetailsBean.getCombinationArray().size();i++){
                        String zuheid=goodsDetailsBean.getCombinationArray().get(i).getZuheid();
                        // The whole joined id is matched in either order, as the tag click does.
                        if(zuheId.equals(zuheid+"_")||zuheidReversed.equals(zuheid+"_")){
                            id=goodsDetailsBean.getCombinationArray().get(i).getId();
                            sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                        }
                    }
                    Log.v("规格1map.size", map.size() + "，" + zuheId);
                    Log.v("规格2id", id + "");

                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }

                    if(id!=0){
                        // When the combination's stock is below the quantity, the quantity falls
                        // back to 1 before sending.
                        if (sum < countNum) {
                            countNum = 1;
                            etGoodNum.setText("1");
                        }
                        btnAddCart(""+id,""+countNum);
                    }
                }

            }


        });
        if(chooseGoodsAdapter.getItemCount()==0){
            tvBtn.setBackgroundResource(R.color.colorText3);
            tvBtn.setClickable(false);
            tvBtn.setText("请选择商品规格");
        }
        changeGoods();

    }

    /**
     * 初始化数据
     * */
    private void initData(){
        // Recomputes the baseline availability with nothing picked. It gathers every combination
        // id that contains each tag, collects the distinct segments of those ids into
        // stockAllIDList, and disables tags whose id occurs in no combination.
        List<String> zuheidList = new ArrayList<>();
        List<String> repList = new ArrayList<>();
        List<String> removeAllRep = new ArrayList<>();


        for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
            for(int j=0;j<goodsDetailsBean.getBigArray().size();j++){
                for (int m = 0; m < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); m++) {
                    // Each tag id is added once per combination in the outer loop. The duplicates
                    // do not matter, because removeAll below drops every copy.
                    repList.add(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(m).getSmallid());

                    String[] ids = goodsDetailsBean.getCombinationArray().get(i).getZuheid().split("_");
                    for(int x=0; x<ids.length; x++){
                        // Compares whole segments after splitting, so here a tag counts only when
                        // it is an exact part of a combination id.
                        if(ids[x].equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(m).getSmallid())){
                            zuheidList.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());
                        }
                    }
                }
            }
        }

        for(int i=0;i<zuheidList.size();i++){
            List<String> list = Arrays.asList(zuheidList.get(i).split("_"));
            for (String s : list) {
                removeAllRep.add(s);
            }
        }
        //获取库存组合ID数组
        Set<String> repSet = new HashSet<String>(removeAllRep);
        removeAllRep.clear();
        removeAllRep.addAll(repSet);
        stockAllIDList=removeAllRep;

        //移除允许的规格组合ID
        repList.removeAll(removeAllRep);
        for(int i=0;i<repList.size();i++){
            for(int x=0;x<goodsDetailsBean.getBigArray().size();x++){
                for(int y=0;y<goodsDetailsBean.getBigArray().get(x).getSmallArray().size();y++){
                    if(repList.get(i).equals(goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).getSmallid())){
                        goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).setCanSelect(false);
                    }
                }
            }
        }
    }


    /**
     * Shows the progress bar and asks the presenter to update cart line detailsBean.getId() to
     * combination `zuheid` with quantity `counts`. The reply arrives in updateCart or onErrorData.
     */
    private void btnAddCart(String zuheid, String counts) {
        progressBar.setVisibility(View.VISIBLE);
        HttpParams mParams = new HttpParams();
        mParams.put("shoppingid", "" + detailsBean.getId());
        mParams.put("zuheid", zuheid);
        mParams.put("count", "" + counts);
        presenter.updateCart(mParams);
    }

    /**
     * Shows the selection summary and the purchase limits only while a combination is matched.
     * Example: count 3 at price "12.5" gives a total of 37.5, formatted by
     * StringUtils.formatFloatNumber.
     */
    private void showContext() {
        if (isChange) {
            tv_qg.setText("已选择商品" + countNum + detailsBean.getUnitname() + "，总计：￥" + StringUtils.formatFloatNumber(countNum * Double.valueOf(goodsPrice)));

            tv_qg.setVisibility(View.VISIBLE);
            //限购
            tvQgs.setText("起购：" + zuheminbuy + detailsBean.getUnitname() + ",限购：" + zuhelimit + detailsBean.getUnitname());
            tvQgs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No-op, because this popup only issues the update request.
     */
    @Override
    public void getCart(List<CartListBean.ShoppingArrayBean> list) {

    }

    @Override
    public void removeCart() {

    }

    /**
     * Failure path of the update: re-enables the button, hides the progress bar, and shows the
     * message the presenter passed.
     */
    @Override
    public void onErrorData(String code) {
        tvBtn.setEnabled(true);
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        T.showShort(code);
    }

    /**
     * Success path: it posts the SHOPCARTLIST event so that subscribers can reload the cart, then
     * closes the popup. Any exception thrown during this is only printed.
     */
    @Override
    public void updateCart() {
        try{
            tvBtn.setEnabled(true);
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SHOPCARTLIST));
            dismiss();
        }catch (Exception ex){
            ex.printStackTrace();
        }


    }

    @Override
    public void goodsCombination(GoodsCombinationBean listBean) {

    }

/**
 * Applies the current map without toggling any tag. It is called once from setUiBeforShow to
 * reflect the constructor's pre-selection. Unlike a tag click, it keeps the cart line's count and
 * limits, and it does not change the name, material code or preview list.
 */
public void changeGoods(){
    //校验
    if(map.size()==chooseGoodsAdapter.getItemCount()){
        tvBtn.setBackgroundResource(R.color.appColor);
        tvBtn.setClickable(true);
        tvBtn.setText("确定");
        // Same joins as in the tag click. Both orders are tried because a stored combination id
        // may list the groups in either order.
        String zuheid=""; //正序
        String zuheidReversed = "";

        //规格combinationId反组合
        if(map.size()>=1){
            for (int i = (map.size()-1); i >= 0; i--) {
                zuheidReversed+=map.get(i)+"_";
            }
        }

        for (int i = 0; i < map.size(); i++) {
            zuheid+=map.get(i)+"_";
        }

        boolean isSelect=false;

        for(int i=0;i<goodsDetailsBean.getCombinationArray().size();i++){
            String id=goodsDetailsBean.getCombinationArray().get(i).getZuheid();

            // Matches the whole id in either order.
            if(zuheidReversed.equals(id + "_")||zuheid.equals(id + "_")){
                tvPrice.setText("￥ " + goodsDetailsBean.getCombinationArray().get(i).getPrice());
                sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                tv_store_count.setText("库存：" + sum+detailsBean.getUnitname());
                goodsPrice=goodsDetailsBean.getCombinationArray().get(i).getPrice();
                if (!TextUtils.isEmpty(goodsDetailsBean.getCombinationArray().get(i).getImg())) {
                    GlideUtils.loadErrorImageView(mContext, goodsDetailsBean.getCombinationArray().get(i).getImg(), imagTop);
                }
                isChange = true;
                showContext();
                isSelect=true;
            }
        }
        // A full pick that fits no combination shows the line price with zero stock and a disabled
        // button.
        if (!isSelect) {
            tvPrice.setText("￥ " + detailsBean.getPrice());
            sum = 0;
            tv_store_count.setText("库存：" + sum+detailsBean.getUnitname());
            goodsPrice=detailsBean.getPrice();
            isChange = false;
            tvBtn.setBackgroundResource(R.color.colorText3);
            tvBtn.setClickable(false);
            tvBtn.setText("请选择商品规格");
            tv_qg.setVisibility(View.GONE);
        }
    }else{
        isChange = false;
        tvBtn.setBackgroundResource(R.color.colorText3);
        tvBtn.setClickable(false);
        tvBtn.setText("请选择商品规格");
        tv_qg.setVisibility(View.GONE);
    }


    // Re-enables every tag before recomputing availability, in the same way as the tag click
    // handler.
    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
        }
    }

    List<String> zuheidList = new ArrayList<>();
    List<String> repList = new ArrayList<>();
    List<String> removeAllRep = new ArrayList<>();

    // Same product test as in the tag click. When the product of the tag counts equals the number
    // of groups, the availability pass is skipped.
    int goodsSize = 1;
    for (int i=0;i<goodsDetailsBean.getBigArray().size();i++){
        goodsSize = goodsSize * goodsDetailsBean.getBigArray().get(i).getSmallArray().size();
    }
    boolean isRep = true;
    if(goodsSize==goodsDetailsBean.getBigArray().size()){
        isRep=false;
    }
    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            if(goodsDetailsBean.getCombinationArray().get(i).getZuheid().contains(entry.getValue())){
                zuheidList.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());
            }
        }
    }

    if(map.size()==0){
        isRep=false;
    }

    if(isRep){
        for(int i=0;i<goodsDetailsBean.getBigArray().size();i++){
            for(int j=0;j<goodsDetailsBean.getBigArray().get(i).getSmallArray().size();j++){
                repList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
            }
        }
        for(int i=0;i<zuheidList.size();i++){
            List<String> list = Arrays.asList(zuheidList.get(i).split("_"));
            for (String s : list) {
                removeAllRep.add(s);
            }
        }

        // With one pick, the tags of that group that occur in any combination stay enabled. This
        // relies on stockAllIDList already being set by initData.
        if(map.size() == 1){
            int mapKey=0;
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                mapKey=entry.getKey();
            }
            List<GoodsCombinationBean.BigArrayBean.SmallArrayBean> arraySmall = goodsDetailsBean.getBigArray().get(mapKey).getSmallArray();

            for(int i=0;i<arraySmall.size();i++){
                if(stockAllIDList.contains(arraySmall.get(i).getSmallid())){
                    removeAllRep.add(arraySmall.get(i).getSmallid());
                }
            }
        }


        // Disables tags whose id is contained in any remaining repList id, a substring test,
        // unlike the exact comparison used in the tag click.
        repList.removeAll(removeAllRep);
        for(int i=0;i<repList.size();i++){
            for(int x=0;x<goodsDetailsBean.getBigArray().size();x++){
                for(int y=0;y<goodsDetailsBean.getBigArray().get(x).getSmallArray().size();y++){
                    if(repList.get(i).contains(goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).getSmallid())){
                        goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).setCanSelect(false);
                    }
                }
            }
        }
        repList.removeAll(removeAllRep);
        for(int i=0;i<repList.size();i++){
            for(int x=0;x<goodsDetailsBean.getBigArray().size();x++){
                for(int y=0;y<goodsDetailsBean.getBigArray().get(x).getSmallArray().size();y++){
                    if(repList.get(i).contains(goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).getSmallid())){
                        goodsDetailsBean.getBigArray().get(x).getSmallArray().get(y).setCanSelect(false);
                    }
                }
            }
        }
    }


    // An empty map falls back to the initData baseline. The adapter is then notified so the flags
    // are redrawn.
    if(map.size()==0){
        tvBtn.setBackgroundResource(R.color.colorText3);
        tvBtn.setClickable(false);
        tvBtn.setText("请选择商品规格");
        initData();
    }
    chooseGoodsAdapter.notifyDataSetChanged();
}
}
