/*
 * Wires the seven view fields of a watching-history row holder to the views with matching ids in
 * that row, and clears them again on unbind. The constructor must run on the UI thread with the
 * inflated row as source, and unbind may be called only once per binding.
 */
package com.ralnolor.juyang.adapter.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.mobile.juyang.R;

public class WatchingHistoryAdapter$WatchingHistoryViewHolder_ViewBinding implements Unbinder {
    private WatchingHistoryAdapter.WatchingHistoryViewHolder target;

    @UiThread
    public WatchingHistoryAdapter$WatchingHistoryViewHolder_ViewBinding(WatchingHistoryAdapter.WatchingHistoryViewHolder target, View source) {
        this.target = target;

        target.mItemWatchingHistoryChecked = Utils.findRequiredViewAsType(source, R.id.item_watching_history_checked, "field 'mItemWatchingHistoryChecked'", ImageView.class);
        target.mItemWatchingHistoryImg = Utils.findRequiredViewAsType(source, R.id.item_watching_history_img, "field 'mItemWatchingHistoryImg'", ImageView.class);
        target.mItemWatchingHistoryTitle = Utils.findRequiredViewAsType(source, R.id.item_watching_history_title, "field 'mItemWatchingHistoryTitle'", TextView.class);
        target.mItemWatchingHistoryContent = Utils.findRequiredViewAsType(source, R.id.item_watching_history_content, "field 'mItemWatchingHistoryContent'", TextView.class);
        target.mItemWatchingHistoryLenght = Utils.findRequiredViewAsType(source, R.id.item_watching_history_lenght, "field 'mItemWatchingHistoryLenght'", TextView.class);
        target.mItemWatchingHistoryRoot = Utils.findRequiredViewAsType(source, R.id.item_watching_history_root, "field 'mItemWatchingHistoryRoot'", LinearLayout.class);
        target.mItemWatchingHistoryVa = Utils.findRequiredViewAsType(source, R.id.item_watching_history_va, "field 'mItemWatchingHistoryVa'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WatchingHistoryAdapter.WatchingHistoryViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.mItemWatchingHistoryChecked = null;
        target.mItemWatchingHistoryImg = null;
        target.mItemWatchingHistoryTitle = null;
        target.mItemWatchingHistoryContent = null;
        target.mItemWatchingHistoryLenght = null;
        target.mItemWatchingHistoryRoot = null;
        target.mItemWatchingHistoryVa = null;
    }
}
