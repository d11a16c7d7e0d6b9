// Stand-in for SmartRefreshLayout 1.x (not served): hands on to the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

/**
 * The 1.x name of the refresh layout interface; the members are the 2.x kernel's.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
