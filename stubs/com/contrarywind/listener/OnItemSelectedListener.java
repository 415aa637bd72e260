// Stand-in for WheelView (com.contrarywind), not served: called when a wheel settles on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
