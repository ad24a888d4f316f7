/*
 * Screen for entering a delivery address, used both to add one and, when a ListBean extra is
 * passed, to edit it with its fields pre-filled. In initView a message is sent to mHandler, which
 * starts one background thread to parse the province.json asset into three nested option lists.
 * That thread posts MSG_LOAD_SUCCESS back, and only then does isLoaded let the three-level picker
 * open. The picked province, city and district are kept in fields and sent with the typed name,
 * phone and street to AddressPresenter.saveAndUpAddress, and the screen closes once the presenter
 * calls back.
 */
package com.zl.laicai.ui.my.address;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.socks.library.KLog;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AddressJsonBean;
import com.zl.laicai.bean.AddressListBean;
import com.zl.laicai.ui.my.address.presenter.AddressPresenter;
import com.zl.laicai.ui.my.address.view.AddressView;
import com.zl.laicai.utils.GetJsonDataUtil;
import com.zl.laicai.utils.KeyboardUtils;

import java.util.ArrayList;

import org.json.JSONArray;

/******
 *
 *
 * AddAddressActivity
 * *****/
public class AddAddressActivity extends BaseActivity implements AddressView.View {
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * Current province, city and district; they are set from the edited address or from the
     * picker, and they are the values actually sent on save, not the text shown in tvAddress.
     */
    private String provinces;
    private String citys;
    private String countys;
    /**
     * Null means add mode; when it is set, its id is sent as addressid so the same endpoint
     * updates instead of creating.
     */
    private AddressListBean.AddressArrayBean addressArrayBean = null;

    /**
     * What mHandler is told: start parsing, parsing finished, or parsing failed.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created at most once; the null check in the handler keeps a repeated MSG_LOAD_DATA from
     * parsing twice.
     */
    private Thread thread;
    /**
     * Written only on the main thread by the handler, and read by the picker click; until it is
     * true, clicks on the address row do nothing.
     */
    private boolean isLoaded = false;
    private OptionsPickerView pvOptions;
    /**
     * Parallel picker data indexed as province, then city, then district;
     * options3Items.get(p).get(c) holds the areas of city c in province p. They are filled on the
     * background thread and read on the main thread only after isLoaded is set.
     */
    private ArrayList<AddressJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private AddressPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The extra must be an AddressListBean.AddressArrayBean, or the cast fails.
        addressArrayBean = (AddressListBean.AddressArrayBean) getIntent().getSerializableExtra("ListBean");

