/*
 * Callbacks for first-item setup, page selection with a bottom flag, and page release with
 * direction.
 */
package com.renrilin.health.ui.sleephelp.manager;

public interface OnViewPagerListener {

    //初始化第一个条目
    void onInitComplete();

    //页面选中是 在底部还是顶部
    void onPageSelected(int position, boolean isBottom);

    //页面释放是  底部滑动还是顶部滑动
    void onPageRelease(boolean isNext, int position);
}
