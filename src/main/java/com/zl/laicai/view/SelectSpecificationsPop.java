/*
 * Shows a bottom popup where a shopper picks one value from each specification group of a product,
 * sees the price, stock and buying limits of the matching combination, sets a quantity and adds
 * that combination to the cart. Each tag tap updates a map of group index to chosen value id,
 * joins the ids with "_" to look up a combination in the bean's combination list, then rebuilds
 * which values can still be chosen by setting flags on the bean's value objects and asks the
 * adapter to redraw. The quantity controls act only after a full selection has matched a
 * combination, and move in steps of that combination's minimum purchase. The confirm button checks
 * the quantity against the minimum and limit and passes the combination id and count to the
 * presenter, showing a progress bar that saveShopping or onErrorData hides again.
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
import android.widget.Toast;

import com.flyco.animation.SlideEnter.SlideBottomEnter;
import com.flyco.animation.SlideExit.SlideBottomExit;
import com.flyco.dialog.widget.popup.base.BasePopup;
import com.lzy.okgo.model.HttpParams;
import com.socks.library.KLog;
import com.zl.laicai.R;
import com.zl.laicai.adapter.ChooseGoodsAdapter;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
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
import java.util.Set;

/**
 * Popup bound to one product bean, which it changes in place: the select and canSelect flags of
 * every value object are written by the constructor, the tag handler, initData and the confirm
 * button.
 */
public class SelectSpecificationsPop extends BasePopup<SelectSpecificationsPop> implements GraphicDetailsView.View {

    ImageView imagTop;
    TextView tvName;
    TextView tvQh;
    private TextView tv_hh;
    private TextView tv_y_pice;
    private TextView tvPrice;
    TextView tv_store_count;
    private TextView tv_wlbm;
    private TextView tvQgs;
    private TextView tvDes;
    private EditText etGoodNum;
    private RecyclerView mRecyclerView;
    private int countNum = 1;//购买数量
    /**
     * Starts as the product stock, becomes the matched combination's stock, and is 0 when a full
     * selection matches nothing; the quantity controls cap at the smaller of this and zuhelimit.
     */
    private int sum = 0;//库存数量
    /**
     * Kept as text and parsed as a double in showContext to compute the total.
     */
    private String goodsPrice = "0.0";//商品价格
    private TextView tv_qg;
    private TextView tvBtn;
    private ProgressBar progressBar;

    /**
     * True only while every group has a choice and the joined ids matched a combination; gates the
     * quantity controls and the summary lines in showContext.
     */
    private boolean isChange = false;
    private GraphicDetailsBean goodsDetailsBean;
    /**
     * Keys are group indices (position1 of a tap), values the chosen smallid, at most one entry
     * per group; key strings are built by reading keys 0 up to size-1.
     */
    private HashMap<Integer, String> map; //装ID的集合
    /**
     * Images handed to the full-screen pager when the top image is tapped; holds the product
     * image, replaced by a combination's image when the matched one has one.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Minimum purchase and limit of the matched combination, both 0 until a match; the quantity
     * moves in steps of zuheminbuy.
     */
    private int zuheminbuy = 0;
    private int zuhelimit = 0;
    /**
     * Every value id that appears in at least one combination, without repeats; set by initData
     * and read by the tag handler when exactly one group is chosen.
     */
    private List<String> stockAllIDList;
    private GraphicDetailsPresenter presenter;
    /**
     * Created on the first tap on the quantity field and reused afterwards.
     */
    private SpecificationsDialog dialog;

