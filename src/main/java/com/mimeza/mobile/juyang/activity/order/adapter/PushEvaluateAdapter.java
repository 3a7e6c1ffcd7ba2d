/*
 * Builds the rows of a post-review screen, one row for each item map. A row shows the product's
 * picture, name, spec or price and quantity, plus a comment box, a three-level rating selector and
 * a nested four-column image grid. The constructor builds a parallel list of PushEvaluateBean, one
 * per map at the same index, which holds each row's sku, picked files, text and score. Row widgets
 * write straight into that bean, and getList hands the beans back. Grid add taps go to
 * PushEvaluatePicClickListener. Deletes edit the bean's file list and rebind every row.
 */
package com.mimeza.mobile.juyang.activity.order.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.listener.LwlOnItemClickListener;
import com.mimeza.mobile.juyang.data.PushEvaluateBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PushEvaluateAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Read only for display; the bean at the same index in list holds what the user enters for
     * that row.
     */
    private List<Map<String,Object>> mDataslist;
    private List<PushEvaluateBean> list;
    private LwlOnItemClickListener mLwlOnItemClickListener;
    private PushEvaluatePicClickListener pushEvaluatePicClickListener;

    public PushEvaluateAdapter(Context context,List<Map<String,Object>> datas,LwlOnItemClickListener lwlOnItemClickListener,PushEvaluatePicClickListener pushEvaluatePicClickListener) {
        super();
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        this.pushEvaluatePicClickListener=pushEvaluatePicClickListener;
        mDataslist = datas;
        list = new ArrayList<>();
        try {
            // One bean per map keeps the indexes in step. A missing skuNo is stored as an empty
            // string, and any other skuNo value is kept through toString.
            for(Map<String,Object> map:datas){
                if (AppUtils.notIsEmpty(map.get("skuNo"))){
                    list.add(new PushEvaluateBean(new ArrayList<File>(),map.get("skuNo").toString()));
                }else {
                    list.add(new PushEvaluateBean(new ArrayList<File>(),""));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        mLwlOnItemClickListener = lwlOnItemClickListener;
    }
    /**
     * Returns the live bean list, so scores, text and files entered in the rows can be read from
     * it directly.
     */
    public List<PushEvaluateBean> getList(){
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_push_evaluate_rq, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int viewPositiong) {
        final TitleViewHolder viewHolder = (TitleViewHolder) holder;
        // The selector display is restored from the bean's score ("5" good, "3" middle, "1" difference).
        String appScore = list.get(viewPositiong).getAppScore();
        // Any score other than "3" or "1", including null, shows good as selected.
        viewHolder.pushEvaluateGoodChecked.setSelected(!"3".equals(appScore) && !"1".equals(appScore));
        viewHolder.pushEvaluateMiddleChecked.setSelected("3".equals(appScore));
        viewHolder.pushEvaluateDifferenceChecked.setSelected("1".equals(appScore));
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("productImg"))){
            ImageUtils.showImg(mContext,mDataslist.get(viewPositiong).get("productImg").toString(),viewHolder.roundCornerImageView);
        }
        // When both keys are present, picUrl is loaded after productImg and wins.
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("picUrl"))){
            ImageUtils.showImg(mContext,mDataslist.get(viewPositiong).get("picUrl").toString(),viewHolder.roundCornerImageView);
        }
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("productName"))){
            viewHolder.tv_name.setText(mDataslist.get(viewPositiong).get("productName").toString());
        }
        // productNAme is checked after productName, so it wins when both are present.
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("productNAme"))){
            viewHolder.tv_name.setText(mDataslist.get(viewPositiong).get("productNAme").toString());
        }
        // All four keys write to tv_content, and the last present one wins. For example, a map
        // with spec and productPrice shows productPrice.
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("spec"))){
            viewHolder.tv_content.setText(mDataslist.get(viewPositiong).get("spec").toString());
        }
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("specValue"))){
            viewHolder.tv_content.setText(mDataslist.get(viewPositiong).get("specValue").toString());
        }
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("totalPrice"))){
            viewHolder.tv_content.setText(mDataslist.get(viewPositiong).get("totalPrice").toString());
        }
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("productPrice"))){
            viewHolder.tv_content.setText(mDataslist.get(viewPositiong).get("productPrice").toString());
        }
        // The quantity falls back to "1" when buyNum is missing.
        if(AppUtils.notIsEmpty(mDataslist.get(viewPositiong).get("buyNum"))){
            viewHolder.tv_num.setText(mDataslist.get(viewPositiong).get("buyNum").toString());
        }else {
            viewHolder.tv_num.setText("1");
        }

        // The previous bind's watcher must come off before setText. Otherwise setText would fire
        // it and copy this row's text into the bean of whatever row the holder showed before, and
        // watchers would pile up with each rebind.
        if (viewHolder.contentWatcher != null) {
            viewHolder.edit_query.removeTextChangedListener(viewHolder.contentWatcher);
        }
        // The text is restored from the bean, so it survives scrolling even though holders are
        // reused.
        viewHolder.edit_query.setText(list.get(viewPositiong).getContent() == null ? "" : list.get(viewPositiong).getContent());
        viewHolder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke saves the trimmed text into the bean at the captured row index.
                list.get(viewPositiong).setContent(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        viewHolder.edit_query.addTextChangedListener(viewHolder.contentWatcher);

        // Each of the three taps selects one marker, clears the other two and stores "5", "3" or
        // "1" as the bean's score, which the bind above reads back.
        viewHolder.pushEvaluateGoodLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.pushEvaluateGoodChecked.setSelected(true);
                viewHolder.pushEvaluateMiddleChecked.setSelected(false);
                viewHolder.pushEvaluateDifferenceChecked.setSelected(false);
                list.get(viewPositiong).setAppScore("5");
            }
        });

        viewHolder.pushEvaluateMiddleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.pushEvaluateGoodChecked.setSelected(false);
                viewHolder.pushEvaluateMiddleChecked.setSelected(true);
                viewHolder.pushEvaluateDifferenceChecked.setSelected(false);
                list.get(viewPositiong).setAppScore("3");
            }
        });

        viewHolder.pushEvaluateDifferenceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.pushEvaluateGoodChecked.setSelected(false);
                viewHolder.pushEvaluateMiddleChecked.setSelected(false);
                viewHolder.pushEvaluateDifferenceChecked.setSelected(true);
                list.get(viewPositiong).setAppScore("1");
            }
        });

        // A new grid adapter is built on every bind. It uses the evaluate add artwork (flag true)
        // and shows the bean's file list from getmDatas.
        PickImageAdapter pickImageAdapter = new PickImageAdapter(mContext, list.get(viewPositiong).getmDatas(),true,
                new LwlOnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        switch (v.getId()) {
                            case R.id.item_pick_add_img:
                                // The callback gets the remaining slot count maxNum minus num;
                                // with maxNum 5 and num 2 it gets 3. Right after it returns, num
                                // is recounted from the list. A null entry is the add placeholder
                                // and is not counted, so [a, b, null] gives 2.
                                pushEvaluatePicClickListener.onItemClick(v,viewPositiong,list.get(viewPositiong).getMaxNum()-list.get(viewPositiong).getNum(),list.get(viewPositiong).getmDatas());
                                boolean r = false;
                                for (File file : list.get(viewPositiong).getmDatas()) {
                                    if (file == null) {
                                        r = true;
                                        break;
                                    }
                                }
                                if (r)
                                    list.get(viewPositiong).setNum(list.get(viewPositiong).getmDatas().size() - 1);
                                else
                                    list.get(viewPositiong).setNum(list.get(viewPositiong).getmDatas().size());

                                break;
                            case R.id.item_pick_add_img_delete:
                                // The position comes from the inner grid, so it indexes the file
                                // list, not the outer row.
                                list.get(viewPositiong).getmDatas().remove(position);//删除数据
                                //更新加号
                                if (list.get(viewPositiong).getmDatas().size() == list.get(viewPositiong).getMaxNum() - 1) {//最大数量-加号图片1   最后一个不为加号
                                    // Worked example with maxNum 4: [a, b, c, d] holds no plus,
                                    // and deleting b leaves [a, c, d]. That is size 3 and the last
                                    // entry is not null, so null is appended and the plus comes
                                    // back. Deleting a from [a, b, null] leaves size 2, so nothing
                                    // is added.
                                    if (list.get(viewPositiong).getmDatas().get(list.get(viewPositiong).getmDatas().size() - 1) != null) {//添加加号图片
                                        list.get(viewPositiong).getmDatas().add(null);
                                    }
                                }
                                // This refreshes the outer adapter, so every row is bound again
                                // and gets a fresh grid adapter over the edited list.
                                notifyDataSetChanged();
                                break;
                        }
                    }
                });
        // Turning off nested scrolling keeps the grid from scrolling on its own inside the outer
        // list.
        viewHolder.pushEvaluateRecyclerview.setNestedScrollingEnabled(false);
        viewHolder.pushEvaluateRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));
        viewHolder.pushEvaluateRecyclerview.setAdapter(pickImageAdapter);
    }



    @Override
    public int getItemCount() {
        return mDataslist != null ? mDataslist.size() : 0;
    }

    /**
     * position is the outer row index, maxNum is the number of slots still free (not the cap) and
     * list is that row's file list.
     */
    public interface PushEvaluatePicClickListener {
        void onItemClick(View v, int position,int maxNum,List<File> list);
    }


    /**
     * Views are looked up with findViewById once per holder. contentWatcher remembers the watcher
     * added by the last bind so the next bind can remove it.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private RoundCornerImageView roundCornerImageView;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_num;
        private EditText edit_query;
        private LinearLayout pushEvaluateGoodLl;
        private TextView pushEvaluateGoodChecked;
        private LinearLayout pushEvaluateMiddleLl;
        private TextView pushEvaluateMiddleChecked;
        private LinearLayout pushEvaluateDifferenceLl;
        private TextView pushEvaluateDifferenceChecked;
        private RecyclerView pushEvaluateRecyclerview;
        private TextWatcher contentWatcher;

        public TitleViewHolder(View itemView) {
            super(itemView);
            roundCornerImageView = (RoundCornerImageView) itemView.findViewById(R.id.imageView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);

            edit_query = (EditText) itemView.findViewById(R.id.edit_query);
            pushEvaluateGoodLl = (LinearLayout) itemView.findViewById(R.id.push_evaluate_good_ll);
            pushEvaluateGoodChecked = (TextView) itemView.findViewById(R.id.push_evaluate_good_checked);
            pushEvaluateMiddleLl = (LinearLayout) itemView.findViewById(R.id.push_evaluate_middle_ll);
            pushEvaluateMiddleChecked = (TextView) itemView.findViewById(R.id.push_evaluate_middle_checked);
            pushEvaluateDifferenceLl = (LinearLayout) itemView.findViewById(R.id.push_evaluate_difference_ll);
            pushEvaluateDifferenceChecked = (TextView) itemView.findViewById(R.id.push_evaluate_difference_checked);
            pushEvaluateRecyclerview = (RecyclerView) itemView.findViewById(R.id.push_evaluate_recyclerview);

        }
    }
}
