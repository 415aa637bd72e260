// Stand-in for PictureSelector's SelectMainStyle (com.luck.picture.lib.style), not served: the picker's main list and select button; the stand-in picks through the system picker, so it only holds the values set.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    private int statusBarColor;
    private boolean darkStatusBarBlack;
    private boolean selectNumberStyle;
    private boolean previewSelectNumberStyle;
    private boolean previewDisplaySelectGallery;
    private boolean completeSelectRelativeTop;
    private boolean previewSelectRelativeBottom;
    private boolean adapterItemIncludeEdge;
    private int selectBackground;
    private int previewSelectBackground;
    private int selectNormalBackgroundResources;
    private int selectNormalTextColor;
    private String selectNormalText;
    private int adapterPreviewGalleryBackgroundResource;
    private int adapterPreviewGalleryItemSize;
    private String previewSelectText;
    private int previewSelectTextSize;
    private int previewSelectTextColor;
    private int previewSelectMarginRight;
    private int selectBackgroundResources;
    private int selectText;
    private int selectTextColor;
    private int mainListBackgroundColor;

    /**
     * This stub has no setter for statusBarColor, so this getter always returns 0;
     * PictureSelector's own SelectMainStyle has setStatusBarColor, which stores the color passed
     * in for this getter to return.
     */
    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * This stub has no setter for darkStatusBarBlack, so this getter always returns false;
     * PictureSelector's own SelectMainStyle has setDarkStatusBarBlack, which stores the flag
     * passed in.
     */
    public boolean isDarkStatusBarBlack() {
        return darkStatusBarBlack;
    }

    public boolean isSelectNumberStyle() {
        return selectNumberStyle;
    }

    public void setSelectNumberStyle(boolean selectNumberStyle) {
        this.selectNumberStyle = selectNumberStyle;
    }

    public boolean isPreviewSelectNumberStyle() {
        return previewSelectNumberStyle;
    }

    public void setPreviewSelectNumberStyle(boolean previewSelectNumberStyle) {
        this.previewSelectNumberStyle = previewSelectNumberStyle;
    }

    public boolean isPreviewDisplaySelectGallery() {
        return previewDisplaySelectGallery;
    }

    public void setPreviewDisplaySelectGallery(boolean previewDisplaySelectGallery) {
        this.previewDisplaySelectGallery = previewDisplaySelectGallery;
    }

    public boolean isCompleteSelectRelativeTop() {
        return completeSelectRelativeTop;
    }

    public void setCompleteSelectRelativeTop(boolean completeSelectRelativeTop) {
        this.completeSelectRelativeTop = completeSelectRelativeTop;
    }

    public boolean isPreviewSelectRelativeBottom() {
        return previewSelectRelativeBottom;
    }

    public void setPreviewSelectRelativeBottom(boolean previewSelectRelativeBottom) {
        this.previewSelectRelativeBottom = previewSelectRelativeBottom;
    }

    public boolean isAdapterItemIncludeEdge() {
        return adapterItemIncludeEdge;
    }

    public void setAdapterItemIncludeEdge(boolean adapterItemIncludeEdge) {
        this.adapterItemIncludeEdge = adapterItemIncludeEdge;
    }

    public int getSelectBackground() {
        return selectBackground;
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public int getPreviewSelectBackground() {
        return previewSelectBackground;
    }

    public void setPreviewSelectBackground(int previewSelectBackground) {
        this.previewSelectBackground = previewSelectBackground;
    }

    public void setSelectNormalBackgroundResources(int selectNormalBackgroundResources) {
        this.selectNormalBackgroundResources = selectNormalBackgroundResources;
    }

    public void setSelectNormalTextColor(int selectNormalTextColor) {
        this.selectNormalTextColor = selectNormalTextColor;
    }

    public void setSelectNormalText(String selectNormalText) {
        this.selectNormalText = selectNormalText;
    }

    public int getAdapterPreviewGalleryBackgroundResource() {
        return adapterPreviewGalleryBackgroundResource;
    }

    public void setAdapterPreviewGalleryBackgroundResource(int adapterPreviewGalleryBackgroundResource) {
        this.adapterPreviewGalleryBackgroundResource = adapterPreviewGalleryBackgroundResource;
    }

    public int getAdapterPreviewGalleryItemSize() {
        return adapterPreviewGalleryItemSize;
    }

    public void setAdapterPreviewGalleryItemSize(int adapterPreviewGalleryItemSize) {
        this.adapterPreviewGalleryItemSize = adapterPreviewGalleryItemSize;
    }

    public String getPreviewSelectText() {
        return previewSelectText;
    }

    public void setPreviewSelectText(String previewSelectText) {
        this.previewSelectText = previewSelectText;
    }

    public int getPreviewSelectTextSize() {
        return previewSelectTextSize;
    }

    public void setPreviewSelectTextSize(int previewSelectTextSize) {
        this.previewSelectTextSize = previewSelectTextSize;
    }

    public int getPreviewSelectTextColor() {
        return previewSelectTextColor;
    }

    public void setPreviewSelectTextColor(int previewSelectTextColor) {
        this.previewSelectTextColor = previewSelectTextColor;
    }

    public int getPreviewSelectMarginRight() {
        return previewSelectMarginRight;
    }

    public void setPreviewSelectMarginRight(int previewSelectMarginRight) {
        this.previewSelectMarginRight = previewSelectMarginRight;
    }

    public int getSelectBackgroundResources() {
        return selectBackgroundResources;
    }

    public void setSelectBackgroundResources(int selectBackgroundResources) {
        this.selectBackgroundResources = selectBackgroundResources;
    }

    public void setSelectText(int selectText) {
        this.selectText = selectText;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public int getMainListBackgroundColor() {
        return mainListBackgroundColor;
    }

    public void setMainListBackgroundColor(int mainListBackgroundColor) {
        this.mainListBackgroundColor = mainListBackgroundColor;
    }
}
