/*
 * Shows the message centre: a list of message-type rows followed by chat conversations. Each time
 * the screen resumes it requests the type list (request 333). That response replaces the list,
 * records how many type rows it holds, and then requests the conversation list (334), which is
 * appended after those rows. Long-pressing a conversation opens a dialog whose delete choice sends
 * request 335. When 335 succeeds, the row whose position was saved at the long press is removed.
 * Rows at positions 0 and 1 are drawn as type rows and all other rows as conversations.
 */
package com.mimeza.mobile.juyang.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.base.adapter.BaseAdapter;
import com.ralnolor.juyang.base.adapter.BaseViewHolder;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.CToast;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.LoadImageUtil;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.app.GlobalApplication;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.MessageDeleteBean;
import com.mimeza.mobile.juyang.data.MessageTabBean;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class LwlMessageCenterTabActivity extends BaseActivity {

	RelativeLayout navi;
	RelativeLayout back;
	TextView title;
	RecyclerView recyclerView;
	RelativeLayout no_network;
	TextView btn_refresh;

	/**
	 * -1 means no row is chosen; set on a long press and read when the delete response arrives.
	 */
	private int deletePosition = -1;
	/** Number of type rows at the head of the list, from the latest type-list response. */
	private int typeRowCount = 0;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lwl_messagecenter_tab_activity);
		title.setText("消息中心");
		back.setOnClickListener(view -> finish());
		mContext=this;
		LinearLayoutManager manager = new LinearLayoutManager(self);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		adapter = new BaseAdapter<MessageTabBean.DataBean>(self, null, R.layout.lwl_messagecenter_item) {
			@Override
			protected void convert(final BaseViewHolder holder, final MessageTabBean.DataBean dataBean, final int position) {
				TextView name = (TextView) holder.getView(R.id.name);
				TextView info = (TextView) holder.getView(R.id.info);
				TextView time = (TextView) holder.getView(R.id.time);
				CircleImageView icon = (CircleImageView) holder.getView(R.id.icon);
				TextView count = (TextView) holder.getView(R.id.count);
				// Rows are reused between type and conversation items, so every text is cleared
				// before binding.
				name.setText("");
				info.setText("");
				time.setText("");
				count.setText("");
				try {
					if (position == 0 || position == 1) {
						if (dataBean.getCount() > 0) {
							count.setText(dataBean.getCount() + "");
							count.setVisibility(View.VISIBLE);
						} else {
							count.setVisibility(View.GONE);
						}
						name.setText(dataBean.getMssageTypeName());
						// Type rows have no long-press action; this clears one left over from a
						// conversation that used this row before.
						holder.itemView.setOnLongClickListener(null);
						icon.setImageDrawable(null);
						// Type "1" uses the order-message icon and screen, and "0" the plain
						// message list. Other values show no icon, and a tap does nothing.
						if (dataBean.getMssageType().equals("1")) {
							icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_message_item1));
						} else if (dataBean.getMssageType().equals("0")) {
							icon.setImageDrawable(getResources().getDrawable(R.drawable.icon_message_item2));
						}
						holder.itemView.setOnClickListener(view -> {
							if (dataBean.getMssageType().equals("0")) {
								Intent intent = new Intent(LwlMessageCenterTabActivity.this, LwlMessageCenterActivity.class);
								intent.putExtra("messageType", dataBean.getMssageType());
								intent.putExtra("title", dataBean.getMssageTypeName());
								startActivity(intent);
							} else if (dataBean.getMssageType().equals("1")) {
								Intent intent = new Intent(LwlMessageCenterTabActivity.this, LwlMessageOrderActivity.class);
								intent.putExtra("messageType", dataBean.getMssageType());
								intent.putExtra("title", dataBean.getMssageTypeName());
								startActivity(intent);
							}
						});
						if (dataBean.getMessage() != null) {
							if (AppUtils.notIsEmpty(dataBean.getMessage().getCreateOpeTime())) {
								time.setText(dataBean.getMessage().getCreateOpeTime());
							}
							if (AppUtils.notIsEmpty(dataBean.getMessage().getContent())) {
								info.setText(dataBean.getMessage().getContent());
								info.setVisibility(View.VISIBLE);
							} else {
								info.setVisibility(View.GONE);
							}
						} else {
							info.setVisibility(View.GONE);
						}
					} else {

						// Tapping a conversation opens the chat screen with its serviceId and
						// cusName.
						holder.itemView.setOnClickListener(view -> GlobalApplication.startIMActivity(view.getContext(),dataBean.getServiceId(),"",dataBean.getCusName(),""));
						holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View view) {
								// Saves the position this row was bound at, for removal once the
								// server confirms the delete.
								deletePosition=position;
								showDeleteDialog(mContext,dataBean.getCusId());
								return true;
							}
						});
						if (dataBean.getNoRead() > 0) {
							count.setText(dataBean.getNoRead() + "");
							count.setVisibility(View.VISIBLE);
						} else {
							count.setVisibility(View.GONE);
						}
						name.setText(dataBean.getCusName());
						// The default picture is set first so a reused row never shows the
						// previous person's head while the new one loads.
						icon.setImageDrawable(getResources().getDrawable(R.drawable.lwl_user_icon));
						LoadImageUtil.loadImage(dataBean.getCusHead(), icon, R.drawable.lwl_user_icon);
						info.setText(dataBean.getContent());
						// Example: a value with "T" between date and time and a ".000+0000" suffix
						// becomes date, space, time, with the suffix removed.
						time.setText(dataBean.getCreateTime().replace("T", " ").replace(".000+0000", ""));
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		};
		recyclerView.setAdapter(adapter);
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (AppUtils.isNetWork) {
					no_network.setVisibility(View.GONE);
					loadGetMessageTypeList();
				} else {
					CToast.makeText(mContext);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so counts and previews update after returning from a message
		// screen.
		if (AppUtils.isNetWork) {
			loadGetMessageTypeList();
		} else {
			no_network.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 获取消息列表
	 */
	private void loadGetMessageTypeList() {
		showDialog();
		HashMap<String, Object> params = new HashMap<>();
		params.put("token", ApiDataConstant.TOKEN);
		params.put("sessionId", ApiDataConstant.SESSIONID);
		mLwlApiReqeust.postSuccessRequest(MessageTabBean.class, "getMessageTypeList", params, 333);
	}

	/**
	 * 数据处理
	 */
	private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
		@Override
		public void dispatchMessage(HandlerMessage msg) {
			dismissDialog();
			// Any failed request stops here; after a failed 333 the conversation request is never
			// sent.
			if (msg.arg1 == -1) {
				ToastManager.show((String) msg.obj);
				return;
			}
			switch (msg.what) {
				case 333:
					try {
						MessageTabBean messageTabBean = (MessageTabBean) msg.obj;
						adapter.clearAndrefreshData(messageTabBean.getData());
						// A null list counts as 0 type rows, so conversations then start at
						// position 0.
						typeRowCount = messageTabBean.getData() == null ? 0 : messageTabBean.getData().size();
						// Sent only after the type list has arrived, so the conversations are
						// appended behind the type rows.
						mLwlApiReqeust.getSuccessRequest(MessageTabBean.class, ApiDataConstant.IM_MESSAGELIST+"userId="+ApiDataConstant.CUSTOMERUUID, 334);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 334:
					try {
						MessageTabBean messageTabBean = (MessageTabBean) msg.obj;
						// Conversations are appended after the type rows, never replacing them.
						// Earlier conversations are dropped first so overlapping loads do not repeat them.
						if (adapter.getDatas().size() > typeRowCount) {
							// Example: with 2 type rows and 7 rows in all, rows 2 to 6 are
							// cleared, leaving 2 before the new page is appended.
							adapter.getDatas().subList(typeRowCount, adapter.getDatas().size()).clear();
						}
						adapter.addLoadMoreData(messageTabBean.getData());
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 335:
					try {
						MessageDeleteBean messageDeleteBean= (MessageDeleteBean) msg.obj;
						// Code "0" is treated as success; any other code shows the server's
						// message if it has one.
						if (messageDeleteBean.getCode().equals("0")) {
							ToastManager.show("删除成功");
							if(deletePosition!=-1){
								// Removes by the position saved at the long press.
								adapter.getDatas().remove(deletePosition);
								adapter.notifyDataSetChanged();
							}
						}else {
							if(AppUtils.notIsEmpty(messageDeleteBean.getMessage()))
								ToastManager.show(messageDeleteBean.getMessage());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	});
	private BaseAdapter<MessageTabBean.DataBean> adapter;

	/**
	 * 删除确认框
	 * @param context
	 * @param cusId
	 */
	private void showDeleteDialog(Context context, String cusId) {

		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setItems(new String[]{"删除", "取消"},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Index 0 is the delete item; choosing the cancel item only closes the
						// dialog.
						if (which == 0) {
							mLwlApiReqeust.getSuccessRequest(MessageDeleteBean.class, ApiDataConstant.IM_MESSAGELIST_DELETE+"userId="+ApiDataConstant.CUSTOMERUUID+"&cusId="+cusId, 335);
						}
					}
				});
		dialog.show();
	}

}
