/*
 * Fills one product review row: the reviewer avatar and name, the time, the review text, an
 * optional extra description, a spec line and a three-column grid of review photos. convert first
 * works out the photo cell size from the screen width, then finds each view by id and shows or
 * hides the optional parts. The photo grid gets a fresh inline BaseAdapter on every bind, built
 * over the non-empty photo URLs. Tapping a photo opens LwlGalleryActivity with that same URL list
 * and the tapped index.
 */
package com.mimeza.mobile.juyang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.activity.productdetail.bean.ProductDetailPageBean;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LwlCommentsAdapter extends RecyclerCommonAdapter<ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean> {
    private Context mContext;

    /**
     * The context is kept for resources, image loading and launching the gallery.
     */
    public LwlCommentsAdapter(Context context, int dataLayout) {
        super(context, dataLayout);
        this.mContext = context;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean item, int position, boolean isScrolling) {
        // 216 and 28 are design-width sizes that AutoUtils turns into pixels for the current
        // screen.
        int arg = 216;
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels - AutoUtils.getPercentWidthSize(arg);
        int gapSize = AutoUtils.getPercentWidthSize(28);
        // The width left over from two gaps is split into three square cells, e.g. 864 px of width
        // and a 28 px gap give (864 - 56) / 3 = 269 px, with integer division dropping the
        // remainder.
        final int itemRealWidth = (screenWidth - gapSize * 2) / 3;
        LwlGridView lwlGridView = holder.itemView.findViewById(R.id.gridView);
        CircleImageView avatar = holder.itemView.findViewById(R.id.avatar);
        TextView name = holder.itemView.findViewById(R.id.name);
        TextView time = holder.itemView.findViewById(R.id.time);
        TextView comment = holder.itemView.findViewById(R.id.comment);
        TextView spContext = holder.itemView.findViewById(R.id.pd);
        LinearLayout commentItemContentLl = holder.itemView.findViewById(R.id.productdetail_comment_item_content_ll);
        TextView commentItemContent = holder.itemView.findViewById(R.id.productdetail_comment_item_content);
        // The description block is hidden when the review has no description, so an empty box is
        // not left in the row.
        if (AppUtils.notIsEmpty(item.getProductAppraise().getReviewDesc())) {
            commentItemContentLl.setVisibility(View.VISIBLE);
            commentItemContent.setText(item.getProductAppraise().getReviewDesc().toString());
        } else {
            commentItemContentLl.setVisibility(View.GONE);
        }
        ImageUtils.showImgCircleDontAnimate(mContext, item.getCustomerImage(), avatar);
        name.setText(AppUtils.toName(item.getCustomerName()));
        time.setText(item.getProductAppraise().getCreateOpeTime());
        comment.setText(item.getProductAppraise().getAppContent());
        // getSpec() must not return null, since its size is read directly; an empty list hides the
        // spec line.
        if (item.getSpec().size() > 0) {
            StringBuilder sb = new StringBuilder();
            spContext.setVisibility(View.VISIBLE);
            for (ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.SpecBean specBean : item.getSpec()) {
                // Only pairs with both a name and a value are added, as name:value followed by two
                // spaces; if every pair is skipped, the line stays visible with empty text.
                if (!TextUtils.isEmpty(specBean.getName()) && !TextUtils.isEmpty(specBean.getValue())) {
                    sb.append(specBean.getName()).append(":").append(specBean.getValue()).append("  ");
                }
            }
            spContext.setText(sb.toString());
        } else {
            spContext.setVisibility(View.GONE);
        }
        // A null or empty picture list hides the grid completely.
        if (item.getPicList() == null || item.getPicList().size() == 0) {
            lwlGridView.setVisibility(View.GONE);
        } else {
            // Empty URLs are dropped, so grid cell positions line up with indexes in imgList; if
            // every URL is empty, the grid shows with no cells.
            ArrayList<String> imgList = new ArrayList<String>();
            for (ProductDetailPageBean.ProductDetailInfoBean.AppraiseInfoBean.ProductAppraiseContentListBean.PicListBean picListBean : item.getPicList()) {
                if (AppUtils.notIsEmpty(picListBean.getPicUrl())) {
                    imgList.add(picListBean.getPicUrl());
                }
            }
            lwlGridView.setVisibility(View.VISIBLE);
            lwlGridView.setVerticalSpacing(gapSize);
            lwlGridView.setHorizontalSpacing(gapSize);
            // Created on each bind and closed over this row's imgList and cell width, so a
            // recycled row never shows another review's photos.
            final BaseAdapter adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    // The count covers only the non-empty URLs collected in imgList.
                    return imgList.size();
                }

                @Override
                public Object getItem(int position) {
                    // getView reads imgList directly, so this value is not used for rendering.
                    return "1";
                }

                @Override
                public long getItemId(int position) {
                    // Positions double as ids; the images have no other stable key.
                    return position;
                }

                @Override
                public View getView(final int position, View convertView, ViewGroup parent) {
                    Context context = mContext;
                    // convertView is not reused; each call builds a new ImageView.
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LoadImageUtil.loadImage(imgList.get(position), imageView, R.drawable.lwl_default_load_bg);
                    // Square cells of the computed width keep the three columns even.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(itemRealWidth, itemRealWidth));
                    imageView.setOnClickListener(v -> {
                        // The gallery receives the whole filtered list and starts at this cell's
                        // index.
                        LwlGalleryActivity.launch(mContext, imgList, position);
                    });
                    return imageView;
                }
            };
            lwlGridView.setAdapter(adapter);
        }
    }
}
