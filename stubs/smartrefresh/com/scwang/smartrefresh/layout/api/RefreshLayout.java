package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's callers.
 * What an OnRefreshListener gets: the layout, whose refreshing state it ends with finishRefresh().
 */
public interface RefreshLayout {

    /**
     * Ends the refreshing state; the header slides back.
     */
    RefreshLayout finishRefresh();
}
