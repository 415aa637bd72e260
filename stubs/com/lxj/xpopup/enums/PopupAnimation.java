// Stand-in for XPopup (com.lxj.xpopup), not served: how a popup's content enters.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * XPopup's enum has further constants, such as TranslateFromBottom.
     */
    ScaleAlphaFromCenter
}
