/*
 * Lists the goods passed in the Intent extra "goodsList" in a vertical RecyclerView, puts the item
 * count in the title in parentheses, and closes on the back button. The caller must put a
 * serializable List of GoodsArrayBean under that key, because the size is read at once.
 */
package com.zl.laicai.ui.details;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.adapter.PlaceOrderListAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.CloseAnAccountBean;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 下单商品清单
 */
public class PlaceOrderListActivity extends BaseActivity {

    /**
     * The warning is suppressed because getSerializableExtra returns a plain Serializable and the
     * cast cannot check the list's element type.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_list);
        List<CloseAnAccountBean.GoodsArrayBean> goodsList = (List<CloseAnAccountBean.GoodsArrayBean>) getIntent().getSerializableExtra("goodsList");
        ((TextView) findViewById(R.id.txt_default_title)).setText("商品清单（" + goodsList.size() + "）");
        findViewById(R.id.img_default_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter gets the same list instance that was read from the extra, so the title count
        // and the rows come from one source.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setAdapter(new PlaceOrderListAdapter(R.layout.item_place_order_list_view, goodsList));
    }
}
