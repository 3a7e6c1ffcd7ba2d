/*
 * Fills feed rows for content in a category: the cover, the title, counts for shares, comments and
 * likes, the duration, the store name and logo, and the like and follow states. Tapping the row or
 * the comment area opens LwlDynamicActivity for the entry's uuid. Tapping the store header or logo
 * opens LwlShopDetailActivity. Liking, following, unfollowing and a successful share are not
 * applied here. Each is posted as an EventBus MessageEvent with a code (103, 105, 106, 104), the
 * uuid (the store uuid for follow actions) and the position. isLike, isShare and isAddStore then
 * change an entry in datas and call notifyDataSetChanged, so rebound rows show the new counts and
 * states.
 */
package com.mimeza.mobile.juyang.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.other.SerializableMap;
import com.ralnolor.juyang.other.UMShareManager;
import com.ralnolor.juyang.ui.RoundCornerImageView;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ImageUtils;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlDynamicActivity;
import com.mimeza.mobile.juyang.activity.LwlShopDetailActivity;
import com.mimeza.mobile.juyang.activity.order.data.LwlShareReturnBean;
import com.mimeza.mobile.juyang.base.MessageEvent;
import com.mimeza.mobile.juyang.data.VideoListByCategoryModel;
import com.mimeza.mobile.juyang.floating.LwlShareDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CategoryListAdapter extends BaseAdapter<VideoListByCategoryModel.PagerBean.ResultsBean> {

    private String TAG = getClass().getSimpleName();
    /**
     * Shared by all rows: it holds the position of the most recent share tap. The share URL and
     * the share result callback read it, not the position of their own row.
     */
    int mPosition;
    /**
     * Receives the "minutes:seconds" string from getVideoLengthDuration; it must be assigned
     * before that method's prepare callback runs.
     */
    private Handler mHandler;

    public CategoryListAdapter(Context context, ArrayList<VideoListByCategoryModel.PagerBean.ResultsBean> datas, int layoutChildId) {
        super(context, datas, layoutChildId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final VideoListByCategoryModel.PagerBean.ResultsBean item, final int position) {
        ImageView avatar = (ImageView) holder.itemView.findViewById(R.id.avatar);
        RelativeLayout titleLayout = (RelativeLayout) holder.itemView.findViewById(R.id.item_lwl_dynamic_title_rl);
        TextView title = holder.itemView.findViewById(R.id.title);
        TextView name = holder.itemView.findViewById(R.id.name);
        TextView trans_tv = holder.itemView.findViewById(R.id.trans_tv);//转发
        TextView msg_tv = holder.itemView.findViewById(R.id.msg_tv);//评论
        TextView parises_tv = holder.itemView.findViewById(R.id.parises_tv);//点赞
        TextView time = holder.itemView.findViewById(R.id.time);
        RelativeLayout follow = holder.itemView.findViewById(R.id.follow);//添加关注按钮
        TextView followTv = holder.itemView.findViewById(R.id.follow_tv);//是否关注文字
        RelativeLayout trans = holder.itemView.findViewById(R.id.trans);//转发
        RelativeLayout msg = holder.itemView.findViewById(R.id.msg);//评论
        RelativeLayout parise = holder.itemView.findViewById(R.id.parise);//点赞
        ImageView trans_img = holder.itemView.findViewById(R.id.trans_img);//转发
        ImageView msg_img = holder.itemView.findViewById(R.id.msg_img);//评论
        ImageView parises_img = holder.itemView.findViewById(R.id.parises_img);//点赞
        RoundCornerImageView cover = holder.itemView.findViewById(R.id.cover);//录播封面
        ImageView play = holder.itemView.findViewById(R.id.play);//播放按钮

        // The size suffix from AppUtils.strDyImgSize is appended to the image URL; the share
        // dialog below uses the same string as its image.
        LoadImageUtil.loadImage(datas.get(position).getBackgroundImage() + AppUtils.strDyImgSize, cover);

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, LwlDynamicActivity.class);
            intent.putExtra("contentUuid", datas.get(position).getUuid());
            mContext.startActivity(intent);
        });

        //评论
        msg.setOnClickListener(v -> {
            // Opens the same screen as a row tap, but with pariseShow set to true.
            Intent intent = new Intent(mContext, LwlDynamicActivity.class);
            intent.putExtra("pariseShow", true);
            intent.putExtra("contentUuid", datas.get(position).getUuid());
            mContext.startActivity(intent);
        });

        //转发
        trans.setOnClickListener(v -> {
            mPosition = position;
            // Records this adapter's name in a shared static field before the share dialog opens.
            AppUtils.mShareClassName = "CategoryListAdapter";
            // mContext is cast to Activity, so the adapter must be built with an Activity context.
            // The title comes from the row's TextView, and the URL is Url_Share_videodetail
            // formatted with the entry's uuid.
            new LwlShareDialog((Activity) mContext,
                    title.getText().toString().trim(),
                    datas.get(position).getBackgroundImage() + AppUtils.strDyImgSize,
                    "为您推荐了一个不错的商品，快来看看哟！",
                    String.format(UMShareManager.Url_Share_videodetail, datas.get(mPosition).getUuid()))
                    .setOnShareReturnListener(new LwlShareDialog.OnShareReturnListener() {
                        @Override
                        public void resultState(LwlShareReturnBean resultBean) {
                            // State 0 is success. mPosition is read when the result arrives, so if
                            // a second row's share is tapped before the first result returns,
                            // event 104 carries the second row's uuid and position.
                            if (resultBean.getState() == 0) {//成功
                                EventBus.getDefault().post(new MessageEvent(104, datas.get(mPosition).getUuid(), mPosition));
                            }
                        }
                    }).builder().show();
        });

        //赞
        parise.setOnClickListener(v -> {
            // Only a row not yet liked posts event 103. The liked state and count change later,
            // through isLike.
            if (!datas.get(position).isLike()) {
                //未点过赞
                EventBus.getDefault().post(new MessageEvent(103, datas.get(position).getUuid(), position));
            } else {
                //点过赞了
                ToastManager.show("您已经点过赞了哦~");
            }
        });

        //关注
        follow.setOnClickListener(v -> {
            // A second tap that comes too soon after the first is dropped, so one follow action is
            // not posted twice.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            // The branch is chosen from the button's displayed text, which the end of convert sets
            // from isStoreFavorite. If those label strings change, this comparison must change
            // with them.
            if (followTv.getText().toString().equals("已关注")) {
                //取消关注
                EventBus.getDefault().post(new MessageEvent(106, AppUtils.notIsEmpty(datas.get(position).getStoreUuid()) ? datas.get(position).getStoreUuid() : "", position));
            } else {
                //添加关注
                EventBus.getDefault().post(new MessageEvent(105, AppUtils.notIsEmpty(datas.get(position).getStoreUuid()) ? datas.get(position).getStoreUuid() : "", position));
            }
        });

        title.setText(datas.get(position).getContentTitle());//标题
        // Appending "" makes the count a String. setText(int) would treat the number as a resource
        // id.
        trans_tv.setText(datas.get(position).getShareCount() + "");//转发数
        msg_tv.setText(datas.get(position).getAppraiseCount() + "");//评论数
        parises_tv.setText(datas.get(position).getLikeCount() + "");//赞数
        if (AppUtils.notIsEmpty(datas.get(position).getVideoTime())) {
            time.setText(AppUtils.secondToTime(datas.get(position).getVideoTime()));//视频时间
        } else {
            time.setText("");
        }

        if (AppUtils.notIsEmpty(datas.get(position).getStoreName())) {
            name.setText(datas.get(position).getStoreName().toString()); //店铺名称
        } else {
            name.setText("");
        }
        // lwl_default_load_bg_store is passed as the fallback image for the store logo.
        ImageUtils.showImgCircle(mContext, datas.get(position).getStoreLogo(), avatar, R.drawable.lwl_default_load_bg_store);//logo

        // Posts event 110 first, then opens the store page with a SerializableMap under "map"
        // holding storeUuid, storeName and type. The avatar click below builds the same intent, so
        // a change to one must be made to both.
        titleLayout.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEvent(110));
            //跳转到店铺详情页面
            Intent intent = new Intent(v.getContext(), LwlShopDetailActivity.class);
            HashMap<String, Object> stringObjectHashMap = new HashMap<>();
            stringObjectHashMap.put("storeUuid", datas.get(position).getStoreUuid());
            stringObjectHashMap.put("storeName", datas.get(position).getStoreName());
            stringObjectHashMap.put("type", datas.get(position).getStoreType());
            SerializableMap serializableMap = new SerializableMap();
            serializableMap.setMap(stringObjectHashMap);
            Bundle bundle = new Bundle();
            bundle.putSerializable("map", serializableMap);
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(110));
                //跳转到店铺详情页面
                Intent intent = new Intent(v.getContext(), LwlShopDetailActivity.class);
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("storeUuid", datas.get(position).getStoreUuid());
                stringObjectHashMap.put("storeName", datas.get(position).getStoreName());
                stringObjectHashMap.put("type", datas.get(position).getStoreType());
                SerializableMap serializableMap = new SerializableMap();
                serializableMap.setMap(stringObjectHashMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", serializableMap);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });

        // The like icon is set on every bind, so a reused row never keeps another entry's like
        // state.
        if (datas.get(position).isLike()) {
            parises_img.setImageResource(R.drawable.like);//赞
        } else {
            parises_img.setImageResource(R.drawable.lwl_icon_dynmic_parise);//赞
        }

        // This text also picks the branch of the follow click handler.
        if (datas.get(position).isStoreFavorite()) {
            //已关注
            followTv.setText("已关注");
            followTv.setTextColor(mContext.getResources().getColor(R.color.white));
            follow.setBackgroundResource(R.drawable.lwl_produtctdetail_page_add_to_shoppingcar);
        } else {
            //未关注
            followTv.setText("+关注");
            followTv.setTextColor(Color.parseColor("#EF5C06"));
            follow.setBackgroundResource(R.drawable.lwl_dynamic_page_focus);
        }
    }

    /**
     * 点赞
     *
     * @param isLike true 已点赞  false 未点赞
     */
    public void isLike(boolean isLike, int position) {
        // Only true changes anything; e.g. likeCount 7 with like false becomes 8 with like true.
        // Passing false leaves the entry unchanged and does not refresh.
        if (isLike) {
            datas.get(position).setLike(true);
            datas.get(position).setLikeCount(datas.get(position).getLikeCount() + 1);
            // notifyDataSetChanged rebinds every row, not just the one at position.
            notifyDataSetChanged();
        }
    }

    /**
     * 分享
     */
    public void isShare(int position) {
        // Each call adds exactly one share with no duplicate check, so the caller must call it
        // once per successful share.
        datas.get(position).setShareCount(datas.get(position).getShareCount() + 1);
        notifyDataSetChanged();
    }

    /**
     * 是否关注
     *
     * @param isAddStore true:已关注 false:未关注
     */
    public void isAddStore(boolean isAddStore, int position) {
        // Both branches store the flag and refresh, so the button text and colours follow the new
        // state on the next bind.
        if (isAddStore) {
            datas.get(position).setStoreFavorite(true);
            notifyDataSetChanged();
        } else {
            datas.get(position).setStoreFavorite(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Prepares the player asynchronously and formats the duration in the callback. E.g. 125000 ms
     * gives 2 minutes and 5 seconds, sent as "2:5" with no zero padding. A duration of 0 sends no
     * message. An IOException from setDataSource is only printed.
     */
    private void getVideoLengthDuration(String videoFilePath) {
        try {
            final MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(videoFilePath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() { //当prepare完成后，该方法触发
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mediaPlayer.getDuration() != 0) {
                        int minutes = mediaPlayer.getDuration() / 1000 / 60;//分
                        int seconds = mediaPlayer.getDuration() / 1000 % 60;//秒
                        Message message = Message.obtain();
                        message.obj = minutes + ":" + seconds;
                        mHandler.sendMessage(message);
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
