/*
 * Product review screen. It lists the comments for one product ten at a time, under five filter
 * tabs (all, good, middle, bad, with pictures) whose labels also show each count. The product id
 * and the starting filter come from the intent. A tab tap, a pull to refresh and a load-more each
 * set page and type and then call loadGetComments. Its reply reaches the shared handler, which
 * updates the counts, replaces or extends the list, and keeps load-more on until the last page.
 * Each row's expanded or collapsed comment is remembered by position in mExpandStates, and a
 * tapped picture opens the gallery.
 */
package com.mimeza.mobile.juyang.activity.productdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.ExpandableTextView;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LwlLogUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlGalleryActivity;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ProductCommentModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.mimeza.mobile.juyang.view.LwlGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：商品评价页面
 *
 */

public class LwlProductCommentActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.navi)
    RelativeLayout navi;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.no_network)
    RelativeLayout no_network;

    /**
     * Request code passed to postSuccessRequest and matched in the handler's switch.
     */
    private final int GET_COMMENTS = 1;
    /**
     * Rows loaded so far across all pages. The handler empties it when page 1 arrives and appends
     * later pages.
     */
    private List<ProductCommentModel.ListBean> listBeans = new ArrayList<>();
    /**
     * Expand state per adapter position. It is the same SparseArray the adapter reads and writes,
     * and it is cleared together with listBeans so that old positions do not carry over to new
     * rows.
     */
    private SparseArray<Integer> mExpandStates = new SparseArray<>();
    private RecyclerCommonAdapter<ProductCommentModel.ListBean> adapter;
    private String type = "";//商品评价的类型   0：全部，1：好评，2：中评，3：差评，4：有图
    private String productUuid = "";//商品详情uuid

    private Context mContext;
    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage message) {
            dismissDialog();
            // On failure the page counter is stepped back, so the next load-more asks for the same
            // page again. For example, a failed page 3 leaves page at 2, and the next load-more
            // returns it to 3. Page 1 is never lowered.
            if (message.arg1 == -1) {
                ToastManager.show((String) message.obj);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1)
                    page--;
            } else {
                switch (message.what) {
                    case GET_COMMENTS://获取评论
                        try {
                            ProductCommentModel productCommentModel = (ProductCommentModel) message.obj;
                            if (productCommentModel.getReturn_code().equals("0")) {
                                // Load-more stays on only while pages remain. For example, page 2
                                // of totalPage 2 turns it off, and page 1 of 3 leaves it on.
                                if (page >= productCommentModel.getWm().getPager().getTotalPage())
                                    refreshLayout.setEnableLoadMore(false);
                                else
                                    refreshLayout.setEnableLoadMore(true);
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                                try {
                                    // Each tab label is rebuilt from its fixed name plus the
                                    // server count, for example 好评（12）. A failure here is only
                                    // logged, and the list still updates.
                                    textViews[0].setText(productdetail_coments[0]+"（"+productCommentModel.getAllCount()+"）");
                                    textViews[1].setText(productdetail_coments[1]+"（"+productCommentModel.getGoodCount()+"）");
                                    textViews[2].setText(productdetail_coments[2]+"（"+productCommentModel.getMiddleCount()+"）");
                                    textViews[3].setText(productdetail_coments[3]+"（"+productCommentModel.getBadCount()+"）");
                                    textViews[4].setText(productdetail_coments[4]+"（"+productCommentModel.getPicCount()+"）");

                                } catch (Exception e) {
                                    LwlLogUtils.e(e);
                                }
                                if ((productCommentModel.getList()) != null) {
                                    // Page 1 replaces the list and drops the saved expand states.
                                    // Higher pages append.
                                    if (page == 1) {
                                        listBeans.clear();
                                        mExpandStates.clear();
                                    }
                                    listBeans.addAll(productCommentModel.getList());
                                    adapter.setData(listBeans);
                                }
                                // The adapter is redrawn even when the reply has no list, so a
                                // refresh that cleared listBeans still shows as empty.
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LwlLogUtils.e(e);
                        }
                        // Repeated here so that the refresh and load indicators stop even when the
                        // return code is not "0" or parsing threw.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        break;
                }
            }
        }
    });
    /**
     * Tab names in display order. A tab's index is also the type value that its tap sends.
     */
    private final String[] productdetail_coments = {"全部", "好评", "中评", "差评", "有图"};
    /**
     * Filled by initFlexBox, and written by the handler when counts arrive. initFlexBox therefore
     * runs before the first load.
     */
    private TextView textViews[] = new TextView[5];

    /**
     * 1-based page number, sent as nowPage.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lwl_product_comment);
        mContext = this;
        back.setOnClickListener(view -> finish());
        title.setText("商品评价");
        // type chooses the tab that starts selected in initFlexBox, and it is sent with every
        // request until a tab is tapped.
        if (getIntent() != null) {
            productUuid = getIntent().getStringExtra("productUuid");
            type = getIntent().getStringExtra("type");
        }
        initFlexBox();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerCommonAdapter<ProductCommentModel.ListBean>(self, R.layout.lwl_productdetail_comment_item) {
            // Width of the comment text, measured once from the first bound row after layout. It
            // is 0 until then. The state map here is the activity's mExpandStates, so clearing
            // that map resets every row.
            private int etvWidth;
            /**
             * 用于记录每个条目的状态，伸缩状态
             */
            private SparseArray<Integer> mPositionsAndStates = mExpandStates;

            @Override
            public void convert(RecyclerViewHolder holder, ProductCommentModel.ListBean item, int i, boolean isScrolling) {
                try {
                    // Picture cell size: the screen width minus a scaled 216-unit inset gives the
                    // grid width, two 28-unit gaps are taken off, and the rest is split into three
                    // columns. For example, on a 1080 px screen where these scale to 216 and 28
                    // px, each cell is (864 − 56) / 3 = 269 px.
                    int realWidth = getResources().getDisplayMetrics().widthPixels - AutoUtils.getPercentWidthSize(216);
                    int margin = AutoUtils.getPercentWidthSize(28);
                    int width = (realWidth - margin * 2) / 3;
                    LwlGridView gridView = holder.itemView.findViewById(R.id.gridView);
                    CircleImageView avatar = holder.itemView.findViewById(R.id.avatar);
                    TextView name = holder.itemView.findViewById(R.id.name);
                    TextView time = holder.itemView.findViewById(R.id.time);
                    ExpandableTextView comment = holder.itemView.findViewById(R.id.comment);

                    LinearLayout content_ll = holder.itemView.findViewById(R.id.productdetail_comment_item_content_ll);
                    TextView content = holder.itemView.findViewById(R.id.productdetail_comment_item_content);
                    // The review description block is shown only when the text is non-empty and is
                    // hidden otherwise, so a recycled row does not keep old text.
                    if (AppUtils.notIsEmpty(item.getProductAppraise().getReviewDesc())) {
                        content_ll.setVisibility(View.VISIBLE);
                        content.setText(item.getProductAppraise().getReviewDesc());
                    } else {
                        content_ll.setVisibility(View.GONE);
                    }

                    // The width is read in a posted runnable after layout. Rows bound before that
                    // pass 0 to updateForRecyclerView.
                    if (etvWidth == 0) {
                        comment.post(new Runnable() {
                            @Override
                            public void run() {
                                etvWidth = comment.getWidth();
                            }
                        });
                    }
                    //注意，需要给TextView设置tag，用于标记位置
                    comment.setTag(i);
                    //设置OnExpandListener监听
                    comment.setExpandListener(new ExpandableTextView.OnExpandListener() {
                        @Override
                        public void onExpand(ExpandableTextView view) {
                            // The tag is the position set at bind time. The state is therefore
                            // saved for the row this recycled view shows now, not for the row it
                            // was created for.
                            Object object = view.getTag();
                            if (object != null && object instanceof Integer) {
                                //保存状态
                                mPositionsAndStates.put((Integer) object, view.getExpandState());
                            }
                        }

                        @Override
                        public void onShrink(ExpandableTextView view) {
                            Object object = view.getTag();
                            if (object != null && object instanceof Integer) {
                                //保存状态
                                mPositionsAndStates.put((Integer) object, view.getExpandState());
                            }
                        }
                    });

                    //还原状态
                    Integer status = mPositionsAndStates.get(i);
                    // A position with no saved state is passed 0, the same value a fresh row gets.
                    comment.updateForRecyclerView(item.getProductAppraise().getAppContent(), etvWidth, status == null ? 0 : status);

                    ImageUtils.showImgCircleDontAnimate(LwlProductCommentActivity.this.mContext, item.getCustomerImage(), avatar);
                    name.setText(AppUtils.toName(item.getCustomerName()));
                    time.setText(item.getProductAppraise().getAppTime());
                    // The picture grid is hidden when the comment has no pictures and shown again
                    // otherwise, because recycled rows can hold either case.
                    if(item.getPicList()==null||item.getPicList().size()==0)
                        gridView.setVisibility(View.GONE);
                    else{
                        // The gallery gets only the non-empty URLs, so grid positions and gallery
                        // indexes can differ.
                        ArrayList<String> imgList = new ArrayList<>();
                        for (ProductCommentModel.ListBean.PicListBean picList : item.getPicList()) {
                            if(AppUtils.notIsEmpty(picList.getPicUrl()))
                                imgList.add(picList.getPicUrl());
                        }
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setVerticalSpacing(margin);
                        gridView.setHorizontalSpacing(margin);
                        gridView.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                // The count includes entries with empty URLs. Those cells keep the
                                // placeholder drawable and are not loaded.
                                return item.getPicList().size();
                            }

                            @Override
                            public Object getItem(int position) {
                                return "1";
                            }

                            @Override
                            public long getItemId(int position) {
                                return position;
                            }

                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                // A new ImageView is made for every cell, and convertView is not
                                // reused.
                                ImageView imageView = new ImageView(LwlProductCommentActivity.this.self);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                imageView.setImageResource(R.drawable.lwl_default_load_bg);
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(width, width));
                                if(AppUtils.notIsEmpty(item.getPicList().get(position).getPicUrl()))
                                    ImageUtils.showImg(LwlProductCommentActivity.this.mContext,item.getPicList().get(position).getPicUrl(),imageView);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Converts the grid position into an index in imgList by
                                        // counting the non-empty URLs before it. For example, with
                                        // URLs [a, "", c], tapping position 2 gives index 1, which
                                        // is c in imgList.
                                        int index = 0;
                                        for (int k = 0; k < position; k++) {
                                            if (AppUtils.notIsEmpty(item.getPicList().get(k).getPicUrl()))
                                                index++;
                                        }
                                        LwlGalleryActivity.launch(LwlProductCommentActivity.this.self, imgList, index);
                                    }
                                });
                                return imageView;
                            }
                        });
                    }


                } catch (Exception e) {
                    // Any exception while binding, such as a null productAppraise, stops filling
                    // that row and is only printed.
                    e.printStackTrace();
                }

            }
        };

        recyclerView.setAdapter(adapter);
        //刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and the handler's failure branch steps
                // it back.
                if (AppUtils.isNetWork) {
                    page++;
                    loadGetComments();
                } else {
                    CToast.makeText(mContext);
                    refreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (AppUtils.isNetWork) {
                    // A refresh resets to page 1 and clears the list before the request, so old
                    // rows disappear at once.
                    page = 1;
                    if (listBeans != null)
                        listBeans.clear();
                    adapter.notifyDataSetChanged();
                    loadGetComments();
                } else {
                    CToast.makeText(mContext);
                    refreshlayout.finishRefresh();
                }
            }
        });
        // Without a network at start, the no-network overlay is shown instead of loading, and its
        // button retries.
        if (AppUtils.isNetWork)
            loadGetComments();
        else
            no_network.setVisibility(View.VISIBLE);

        //点击无网络的刷新按钮
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry reloads the current page and type, and hides the overlay only when the
                // network is back.
                if (AppUtils.isNetWork) {
                    no_network.setVisibility(View.GONE);
                    loadGetComments();
                } else
                    CToast.makeText(mContext);
            }
        });
    }

    private void initFlexBox() {
        for (int i = 0; i < productdetail_coments.length; i++) {
            // One inflated tab per name, added to the flexbox in index order, so textViews[i]
            // matches productdetail_coments[i].
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.lwl_productdetail_comment_flex_item, null);
            textViews[i] = relativeLayout.findViewById(R.id.tv);
            textViews[i].setText(productdetail_coments[i]);
            int finalI = i;
            // A tap deselects every tab, selects this one, and reloads from page 1 with type set
            // to the tab index. The old rows stay until the page-1 reply replaces them.
            textViews[i].setOnClickListener(view -> {
                for (int j = 0; j < textViews.length; j++) {
                    textViews[j].setSelected(false);
                }
                view.setSelected(true);
                type = "" + finalI;
                page = 1;
                loadGetComments();
            });
            flexbox.addView(relativeLayout);
        }

        if (AppUtils.notIsEmpty(type)) {
            // A non-empty type from the intent is used directly as an index into textViews, so it
            // must be a number from 0 to 4.
            textViews[Integer.valueOf(type)].setSelected(true);
        }else{
            textViews[0].setSelected(true);
        }
    }

    //获取全部评论
    private void loadGetComments() {
        // The loading dialog shown here is dismissed at the start of the handler, whether the
        // request succeeds or fails.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("productUuid", productUuid);
        if (AppUtils.notIsEmpty(type) || !TextUtils.equals(type, "0"))
            map.put("type", type);
        // Page number and page size are sent as strings. The page size of 10 is the unit that page
        // and totalPage count in.
        map.put("nowPage", "" + page);//当前页码
        map.put("pageShow", "10");//一页几行，默认10行
        mLwlApiReqeust.postSuccessRequest(ProductCommentModel.class, "getComments", map, GET_COMMENTS);
    }


}
