// Stand-in for PictureSelector's PictureSelectorStyle (com.luck.picture.lib.style), not served: the whole look of the picker; the stand-in picks through the system picker, so it only holds the values set.
package com.luck.picture.lib.style;

public class PictureSelectorStyle {
    private TitleBarStyle titleBarStyle = new TitleBarStyle();
    private BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
    private SelectMainStyle selectMainStyle = new SelectMainStyle();

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    public BottomNavBarStyle getBottomBarStyle() {
        return bottomBarStyle;
    }

    public void setBottomBarStyle(BottomNavBarStyle bottomBarStyle) {
        this.bottomBarStyle = bottomBarStyle;
    }

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }
}