        if (addressArrayBean == null) {
            txtDefaultTitle.setText("新增收货地址");
            txtDefaultSub.setText("保存");
            txtDefaultSub.setVisibility(View.VISIBLE);
        } else {
            txtDefaultTitle.setText("修改收货地址");
            txtDefaultSub.setText("保存修改");
            txtDefaultSub.setVisibility(View.VISIBLE);
            etName.setText(addressArrayBean.getName());
            etPhone.setText(addressArrayBean.getPhone());
            // Edit mode shows the parts joined with "-", for example "A-B-C", while a picker
            // choice shows them with no separator, as "ABC".
            tvAddress.setText(addressArrayBean.getProvince() + "-" + addressArrayBean.getCity() + "-" + addressArrayBean.getDistrict());
            etAddress.setText(addressArrayBean.getAddress());
            provinces = addressArrayBean.getProvince();
            citys = addressArrayBean.getCity();
            countys = addressArrayBean.getDistrict();
            // Only isdefault equal to 1 checks the box; any other value leaves it unchecked.
            if (addressArrayBean.getIsdefault() == 1) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }
        }
        // The presenter is created before parsing starts, so a save is possible even while the
        // picker data is still loading.
        presenter = new AddressPresenter(this);
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Flipping the flag here, not on the worker thread, keeps isLoaded on one
                    // thread.
                    isLoaded = true;
                    break;
                // A failure only ends the message; isLoaded is not touched here.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    @Override
    public void onErrorData(String msg) {
        showProgressError(msg);
    }

    @Override
    public void delReceiptInfo() {

    }

    @Override
    public void saveAndUpAddress() {//保存or修改
        dissmissProgressDialog();
        finish();
    }

    @Override
    public void addressList(AddressListBean data) {

    }

    @Override
    public void setDefault() {

    }

    @OnClick({R.id.img_default_return, R.id.ll_address, R.id.txt_default_sub,R.id.cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_address:
                if (isLoaded) {//加载省市区完成 才可以弹起选择框
                    KeyboardUtils.hideSoftInput(this);
                    // A new picker is built on every tap, so the selection always starts from the
                    // preset options, not from the last choice.
                    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = options1Items.get(options1).getPickerViewText()
                                    + options2Items.get(options1).get(options2)
                                    + options3Items.get(options1).get(options2).get(options3);
                            tvAddress.setText("" + tx);
                            // The same indices that built the label pick the stored values; a city
                            // without area data stores an empty string as its district.
                            provinces = options1Items.get(options1).getPickerViewText();
                            citys = options2Items.get(options1).get(options2);
                            countys = options3Items.get(options1).get(options2).get(options3);
                            Toast.makeText(mContext, tx, Toast.LENGTH_SHORT).show();
                        }
                    })
                            .setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setTitleText("城市选择")//标题
                            .setSubCalSize(18)//确定和取消文字大小
                            .setTitleSize(20)//标题文字大小
                            .setTitleColor(Color.BLACK)//标题文字颜色
                            .setSubmitColor(0xFFFF623C)//确定按钮文字颜色
                            .setCancelColor(0xFFFF623C)//取消按钮文字颜色
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setContentTextSize(20)
                            .setSelectOptions(18, 0, 0)  //设置默认选中项
                            .build();
                    // The three lists must keep the same nesting, or the picker would index past
                    // the end of a level.
                    pvOptions.setPicker(options1Items, options2Items, options3Items);
                    pvOptions.show();
                }
                break;
            case R.id.txt_default_sub:
                // All four texts must be non-empty after trimming; otherwise nothing is sent and
                // an error prompt is shown.
                if (!TextUtils.isEmpty(etPhone.getText().toString().trim())
                        && !TextUtils.isEmpty(etName.getText().toString().trim())
                        && !TextUtils.isEmpty(etAddress.getText().toString().trim())
                        && !TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    showProgressDialog("保存中...");
                    HttpParams params = new HttpParams();
                    params.put("userid", BaseApplication.getUid());
                    params.put("token", BaseApplication.getToken());
                    params.put("name", etName.getText().toString().trim());
                    params.put("phone", etPhone.getText().toString().trim());
                    // These fields are sent as they stand, without any check of their own.
                    params.put("province", provinces);
                    params.put("city", citys);
                    params.put("district", countys);
                    //新增了不传.修改的话就传
                    if (addressArrayBean != null) {
                        // Sent only in edit mode, which is how the server tells an update from a
                        // new address.
                        params.put("addressid", addressArrayBean.getId());
                    }
                    // The checkbox is mapped to the strings "1" and "0".
                    if (cb.isChecked()) {
                        params.put("isdefault", "1");
                    } else {
                        params.put("isdefault", "0");
                    }
                    params.put("address", etAddress.getText().toString().trim());
                    //修改或是保存 接一个接口
                    presenter.saveAndUpAddress(params);
                } else {
                    showProgressError("请将信息填写完成");
                }
                break;
            case R.id.cb:
                break;
        }
    }

    private void initJsonData() {
        //  解析数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        // Runs on the background thread; the whole asset is read into one string before parsing.
        String jsonData = getJsonDataUtil.getJson(this, "province.json");//获取assets目录下的json文件数据

        // On a parse failure this list is empty or partial, and the loops below build matching
        // empty or shorter option lists.
        ArrayList<AddressJsonBean> jsonBean = parseData(jsonData);

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, the city names become one row of options2Items and the per-city area
        // lists one row of options3Items, so index i means the same province in all three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，保持三个选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Pads a city without areas with one empty entry, so the third level never has
                    // an empty column to index into.
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        KLog.e("===" + options1Items);
        // Sent unconditionally once the loops end, so isLoaded becomes true even after an earlier
        // parse failure, with whatever lists were built.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses the top-level JSON array and converts each element with Gson separately; an exception
     * stops at that element and keeps the ones already added.
     */
    public ArrayList<AddressJsonBean> parseData(String result) {//Gson 解析
        ArrayList<AddressJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AddressJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Posts the failure message but still returns the partial list, so initJsonData goes
            // on and finishes anyway.
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops queued messages so none is handled after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
