/*
 * Builds its view in code: a title over a fixed-size list of city names. Creating the view sends
 * the selectCity request with the session values. The reply handler fills the adapter with the hot
 * cities' names, in reply order. A tap copies the chosen name into the host activity's departure
 * field and closes the dialog, so the host layout must contain that TextView.
 */
package com.mimeza.mobile.juyang.activity.ticket.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.data.SelectCityModel;
import com.mimeza.mobile.juyang.net.ApiDataConstant;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;

/**
 * Departure city chooser of the ticket screen: lists the hot cities of the "selectCity" request.
 * A pick is written into the host's departure field (R.id.ticket_start_city) and closes the
 * dialog.
 */
public class LwlTicketCitySelectDialog extends DialogFragment {
    /**
     * Created in onCreateView and null before it, which is why the reply handler checks it.
     */
    private ArrayAdapter<String> mAdapter;

    private final LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            // An arg1 of -1 marks a failed request, with the error text in obj; any other arg1
            // means obj holds the parsed SelectCityModel.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
                return;
            }
            SelectCityModel model = (SelectCityModel) msg.obj;
            // Only "0" counts as success; TextUtils.equals also copes with a null code, which then
            // shows the message.
            if (!TextUtils.equals(model.getReturn_code(), "0")) {
                ToastManager.show(model.getMessage());
            } else if (model.getHot() != null && mAdapter != null) {
                for (SelectCityModel.HotBean bean : model.getHot()) mAdapter.add(bean.getAreaName());
            }
        }
    });

    public LwlTicketCitySelectDialog() {
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Converts dp to pixels: at density 2.0, 12 dp padding becomes 24 px and the 280 by 360 dp
        // list becomes 560 by 720 px.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(getContext());
        title.setText("选择出发城市");
        title.setTextSize(16);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        root.addView(title);
        ListView list = new ListView(getContext());
        mAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(mAdapter);
        // Reads the host activity's view directly; without a TextView with id ticket_start_city
        // the cast or setText fails.
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((TextView) getActivity().findViewById(R.id.ticket_start_city)).setText(mAdapter.getItem(position));
            dismiss();
        });
        root.addView(list, (int) (280 * dp), (int) (360 * dp));
        // Session values come from ApiDataConstant as they are when the dialog is created.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customerUuid", ApiDataConstant.CUSTOMERUUID);
        map.put("token", ApiDataConstant.TOKEN);
        map.put("sessionId", ApiDataConstant.SESSIONID);
        mLwlApiReqeust.postSuccessRequest(SelectCityModel.class, "selectCity", map, 1);
        return root;
    }
}
