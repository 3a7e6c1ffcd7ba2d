/*
 * Lets the user edit a nickname. The screen starts with the text passed in the content extra,
 * checks the trimmed input on the next button, and on success publishes it on the default EventBus
 * before closing. The view fields are filled by the ButterKnife bind call, which must run after
 * setContentView so that the views exist.
 */
package com.mimeza.mobile.juyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.ralnolor.juyang.util.AppUtils;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.base.BaseActivity;
import com.mimeza.mobile.juyang.base.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class LwlEditTextActivity extends BaseActivity {
    EditText mEditText;
    RelativeLayout navi;
    RelativeLayout back;

    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwl_edittext);
        // Fills mEditText, navi, back and title, and wires bt_next to onViewClicked; each later
        // line depends on this.
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, 0, 0);
        StatusBarUtil.setLightMode(this);

        String content = getIntent().getStringExtra("content");
        mEditText.setText(content);
        // Puts the cursor after the prefilled text; a missing extra leaves the field empty and the
        // cursor at 0.
        mEditText.setSelection(mEditText.getText().length());
        mEditText.getSelectionStart();

        title.setText("修改昵称");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Only bt_next is handled; any other id falls through doing nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_next) {
            //名字不为空
            if (AppUtils.notIsEmpty(mEditText.getText().toString().trim())) {
                // Length is taken after trim, so "  abc  " counts as 3 characters.
                String content = mEditText.getText().toString().trim();
                //名字输入在1-10之间
                if (content.length() < 1) {
                    ToastManager.show("昵称字数不能少于1个");
                } else if (content.length() > 10) {
                    ToastManager.show("昵称字数不能多于10个");
                } else if(!AppUtils.compileExChar(mEditText.getText().toString().trim())){
                    ToastManager.show("昵称中包含非法字符！");
                }else {
                    //发送消息名字 并关闭
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.USER_PROFILE_NAME, mEditText.getText().toString().trim()));
                    LwlEditTextActivity.this.finish();
                }
            } else {
                //提示输入名字
                ToastManager.show("请输入昵称");
            }
        }
    }
}
