/*
 * Connects LwlActivitysActivity's annotated fields to the views with ids back, title and
 * lwl_activitys_webview, found in the given root or the window's decor view.
 */
package com.mimeza.mobile.juyang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class LwlActivitysActivity_ViewBinding implements Unbinder {
    private LwlActivitysActivity target;

    public LwlActivitysActivity_ViewBinding(LwlActivitysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LwlActivitysActivity_ViewBinding(LwlActivitysActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes findRequiredViewAsType throw at bind
        // time.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.lwl_activitys_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        LwlActivitysActivity target = this.target;
        // unbind may run only once; a second call throws because target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.mTitle = null;
        target.webView = null;
    }
}
