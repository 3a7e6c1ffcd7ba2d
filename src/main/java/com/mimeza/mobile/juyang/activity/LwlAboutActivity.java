/*
 * Shows the app's about text fetched from the server. onCreate binds views and sets the title,
 * then initData shows a progress dialog and posts an "about" request with no parameters under code
 * 101. The handler listener dismisses the dialog, then shows a toast for a failed request or a
 * return code other than "0", or else puts the returned text into content. Any exception while
 * handling the reply shows a generic error toast.
 */
package com.mimeza.mobile.juyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.data.AboutLwlModel;
import com.mimeza.mobile.juyang.net.LwlApiReqeust;

import java.util.HashMap;
import java.util.Map;

public class LwlAboutActivity extends BaseActivity {


    /**
     * Set by LwlAboutActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    View statusbar;
    ImageView backiv;
    RelativeLayout back;
    TextView title;
    RelativeLayout right;
    RelativeLayout titlebar;
    View line;
    RelativeLayout navi;
    TextView content;

    private LwlApiReqeust mLwlApiReqeust = new LwlApiReqeust(new HandlerListener() {
        @Override
        public void dispatchMessage(HandlerMessage msg) {
            dismissDialog();
            // An arg1 of -1 marks a failed request, with its message string in obj.
            if (msg.arg1 == -1) {
                ToastManager.show((String) msg.obj);
            } else if (msg.what == 101) {
                try {
                    dismissDialog();
                    AboutLwlModel data = (AboutLwlModel) msg.obj;
                    if (data.getReturn_code().equals("0") && data != null) {
                        content.setText(data.getAbout());
                    } else {
                        ToastManager.show(data.getMessage());
                    }

                } catch (Exception e) {
                    ToastManager.show("请求出错");
                }

            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwl_about);
        ButterKnife.bind(this);
        title.setText("关于安和居");
        initData();
    }

    private void initData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        mLwlApiReqeust.postSuccessRequest(AboutLwlModel.class, "about", params, 101);

    }

    /**
     * Called by the binding class when the back view is clicked.
     */
    public void onViewClicked() {
        finish();
    }
}
