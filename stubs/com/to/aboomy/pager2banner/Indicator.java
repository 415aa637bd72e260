// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served: what a Banner needs from its page indicator.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    View getView();

    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount, int firstPosition);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
