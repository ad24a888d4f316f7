/*
 * Binds evaluation rows with a star rating, nickname, text, a time labelled as order time, an
 * avatar, an optional commentid line and a grid of images. The image URLs are copied out of each
 * item into a per-row list. That list feeds the grid and is also handed to ImagePagerActivity when
 * an image is tapped.
 */
package com.zl.laicai.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;
import com.zl.laicai.R;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.ui.bigimage.ImagePagerActivity;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.widget.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EvalListAdapter extends BaseQuickAdapter<EvaluateListBean.EvaluateArrayBean, BaseViewHolder> {


    public EvalListAdapter(int layoutResId, @Nullable List<EvaluateListBean.EvaluateArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateListBean.EvaluateArrayBean item) {
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        ratingBar.setStar(item.getServestar());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_eva, item.getContent());
        helper.setText(R.id.tv_time,"下单时间："+item.getCreatetime());
        MultiImageView multiImageView = helper.getView(R.id.multi_image);
        CircleImageView circleImageView = helper.getView(R.id.img_top);
        GlideUtils.loadErrorImageView(mContext, item.getHeadimg(), circleImageView);
        LinearLayout linearLayout = helper.getView(R.id.ll_commentid);

        // Final so the click listener can capture it; it is rebuilt on each bind, so a recycled
        // row never opens the previous item's images.
        final List<String> imgList = new ArrayList<>();


        String commentid = item.getCommentid();
        // An empty commentid hides the whole line; any other value is shown in it.
        if ("".equals(commentid)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commentid, item.getCommentid());
        }

        for (int j = 0; j < item.getImg().size(); j++) {
            imgList.add(item.getImg().get(j).getImg());
        }

        multiImageView.setList(imgList);
        multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped thumbnail's measured size and its index, so the pager opens on
                // that image.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(mContext, imgList, position, imageSize);

            }
        });

    }
}