    /**
     * Clears every value's select flag and makes every value selectable, so flags left on this
     * bean from earlier use do not carry over.
     */
    public SelectSpecificationsPop(Context context, GraphicDetailsBean goodsDetailsBean) {
        super(context);
        this.goodsDetailsBean = goodsDetailsBean;
        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
            }
        }

    }

    @Override
    public View onCreatePopupView() {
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
        // initView looks its views up by id, so it runs here, once the popup layout exists.
        initView();
    }

    /**
     * Binds the views, fills them from the bean's base values, builds the group list and wires the
     * tag, quantity and confirm listeners; initData runs before any tag tap so stockAllIDList is
     * set and values absent from every combination start disabled.
     */
    private void initView() {
        presenter = new GraphicDetailsPresenter(this);
        map = new HashMap<>();
        imagTop = findViewById(R.id.imag_top);
        tvName = findViewById(R.id.tv_name);
        tvQh = findViewById(R.id.tv_qh);
        // tv_store_count shows the stock in R.id.tv_qgj.
        tv_hh = findViewById(R.id.tv_hh);
        tvPrice = findViewById(R.id.tv_p_pice);
        tv_y_pice = findViewById(R.id.tv_y_pice);
        tv_store_count = findViewById(R.id.tv_qgj);
        tv_qg = findViewById(R.id.tv_qg);
        tv_wlbm = findViewById(R.id.tv_wlbm);
        tvBtn = findViewById(R.id.tv_sub);
        tvDes = findViewById(R.id.tv_des);
        etGoodNum = findViewById(R.id.tv_count);

        mRecyclerView = findViewById(R.id.recycler_view);
        tvQgs = findViewById(R.id.tv_qgs);
        TextView tvDel = findViewById(R.id.tv_del);
        TextView tvAdd = findViewById(R.id.tv_add);
        progressBar = findViewById(R.id.progressBar);
        // The product's main image is the only pager entry until a combination with its own image
        // matches.
        mList.add(goodsDetailsBean.getGoodsimg());
        imagTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList.size() > 0) {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    ImagePagerActivity.startImagePagerActivity(mContext, mList, 0, imageSize);
                }
            }
        });
        GlideUtils.loadErrorImageView(mContext, goodsDetailsBean.getGoodsimg(), imagTop);
        tvName.setText(goodsDetailsBean.getGoodsname());
        tvPrice.setText("￥" + goodsDetailsBean.getSalesprice());
        tv_wlbm.setText("物料编码：" + goodsDetailsBean.getNumber());
        goodsPrice = goodsDetailsBean.getSalesprice();
        // A stock text that is not a number counts as 0 in stock.
        try {
            sum = Integer.parseInt(goodsDetailsBean.getStock());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sum = 0;
        }

        CustomLinearLayoutManager mLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        mLinearLayoutManager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        ChooseGoodsAdapter chooseGoodsAdapter = new ChooseGoodsAdapter();
        mRecyclerView.setAdapter(chooseGoodsAdapter);
        // The adapter gets the bean's group list, one item per group; the handlers below change
        // flags on its value objects and then call notifyDataSetChanged.
        chooseGoodsAdapter.addData(goodsDetailsBean.getBigArray());
        //默认可选
        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
            }
        }

        initData();
        // position is the index of the value within its group and position1 the group index; a tap
        // on a value whose canSelect is false changes no selection but still runs the empty-map
        // check and redraw at the end.
        chooseGoodsAdapter.setTagItemOnClickListener(new ChooseGoodsAdapter.TagItemOnClick() {
            @Override
            public void onItemClick(View view, int position, int position1) {
                if (goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(position).isCanSelect()) {
                    // Tapping the chosen value again removes its group from the map; tapping
                    // another value replaces the group's entry and leaves only that value selected
                    // in the group.
                    if (goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(position).isSelect()) {//已特选中，再点击变为不选中
                        map.remove(position1);
                        goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(position).setSelect(false);
                    } else {
                        map.put(position1, goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(position).getSmallid());
                        for (int i = 0; i < goodsDetailsBean.getBigArray().get(position1).getSmallArray().size(); i++) {
                            goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(i).setSelect(false);
                        }
                        goodsDetailsBean.getBigArray().get(position1).getSmallArray().get(position).setSelect(true);
                    }
                    // A combination is looked up only once every group has an entry; with fewer,
                    // the else branch keeps the button disabled.
                    if (map.size() == chooseGoodsAdapter.getItemCount()) {
                        tvBtn.setBackgroundResource(R.color.appColor);
                        tvBtn.setClickable(true);
                        tvBtn.setText("确定");
                        // Keys are built by walking group indices upward and then downward, each
                        // id followed by "_": map {0:"12", 1:"34"} gives "12_34_" and "34_12_".
                        String keyID = "";
                        for (int i = 0; i < map.size(); i++) {
                            String value = map.get(i) + "_";
                            keyID = keyID + value;
                        }
                        //倒序拼接ID
                        String keyID1 = "";
                        if (map.size() >= 1) {
                            for (int i = map.size() - 1; i >= 0; i--) {
                                keyID1 = keyID1 + map.get(i) + "_";
                            }
                        }

                        boolean flag = false;
                        for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                            String id = goodsDetailsBean.getCombinationArray().get(i).getZuheid();
                            // A whole match in either order counts. zuheid "12_34" matches both
                            // keys above, "2_34" neither.
                            if (keyID.equals(id + "_") || keyID1.equals(id + "_")) {
                                // On a match the popup takes the combination's price, stock, name,
                                // code, minimum and limit, and resets the quantity to the minimum,
                                // so a minimum of 5 puts 5 in the field.
                                tvPrice.setText("￥ " + goodsDetailsBean.getCombinationArray().get(i).getPrice());
                                sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                                tv_store_count.setText("库存：" + sum + goodsDetailsBean.getUnitname());
                                tv_hh.setText(goodsDetailsBean.getCombinationArray().get(i).getGoodsname());
                                tv_wlbm.setText("物料编码：" + goodsDetailsBean.getCombinationArray().get(i).getNumber());
                                zuheminbuy = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuheminbuy());
                                zuhelimit = Integer.parseInt(goodsDetailsBean.getCombinationArray().get(i).getZuhelimit());
                                countNum = zuheminbuy;
                                etGoodNum.setText(countNum + "");
                                goodsPrice = goodsDetailsBean.getCombinationArray().get(i).getPrice();
                                // An empty combination image keeps the current picture and pager
                                // list.
                                if (!TextUtils.isEmpty(goodsDetailsBean.getCombinationArray().get(i).getImg())) {
                                    GlideUtils.loadErrorImageView(mContext, goodsDetailsBean.getCombinationArray().get(i).getImg(), imagTop);
                                    mList.clear();
                                    mList.add(goodsDetailsBean.getCombinationArray().get(i).getImg());
                                }
                                flag = true;
                                isChange = true;
                                showContext();
                            }
                        }
                        // A full selection that matches no combination shows the base price and a
                        // stock of 0, disables the button and hides both summary lines.
                        if (!flag) {
                            tvPrice.setText("￥ " + goodsDetailsBean.getSalesprice());
                            sum = 0;
                            tv_store_count.setText("库存：" + sum + goodsDetailsBean.getUnitname());
                            goodsPrice = goodsDetailsBean.getSalesprice();
                            isChange = false;
                            tvBtn.setBackgroundResource(R.color.colorText3);
                            tvBtn.setClickable(false);
                            tvBtn.setText("请选择商品规格");
                            tv_qg.setVisibility(View.GONE);
                            tvQgs.setVisibility(View.GONE);
                        }
                    } else {
                        isChange = false;
                        tvBtn.setBackgroundResource(R.color.colorText3);
                        tvBtn.setClickable(false);
                        tvBtn.setText("请选择商品规格");
                        tv_qg.setVisibility(View.GONE);
                        tvQgs.setVisibility(View.GONE);
                    }
                    int goodsSize = 1;
                    // From here the selectable flags are rebuilt: every value is first made
                    // selectable, then, when isRep holds, values that cannot combine with the
                    // current choice are switched off.
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }

                    ArrayList<String> intersection = new ArrayList<>();
                    List<String> idList = new ArrayList<>();
                    List<String> stockSmallIDList = new ArrayList<>();
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        // goodsSize ends as the number of possible value combinations, the product
                        // of the group sizes.
                        goodsSize *= goodsDetailsBean.getBigArray().get(i).getSmallArray().size();
                    }
                    //有规格集数量等于大标签数量，就不加载需要过滤的ID
                    boolean isRep = goodsSize != goodsDetailsBean.getBigArray().size() && (map.size() != 0);
                    // Collects every combination whose zuheid text contains an id chosen in any
                    // group; a combination is added once per chosen id it contains, so it can
                    // appear more than once.
                    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                        for (Map.Entry<Integer, String> entry : map.entrySet()) {
                            if (goodsDetailsBean.getCombinationArray().get(i).getZuheid().contains(entry.getValue())) {
                                intersection.add(goodsDetailsBean.getCombinationArray().get(i).getZuheid());
                            }
                        }
                    }
                    // isRep compares goodsSize with the number of groups: two groups of two values
                    // give 4 against 2, so filtering runs, while one group with one value gives 1
                    // against 1 and skips it; an empty map never filters.
                    if (isRep) {
                        //所有的ID
                        for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                            for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                                stockSmallIDList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                            }
                        }
                        // The ids making up those combinations are the values still compatible
                        // with the current choice.
                        for (int i = 0; i < intersection.size(); i++) {
                            List<String> copyList = Arrays.asList(intersection.get(i).split("_"));
                            for (String id : copyList) {
                                idList.add(id);
                            }
                        }
                        //减去所有能买的就是需要过滤的ID
                        //当只选中1个规格时，从原来不能买的里去除能购买的规格
                        if (map.size() == 1) {
                            // With a single group chosen, that group's values that appear in any
                            // combination are kept as well, so the choice can still be switched
                            // within the group; the loop picks up the only key.
                            int mapKey = 0;
                            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                                mapKey = entry.getKey();
                            }
                            List<GraphicDetailsBean.BigArrayBean.SmallArrayBean> smallArray = goodsDetailsBean.getBigArray().get(mapKey).getSmallArray();
                            for (int i = 0; i < smallArray.size(); i++) {
                                if (stockAllIDList.contains(smallArray.get(i).getSmallid())) {
                                    idList.add(smallArray.get(i).getSmallid());
                                }
                            }
                        }
                        // Whatever is left is disabled. Groups {1,2} and {3,4} with combinations
                        // "1_3" and "2_4": choosing 1 gives ids 1 and 3, plus 1 and 2 from its own
                        // group, so only 4 remains and is switched off.
                        stockSmallIDList.removeAll(idList);
                        for (int i = 0; i < stockSmallIDList.size(); i++) {
                            for (int j = 0; j < goodsDetailsBean.getBigArray().size(); j++) {
                                for (int k = 0; k < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); k++) {
                                    if (stockSmallIDList.get(i).equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid())) {
                                        goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).setCanSelect(false);
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after every tap, selectable or not; with nothing chosen the button is
                // disabled and initData disables again the values found in no combination, which
                // the reset above had made selectable.
                if (map.size() == 0) {
                    KLog.e("TAG", "=================map0000000000000000==========");
                    tvBtn.setBackgroundResource(R.color.colorText3);
                    tvBtn.setClickable(false);
                    tvBtn.setText("请选择商品规格");
                    initData();
                }
                // Redraws every tag so the changed select and canSelect flags show.
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });

        // Tapping the quantity field opens a dialog, and only while isChange holds.
        etGoodNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    if (dialog == null) {
                        dialog = new SpecificationsDialog(mContext);
                    }
                    dialog.setiListener(new SpecificationsDialog.IListener() {
                        @Override
                        public void onGetContent(String content) {
                            dialog.dismiss();
                            if (!TextUtils.isEmpty(content)) {
                                // The number entered counts minimum-purchase steps: with minimum
                                // 5, limit 40 and stock 30 the cap is 30, so 6 gives 30, while 7
                                // asks for 35, shows a toast and keeps the old quantity.
                                int num = Integer.valueOf(content);
                                int max = zuhelimit > sum ? sum : zuhelimit;
                                if (zuheminbuy * num <= max) {
                                    countNum = zuheminbuy * num;
                                    etGoodNum.setText(countNum + "");
                                    etGoodNum.setSelection((countNum + "").length());
                                    showContext();
                                } else {
                                    Toast.makeText(mContext, "输入的数量超过购买数量!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    // The cap is the smaller of limit and stock; with minimum 5, quantity 25 and
                    // cap 30 a tap gives 30 and the next tap does nothing.
                    int max = zuhelimit > sum ? sum : zuhelimit;
                    if ((countNum + zuheminbuy) <= max) {
                        countNum = countNum + zuheminbuy;
                        etGoodNum.setText(countNum + "");
                        etGoodNum.setSelection((countNum + "").length());
                        showContext();
                    }
                }
            }
        });
        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChange) {
                    // Steps down only while above the minimum: with minimum 5, 10 becomes 5 and a
                    // further tap does nothing.
                    if (countNum > zuheminbuy) {
                        countNum = countNum - zuheminbuy;
                        etGoodNum.setText(countNum + "");
                        etGoodNum.setSelection((countNum + "").length());
                        showContext();
                    }
                }
            }
        });

        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity in the field counts; an empty field keeps the last one. Before
                // anything is sent, it must lie within the matched combination's minimum and limit.
                String typed = etGoodNum.getText().toString().trim();
                if (!TextUtils.isEmpty(typed)) {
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
                // Sending needs a full selection; with fewer entries the tap ends after the
                // quantity checks.
                if (map.size() == chooseGoodsAdapter.getItemCount()) {
                    String result = "";
                    String result1 = "";
                    // result appends and result1 prepends each id, so {0:"12", 1:"34"} gives
                    // "12_34_" and "34_12_".
                    for (int i = 0; i < map.size(); i++) {
                        String value = map.get(i) + "_";
                        result = result + value;
                        result1 = value + result1;
                    }
                    int id = 0;
                    // The combination id is looked up again from both keys, as the tag click
                    // matched it. 0 means no combination matched, in which case nothing is sent.
                    for (int i = 0; i < goodsDetailsBean.getCombinationArray().size(); i++) {
                        String zuheid = goodsDetailsBean.getCombinationArray().get(i).getZuheid() + "_";
                        if (result.equals(zuheid) || result1.equals(zuheid)) {
                            id = goodsDetailsBean.getCombinationArray().get(i).getId();
                            // sum is refreshed to the matched combination's stock for the check
                            // before sending.
                            sum = goodsDetailsBean.getCombinationArray().get(i).getStock();
                        }
                    }
                    //重置所有的属性
                    for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                        // Only the bean's flags are reset here; map, the drawn tags and the
                        // quantity field are not touched.
                        for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setSelect(false);
                            goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).setCanSelect(true);
                        }
                    }
                    if (id != 0) {
                        // A quantity above the combination's stock is not sent as typed: it drops
                        // to 1 before the request.
                        if (sum < countNum) {
                            countNum = 1;
                            etGoodNum.setText("1");
                        }
                        btnAddCart(id + "", countNum + "");
                    }
                }
            }
        });
        // With no groups there are no tags to tap, so the button is disabled from the start.
        if (chooseGoodsAdapter.getItemCount() == 0) {//说明没有属性
            tvBtn.setBackgroundResource(R.color.colorText3);
            tvBtn.setClickable(false);
            tvBtn.setText("请选择商品规格");
        }

    }

    /**
     * 加入购物车
     */
    private void btnAddCart(String zuheid, String count) {
        // Shows the progress bar and passes the product id, the combination's numeric id under the
        // zuheid key, the quantity and the user id and token from BaseApplication to the
        // presenter's saveShopping.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        HttpParams params = new HttpParams();
        params.put("goodsid", goodsDetailsBean.getId() + "");
        params.put("zuheid", zuheid);
        params.put("count", count);
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        presenter.saveShopping(params);
    }

    //根据商品组合价格集，把没有出现在任何组合中的规格设为不可选
    private void initData() {
        // Collects every value id used by some combination, stores that set in stockAllIDList and
        // disables every other value; with groups {1,2} and {3,4} and combinations "1_3" and
        // "2_3", ids 1, 2 and 3 stay and 4 is disabled.
        List<String> intersection = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        List<String> stockSmallIDList = new ArrayList<>();
        // 1.判断商品组合价格集是否为0，为0则所有规格都不可选
        if (goodsDetailsBean.getCombinationArray().size() == 0) {
            // stockAllIDList ends empty in this case, since no combination is split.
            for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                    stockSmallIDList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                }
            }
        } else {
            //2.不为0，则循环比对组合ID中以"_"分隔的各个规格ID
            for (int o = 0; o < goodsDetailsBean.getCombinationArray().size(); o++) {
                // Every value id is added once per combination, so the list holds repeats;
                // removeAll later drops every copy of a usable id.
                for (int i = 0; i < goodsDetailsBean.getBigArray().size(); i++) {
                    for (int j = 0; j < goodsDetailsBean.getBigArray().get(i).getSmallArray().size(); j++) {
                        //stockSmallIDList是标签的所有IDList
                        stockSmallIDList.add(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid());
                        String[] str = goodsDetailsBean.getCombinationArray().get(o).getZuheid().split("_");
                        for (int k = 0; k < str.length; k++) {
                            // Parts are compared whole after splitting on "_", and a combination
                            // is added once for each of its ids found among the values.
                            if (str[k].equals(goodsDetailsBean.getBigArray().get(i).getSmallArray().get(j).getSmallid())) {
                                intersection.add(goodsDetailsBean.getCombinationArray().get(o).getZuheid());
                            }
                        }

                    }
                }
            }

        }
        //所有可以选中的ID
        for (int i = 0; i < intersection.size(); i++) {
            List<String> copyList = Arrays.asList(intersection.get(i).split("_"));
            for (String id : copyList) {
                idList.add(id);
            }
        }
        //去重
        Set<String> set = new HashSet<String>(idList);
        // The HashSet drops repeated ids and does not keep their order.
        idList.clear();
        idList.addAll(set);

        // The tag handler reads this list later, when exactly one group is chosen.
        stockAllIDList = idList;
        stockSmallIDList.removeAll(idList);

        for (int i = 0; i < stockSmallIDList.size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getBigArray().size(); j++) {
                for (int k = 0; k < goodsDetailsBean.getBigArray().get(j).getSmallArray().size(); k++) {
                    if (stockSmallIDList.get(i).equals(goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).getSmallid())) {
                        goodsDetailsBean.getBigArray().get(j).getSmallArray().get(k).setCanSelect(false);
                    }
                }
            }
        }

    }

    /**
     * Writes the quantity with its unit and the total, countNum times goodsPrice parsed as a
     * double, plus the minimum and limit, then shows both lines; quantity 10 at price "2.5" gives
     * 25.0 before formatting. Nothing happens unless isChange holds.
     */
    private void showContext() {
        if (isChange) {
            tv_qg.setText("已选择商品" + countNum + goodsDetailsBean.getUnitname() + "，总计：￥" + (StringUtils.formatFloatNumber(countNum * Double.valueOf(goodsPrice))));
            tvQgs.setText("起购：" + zuheminbuy + goodsDetailsBean.getUnitname() + ",限购：" + zuhelimit + goodsDetailsBean.getUnitname());
            tv_qg.setVisibility(View.VISIBLE);
            tvQgs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty; of the view callbacks, this popup acts only on saveShopping and onErrorData.
     */
    @Override
    public void getGraphicDetails(GraphicDetailsBean data) {

    }

    @Override
    public void collectGoods() {

    }

    @Override
    public void onErrorData(String msg) {
        // Re-enables the confirm button, hides the progress bar and shows the message.
        tvBtn.setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        T.showShort(msg);
    }

    @Override
    public void getCommentDetails(EvaluateListBean data) {

    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean data) {

    }

    @Override
    public void saveShopping(BusPlaceTypeBean data) {
        // Hides the progress bar that btnAddCart showed and tells the shopper the item was added
        // to the cart.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        T.showLong("已加入购物车");
    }
}
