/*
 * Keeps the library's SimpleBoundaryDecider behaviour unchanged and exposes it as a public class
 * with a no-argument constructor.
 */
package com.renrilin.health.widget.refresh;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

public class ScrollBoundaryDeciderAdapter extends SimpleBoundaryDecider implements ScrollBoundaryDecider {
    public ScrollBoundaryDeciderAdapter(){
    }
}
