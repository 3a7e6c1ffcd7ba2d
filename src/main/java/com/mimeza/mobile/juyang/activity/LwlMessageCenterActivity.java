/*
 * Shows one category of messages as a paged list with pull-to-refresh and pull-up paging. The
 * category key and the heading come from the launching intent, and onCreate sets up the list and
 * refresh control before asking for page 1. Every request goes through pushEvent using the shared
 * nowPage. The shared type field tells the response handler whether to replace the list or append
 * to it, so type must be set before each pushEvent call. Long message bodies are cut to three
 * lines, with a control that expands them.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.LwlConstant;
import com.mimeza.mobile.juyang.data.MessageListSystemBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class LwlMessageCenterActivity extends BaseActivity{
	RelativeLayout navi;
	RelativeLayout back;
	TextView title;
	RecyclerView recyclerView;
	SmartRefreshLayout mRefresh;

	/**
	 * 1-based page number; raised on load-more and lowered again if that request fails.
	 */
	private int nowPage = 1;//当前页
	private String pageShow = "10";//每页显示多少数据

	/**
	 * Set before every request and read when its response arrives. Only one kind is held at a
	 * time, so a refresh and a load-more in flight together share this value.
	 */
	public LwlConstant.RequestType type;
	String messageType;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initNoData(self, R.drawable.ic_no_data_product_collect, "暂时没有记录～", false);
		setContentView(R.layout.lwl_messagecenter);
		mContext=this;
		// Passed unchanged as the messageType parameter of every page request.
		messageType=getIntent().getStringExtra("messageType");
		title.setText(getIntent().getStringExtra("title"));
		back.setOnClickListener(view -> finish());
		LinearLayoutManager manager = new LinearLayoutManager(self);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		adapter = new BaseAdapter<MessageListSystemBean.DataBean>(self, null, R.layout.lwl_messagecenter_item_system) {
			@Override
			protected void convert(final BaseViewHolder holder, final MessageListSystemBean.DataBean dataBean, int position) {
				TextView name = (TextView) holder.getView(R.id.name);
				TextView info = (TextView) holder.getView(R.id.info);
				TextView content = (TextView) holder.getView(R.id.content);
				TextView content_more = (TextView) holder.getView(R.id.content_more);
				info.setText(dataBean.getCreateOpeTime());
				name.setText(dataBean.getTitle());
				content.setText(dataBean.getContent());
				// Rows are reused, so the collapsed state left by an earlier item is reset here
				// before the new text is measured.
				content_more.setVisibility(View.GONE);
				content.setMaxLines(Integer.MAX_VALUE);
				// The full text is laid out while invisible so the line count read after layout
				// counts every line; the row becomes visible only once the posted check has
				// decided whether to clamp it.
				content.setVisibility(View.INVISIBLE);
				content.post(() -> {
					if (content_more.getVisibility() == View.GONE) {
						// Example: a body that wraps to 5 lines is cut to 3 with an ellipsis and
						// the more control is shown; tapping that control hides it and lifts the
						// line limit again.
						if (content.getLineCount() > 3) {
							content_more.setVisibility(View.VISIBLE);
							content.setMaxLines(3);
							content.setEllipsize(TextUtils.TruncateAt.END);
							content_more.setOnClickListener(view -> {
								content_more.setVisibility(View.GONE);
								content.setMaxLines(Integer.MAX_VALUE);
							});
						} else {
							content_more.setVisibility(View.GONE);
						}
					}
					content.setVisibility(View.VISIBLE);
				});
			}
		};
		recyclerView.setAdapter(adapter);
		mRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
		mRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
		mRefresh.setOnRefreshLoadMoreListener((new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				if (AppUtils.isNetWork) {
					// A pull-down always restarts at page 1, and the response then replaces the
					// whole list.
					nowPage = 1;
					type = LwlConstant.RequestType.refresh;
					pushEvent();
				} else {
					CToast.makeText(mContext);
					// With no network no request is sent, so the refresh animation has to be
					// stopped here.
					mRefresh.finishRefresh();
				}
			}

			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				if (AppUtils.isNetWork) {
					// Example: after pages 1 and 2 are shown, a pull-up asks for page 3.
					nowPage++;
					type = LwlConstant.RequestType.loadMore;
					pushEvent();
				} else {
					CToast.makeText(mContext);
					mRefresh.finishLoadMore();
				}
			}
		}));
		showDialog();
		nowPage = 1;
		type = LwlConstant.RequestType.refresh;
		pushEvent();
	}

	/**
	 * 请求消息列表
	 */
	private void pushEvent() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("token", ApiDataConstant.TOKEN);
		map.put("sessionId", ApiDataConstant.SESSIONID);
		map.put("messageType", messageType);
		map.put("nowPage", nowPage + "");
		map.put("pageShow", pageShow);
		mLwlApiReqeust.postSuccessRequest(MessageListSystemBean.class, "getMessageList", map, 333);

	}

	/**
	 * 数据处理
	 */
	private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
		@Override
		public void dispatchMessage(HandlerMessage msg) {
			dismissDialog();
			if (msg.arg1 == -1) {
				ToastManager.show((String) msg.obj);
				if (type == LwlConstant.RequestType.loadMore) {
					// Undoes the increment from onLoadMore, so the next pull-up asks for the same
					// page again.
					nowPage--;
					mRefresh.finishLoadMore();
				} else {
					mRefresh.finishRefresh();
				}
				return;
			}
			switch (msg.what) {
				case 333:// 系统消息
					try {
						MessageListSystemBean messageListSystemBean = (MessageListSystemBean) msg.obj;
						if (type == LwlConstant.RequestType.refresh) {
							// A refresh replaces every row and turns paging back on, which an
							// earlier load-more may have switched off.
							adapter.clearAndrefreshData(messageListSystemBean.getData());
							mRefresh.finishRefresh();
							mRefresh.setEnableLoadMore(true);
							if (adapter.getDatas().size() == 0) {
								getShow();
							} else {
								getDissmiss();
							}
						} else if (type == LwlConstant.RequestType.loadMore) {
							// && binds tighter than ||, so paging stops either when past page 1
							// the server total equals the rows shown, or when the page is empty.
							// Example: total 25, 25 rows shown, nowPage 4, so paging is disabled
							// and nothing is appended.
							if (nowPage > 1 && messageListSystemBean.getTotalNum() == adapter.getItemCount() || messageListSystemBean.getData().size() == 0) {
								mRefresh.setEnableLoadMore(false);
							} else {
								mRefresh.setEnableLoadMore(true);
								adapter.addLoadMoreData(messageListSystemBean.getData());
							}
							mRefresh.finishLoadMore();
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Both are finished because the failure may belong to either kind of
						// request.
						mRefresh.finishRefresh();
						mRefresh.finishLoadMore();
					}
					break;
				default:
					break;
			}
		}
	});
	private BaseAdapter<MessageListSystemBean.DataBean> adapter;
}
