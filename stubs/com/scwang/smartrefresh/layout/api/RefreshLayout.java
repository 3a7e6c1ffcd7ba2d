// Stand-in for the SmartRefreshLayout library (not served by the registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** What list screens and listeners call on a refresh layout. */
public interface RefreshLayout {
    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    /** Starts loading more and calls the listener; false when disabled or busy. */
    boolean autoLoadMore();

    void finishRefresh();

    void finishLoadMore();
}
