// Stand-in for the SmartRefreshLayout library (not served by the registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** Handle a refresh layout gives its header on initialisation. */
public interface RefreshKernel {
}
