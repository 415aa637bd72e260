// Stand-in for XPopup (com.lxj.xpopup), not served: the settings XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** Only meaningful for popups attached to a view; centre and bottom popups ignore it. */
    public boolean isCenterHorizontal;
}
