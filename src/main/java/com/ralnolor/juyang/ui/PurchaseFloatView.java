/*
 * Purchase confirmation panel that adds itself to a caller-supplied RelativeLayout and slides up
 * from the bottom. It lists course or lesson, teacher, validity and a red price, and reports
 * purchase or cancel taps through OnBtnClicked. Only the three-argument constructor runs init.
 * With the other constructors parentView is null, so show, showAudio, hide and isShowing do
 * nothing. show (video beans) and showAudio (audio beans) build the same four rows. Type "02"
 * selects a single lesson; any other value selects the whole album. A tap on the panel's own area
 * slides it back down and detaches it when the animation ends.
 */
package com.ralnolor.juyang.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnolor.juyang.adapter.BaseListAdapter;
import com.ralnolor.juyang.bean.AudioLesson;
import com.ralnolor.juyang.bean.AudioProductDetailBean;
import com.ralnolor.juyang.bean.CreateOrderBean;
import com.ralnolor.juyang.bean.ProductDetailBean;
import com.ralnolor.juyang.util.ApiReqeust;
import com.ralnolor.juyang.util.HandlerListener;
import com.ralnolor.juyang.util.HandlerMessage;
import com.ralnolor.juyang.util.ToastManager;
import com.mimeza.mobile.juyang.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseFloatView extends RelativeLayout {

    /**
     * Container the panel attaches to. Attachment here defines whether it is showing.
     */
    private RelativeLayout parentView;

    private NoneScrollListView listView;

    private TextView title;

    private TextView buy;

    private TextView cancel;

    private RelativeLayout contentLayout;

    /**
     * Set by each show call and passed back to onPurchase. "02" means a single lesson, anything
     * else the whole album.
     */
    private String type;

    private ProductDetailBean album;
    /**
     * Written only by show. showAudio leaves these holding values from any earlier show call.
     */
    private ProductDetailBean.Data.LessonResponseList lesson;

    private AudioProductDetailBean albumAudio;
    /**
     * Written only by showAudio, which mirrors the video fields above.
     */
    private AudioLesson lessonAudio;

    private OnBtnClicked onBtnClicked;

    private Observable<CreateOrderBean> observable;// 创建订单

    private CreateOrderBean orderBean;

    public PurchaseFloatView(Context context) {
        super(context);
    }

    public PurchaseFloatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PurchaseFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseFloatView(Context context, RelativeLayout parentView, OnBtnClicked onBtnClicked) {
        super(context);
        init(context, parentView, onBtnClicked);
    }

    private void init(Context context, RelativeLayout parentView, OnBtnClicked onBtnClicked) {
        this.parentView = parentView;
        setOnBtnClicked(onBtnClicked);
        inflate(context, R.layout.poplayout_bug_album, this);
        // Catches taps that reach the panel view itself, such as the dimmed area outside the
        // buttons.
        super.setOnClickListener(v -> {
            hide();
        });
        contentLayout = (RelativeLayout) this.findViewById(org.android.agoo.huawei.R.id.content_layout);

        listView = (NoneScrollListView) this.findViewById(R.id.listview);
        title = (TextView) findViewById(com.jyn.vcview.R.id.title);
        buy = (TextView) findViewById(R.id.purchase);
        // The panel does not hide itself here; the listener decides what happens after a purchase
        // tap.
        buy.setOnClickListener(v -> {
            if (getOnBtnClicked() != null) {
                getOnBtnClicked().onPurchase(this, type);
            }
        });
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            if (getOnBtnClicked() != null) {
                getOnBtnClicked().onCancel(this);
            }
        });

    }

    /**
     * Moves only along Y for 200 ms. fillAfter keeps the drawn position at the end point, because
     * a TranslateAnimation shifts drawing, not layout.
     */
    private void startAnim(float fromY, float toY, Animation.AnimationListener animationListener) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
        animation.setDuration(200);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(animationListener);
        startAnimation(animation);
    }

    public String getBuType() {
        return type;
    }

    public ProductDetailBean getBuyAlbum() {
        return album;
    }

    public ProductDetailBean.Data.LessonResponseList getBuyLesson() {
        return lesson;
    }

    /**
     * Needs album.data to be non-null, and lesson as well when type is "02". For "02" the title
     * reads 购买单集 and the first row maps courseName to lessonName with the lesson price. Otherwise
     * it reads 购买全集 with the album price.
     */
    public void show(String type, ProductDetailBean album, ProductDetailBean.Data.LessonResponseList lesson, String teacher) {
        if (parentView != null) {

            this.type = type;
            this.album = album;
            this.lesson = lesson;

            title.setText(TextUtils.equals(type, "02") ? "购买单集" : "购买全集");

            ArrayList<Model> list = new ArrayList<>();
            Model course = new Model(album.data.courseName, TextUtils.equals(type, "02") ? lesson.lessonName : "全集");
            Model teach = new Model("讲师", teacher);
            Model term = new Model("时效", "永久");
            String priceString = TextUtils.equals(type, "02") ? lesson.androidPrice : album.data.androidPrice;
            // The price is wrapped in a font tag and flagged as rich text, so the adapter renders
            // it with Html.fromHtml. A price of "9.9" becomes "<font color='red'>9.9元</font>".
            Model price = new Model("实付款", "<font color='red'>" + priceString + "元</font>", true);
            list.add(course);
            list.add(teach);
            list.add(term);
            list.add(price);

            listView.setAdapter(new InfoAdapter(this.getContext(), list));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Call only while not showing. addView throws for a view that already has a parent.
            parentView.addView(this, layoutParams);
            // Starts one parent height below its laid-out position and slides to zero. If the
            // parent is not yet laid out, its height is 0 and nothing visibly slides.
            startAnim(parentView.getHeight(), 0, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The dim is applied only after the slide, so the backdrop does not travel up
                    // with the panel.
                    PurchaseFloatView.super.setBackgroundColor(Color.parseColor("#660A1019"));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * Same flow as show, using the audio album and lesson beans.
     */
    public void showAudio(String type, AudioProductDetailBean albumAudio, AudioLesson lessonAudio, String teacher) {
        if (parentView != null) {

            this.type = type;
            this.albumAudio = albumAudio;
            this.lessonAudio = lessonAudio;

            title.setText(TextUtils.equals(type, "02") ? "购买单集" : "购买全集");

            ArrayList<Model> list = new ArrayList<>();
            Model course = new Model(albumAudio.data.courseName, TextUtils.equals(type, "02") ? lessonAudio.lessonName : "全集");
            Model teach = new Model("讲师", teacher);
            Model term = new Model("时效", "永久");
            String priceString = TextUtils.equals(type, "02") ? lessonAudio.androidPrice : albumAudio.data.androidPrice;
            Model price = new Model("实付款", "<font color='red'>" + priceString + "元</font>", true);
            list.add(course);
            list.add(teach);
            list.add(term);
            list.add(price);
            listView.setAdapter(new InfoAdapter(this.getContext(), list));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parentView.addView(this, layoutParams);
            startAnim(parentView.getHeight(), 0, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PurchaseFloatView.super.setBackgroundColor(Color.parseColor("#660A1019"));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    /**
     * The dim is cleared at the start so it does not slide down with the panel. Removal waits for
     * the animation's end, so a second hide during those 200 ms passes the guard again.
     */
    public void hide() {
        if (parentView != null && parentView.indexOfChild(this) >= 0) {
            startAnim(0, parentView.getHeight(), new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    PurchaseFloatView.super.setBackgroundColor(Color.TRANSPARENT);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    parentView.removeView(PurchaseFloatView.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * True from the addView in show until the end of hide's slide-out.
     */
    public boolean isShowing() {
        if (parentView != null && parentView.indexOfChild(this) >= 0) {
            return true;
        } else {
            return false;
        }
    }


    public OnBtnClicked getOnBtnClicked() {
        return onBtnClicked;
    }

    public void setOnBtnClicked(OnBtnClicked onBtnClicked) {
        this.onBtnClicked = onBtnClicked;
    }

    public CreateOrderBean getCreateOrderBean() {
        return orderBean;
    }

    /**
     * 创建订单
     */
    private void loadCreateOrder(final String goodsType, final ProductDetailBean album, final ProductDetailBean.Data.LessonResponseList lesson,final ObservableEmitter<CreateOrderBean> emitter) {
        // An arg1 of -1 signals an error whose message string is in obj and is shown as a toast.
        // Code 1 carries the CreateOrderBean. The emitter gets onNext and onComplete only when
        // that bean reports success.
        ApiReqeust apiReqeust = new ApiReqeust(new HandlerListener() {
            @Override
            public void dispatchMessage(HandlerMessage msg) {
                if (msg.arg1 == -1) {
                    ToastManager.showToase((String) msg.obj);
                } else {
                    switch (msg.what) {
                        case 1:
                            final CreateOrderBean bean = (CreateOrderBean) msg.obj;
                            if (bean.success) {
                                emitter.onNext(bean);
                                emitter.onComplete();
                            } else {
                                ToastManager.showToase(bean.message);
                            }
                            break;
                    }
                }
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // goodsType must be non-null. "01" orders the album by courseId. "02" orders the lesson by
        // lessonId and passes the album's courseId in extendData. Any other type sends only the
        // fixed fields below.
        if (goodsType.equals("01")) {
            params.put("goodsId", album.data.courseId);
            params.put("goodsName", album.data.courseName);
        } else if (goodsType.equals("02")) {
            params.put("extendData", album.data.courseId);
            params.put("goodsId", lesson.lessonId);
            params.put("goodsName", lesson.lessonName);
        }
        params.put("goodsType", goodsType);
        params.put("orderPayment", "01");
        params.put("systemType", "01");
        // The final argument 1 is the code matched by case 1 in the handler above.
        apiReqeust.postSuccessRequest(CreateOrderBean.class, params, "app/order/addOrder", 1);
    }

    /**
     * Reuses convertView when given one and inflates a row only when it is null. Each row's key
     * and value are set from the Model, with rich-text values parsed as HTML.
     */
    public class InfoAdapter extends BaseListAdapter<Model> {

        public InfoAdapter(Context context, ArrayList<Model> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_listview_purchase, parent, false);
            }
            Model model = (Model) getItem(position);
            ((TextView) convertView.findViewById(R.id.key)).setText(model.key);
            ((TextView) convertView.findViewById(R.id.value)).setText(model.isRichText ? Html.fromHtml(model.value) : model.value);
            return convertView;
        }
    }

    /**
     * One key/value row. The two-argument constructor makes a plain-text row.
     */
    private class Model {

        public Model(String key, String value, boolean isRichText) {
            super();
            this.key = key;
            this.value = value;
            this.isRichText = isRichText;
        }

        public Model(String key, String value) {
            this(key, value, false);
        }

        public String key;
        public String value;
        public boolean isRichText;//是否解析html标签
    }

    /**
     * Both callbacks receive the panel itself, so one listener can serve several panels. Neither
     * button hides the panel on its own.
     */
    public interface OnBtnClicked {

        public void onPurchase(PurchaseFloatView floatView, String type);

        public void onCancel(PurchaseFloatView floatView);
    }

}
