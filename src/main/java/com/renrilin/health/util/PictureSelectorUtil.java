/*
 * Builds the look of the picture selector screens as one PictureSelectorStyle made of three parts:
 * a main style for the photo grid and its selection marks, a title bar style and a bottom bar
 * style. All three are created fresh on every call and filled with the app's drawables, texts and
 * colors. Colors are resolved through the given context, so the result follows that context's
 * resources.
 */
package com.renrilin.health.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.renrilin.health.R;

/**
 * Holds only the static factory, and no state is kept between calls.
 */
public class PictureSelectorUtil {

    /** The app's picker look: numbered selection, white texts on a black list. */
    public static PictureSelectorStyle getUIStyle(Context context) {
        SelectMainStyle main = new SelectMainStyle();
        // Grid items show their selection order as a number, while the preview page shows a plain
        // checkbox drawn with the preview background set below.
        main.setSelectNumberStyle(true);
        main.setPreviewSelectNumberStyle(false);
        // In preview, the chosen items also appear in a gallery strip, whose background and item
        // size are set below.
        main.setPreviewDisplaySelectGallery(true);
        main.setSelectBackground(R.drawable.ps_default_num_selector);
        main.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        main.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        main.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        // The Normal setters style the complete button while nothing is chosen; the ps_send_num
        // text, its white color and the other background apply once items are selected.
        main.setSelectNormalText("完成");
        main.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // The strip's items are 52 dp converted to pixels for this screen, so at a density of 3
        // they are 156 px.
        main.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        main.setPreviewSelectText("选择");
        main.setPreviewSelectTextSize(14);
        main.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        // This margin is also given in dp and converted, so 6 dp becomes 18 px at a density of 3.
        main.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        main.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        main.setSelectText(R.string.ps_send_num);
        main.setSelectTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        main.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.black));
        main.setCompleteSelectRelativeTop(true);
        main.setPreviewSelectRelativeBottom(true);
        main.setAdapterItemIncludeEdge(false);

        TitleBarStyle title = new TitleBarStyle();
        // The title bar offers no cancel button, and the album title sits on the left with a grey
        // arrow beside it.
        title.setHideCancelButton(true);
        title.setAlbumTitleRelativeLeft(true);
        title.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        title.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        title.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

        BottomNavBarStyle bottom = new BottomNavBarStyle();
        bottom.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottom.setBottomPreviewNormalText("预览");
        bottom.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottom.setBottomPreviewNormalTextSize(16);
        // The bottom bar shows no count tip on the complete action; its preview label switches to
        // the ps_preview_num text once items are chosen.
        bottom.setCompleteCountTips(false);
        bottom.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottom.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.colorWhite));

        // The three sub-styles are attached to one container, which the caller hands to the
        // selector.
        PictureSelectorStyle style = new PictureSelectorStyle();
        style.setTitleBarStyle(title);
        style.setBottomBarStyle(bottom);
        style.setSelectMainStyle(main);
        return style;
    }
}
