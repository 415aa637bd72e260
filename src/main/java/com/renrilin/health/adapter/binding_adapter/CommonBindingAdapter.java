/*
 * Static data-binding adapters that generated binding classes call when a layout sets one of these
 * attributes, turning bound values into direct view calls. They cover text and number formatting,
 * visibility, image loading through GlideUtil, RecyclerView setup and list replacement,
 * pull-to-refresh control, color tints and a few custom widgets. The class holds no fields, so
 * every result comes from the arguments of the call alone. Several adapters do nothing on null or
 * empty input, leaving whatever the view showed before.
 */
package com.renrilin.health.adapter.binding_adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.widget.CircleProgress;
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoClassicsFooter;
import com.renrilin.health.widget.refresh.DidoClassicsHeader;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

import java.util.List;

public class CommonBindingAdapter {

    /**
     * Overrides android:text for String values. Null and empty both clear the view, so a recycled
     * row never keeps its previous text.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView textView, String s) {
        if (!TextUtils.isEmpty(s)) {
            textView.setText(s);
        } else {
            textView.setText("");
        }
    }

    /**
     * Passing a null typeface applies the style to the default font family, so any custom font set
     * earlier on this view is dropped.
     */
    @BindingAdapter("bold")
    public static void setBold(TextView textView, boolean bold) {
        if (bold) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter("android:src")
    public static void setImageRes(ImageView imageView, int src) {
        imageView.setImageResource(src);
    }

    /**
     * Loads only when the URL is non-empty; a null or empty src leaves the image the view already
     * shows.
     */
    @BindingAdapter("android:src_net")
    public static void loadImg(ImageView imageView, String src) {
        if (!TextUtils.isEmpty(src)) {
            GlideUtil.loadImg(imageView.getContext(), src, imageView);
        }
    }

    /**
     * Because requireAll is false, a layout may omit round, and the binding then passes 0 for it.
     * The empty-src rule of loadImg applies here as well.
     */
    @BindingAdapter(value = {"android:src_net", "round"}, requireAll = false)
    public static void loadRoundedImg(ImageView imageView, String src, int round) {
        if (!TextUtils.isEmpty(src)) {
            GlideUtil.loadRoundedImg(imageView, src, imageView, round);
        }
    }

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }


    @BindingAdapter("recyclerViewAdapterSet")
    public static void adapter(RecyclerView recyclerView, BaseQuickAdapter brvahAdapter) {
        recyclerView.setAdapter(brvahAdapter);
    }

    @BindingAdapter({"layoutManager", "recyclerViewAdapterSet"})
    public static void initRv(RecyclerView rv, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter brvahAdapter) {
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(brvahAdapter);
    }

    /**
     * Replaces the adapter's rows with data via setList. If either the adapter or the list is
     * null, the current rows stay as they are.
     */
    @BindingAdapter(value = {"android:data"})
    public static void setNewData(RecyclerView recyclerView, BaseQuickAdapter brvahAdapter, List data) {
        if (brvahAdapter != null && data != null) {
            brvahAdapter.setList(data);
        }
    }

    /**
     * Each call adds one more decoration and removes none, so a rebind with a new value stacks it
     * on top of the earlier ones.
     */
    @BindingAdapter("itemDecoration")
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * The value is passed straight through, so it must be View.VISIBLE, INVISIBLE or GONE.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, int value) {
        view.setVisibility(value);
    }

    /**
     * False uses INVISIBLE, so the view keeps its space in the layout; use isGone when that space
     * should collapse.
     */
    @BindingAdapter("isVisible")
    public static void setIsVisible(View view, boolean visible) {
      view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * This is the opposite sense to isVisible: true hides the view and also removes its space.
     */
    @BindingAdapter("isGone")
    public static void setIsGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("setPhone")
    public static void setPhone(TextView textView, String phone) {
        // Keeps the first three and the last two characters, masks the rest
        if (phone == null) {
            textView.setText("");
            return;
        }
        // Strings shorter than three characters are shown unmasked. For lengths three and four the
        // kept head and tail overlap, so "1234" becomes "123******34".
        if (phone.length() < 3) {
            textView.setText(phone);
            return;
        }
        // Example: "12345678901" becomes "123******01". The mask is always six asterisks, however
        // many characters are hidden.
        textView.setText(phone.substring(0, 3) + "******" + phone.substring(phone.length() - 2));
    }

    @BindingAdapter("onTouch")
    public static void setOnTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /**
     * The Object overload of String.valueOf is chosen here, so null shows the text "null" and 1.0
     * shows "1.0". The Integer and Float variants below behave the same way.
     */
    @BindingAdapter("setDoubleText")
    public static void setDoubleText(TextView textView, Double v) {
        textView.setText(String.valueOf(v));
    }

    @BindingAdapter("setIntegerText")
    public static void setIntegerText(TextView textView, Integer v) {
        textView.setText(String.valueOf(v));
    }

    @BindingAdapter("setFloatText")
    public static void setFloatText(TextView textView, Float v) {
        textView.setText(String.valueOf(v));
    }

    /**
     * Unlike setFloatText, both null and negative values show "0": -1.5 gives "0" and 2.5 gives
     * "2.5".
     */
    @BindingAdapter("setNonNegativeFloatText")
    public static void setNonNegativeFloatText(TextView textView, Float v) {
        if (v == null) {
            textView.setText("0");
        } else {
            textView.setText(v < 0 ? "0" : String.valueOf(v));
        }
    }

    /**
     * Hides the TextView entirely when str is null or empty, so no blank line is left in the
     * layout.
     */
    @BindingAdapter("isEmpty")
    public static void setEmptyTxtVisibility(TextView view, String str) {
        if (TextUtils.isEmpty(str)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This shares its attribute with the String overload, and the type of the bound value decides
     * which one runs. The view acts as an empty-state placeholder: it is shown only for a non-null
     * list with no items, and hidden for null or non-empty lists.
     */
    @BindingAdapter("isEmpty")
    public static void setEmptyVisibility(View view, List data) {
        if (data == null) {
            view.setVisibility(View.GONE);
        } else {
            if (data.size() > 0) {
                view.setVisibility(View.GONE);
            } else {
                KLog.d(" “View.VISIBLE");
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    @BindingAdapter("setOnRefreshLoadMoreListener")
    public static void setOnRefreshLoadMoreListener(DidoSmartRefreshLayout smartRefreshLayout, OnRefreshLoadMoreListener listener) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    /**
     * Only true starts an automatic refresh; false does not stop one that is already running.
     */
    @BindingAdapter("isAutoRefreshAnim")
    public static void isAutoRefreshAnim(DidoSmartRefreshLayout smartRefreshLayout, boolean refresh) {
        if (refresh) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @BindingAdapter("setAccentColor")
    public static void setAccentColor(DidoClassicsHeader classicsHeader, int color) {
        classicsHeader.setAccentColor(color);
    }

    @BindingAdapter("setAccentColor")
    public static void setAccentColor(DidoClassicsFooter classicsFooter, int color) {
        classicsFooter.setAccentColor(color);
    }


    /**
     * The status must not be null. Nothing happens until isFinishing is set; then isSuceess picks
     * a normal or a failed finish. isHeader is checked before isFooter, so a status with both
     * flags only finishes the refresh, and one with neither flag finishes nothing.
     */
    @BindingAdapter("notifyRefreshStatus")
    public static void notifyRefreshStatus(DidoSmartRefreshLayout smartRefreshLayout, BaseDidoViewModel.RefreshStatus status) {
        if (status.isFinishing) {
            if (status.isSuceess) {
                if (status.isHeader) {
                    smartRefreshLayout.finishRefresh();
                } else if (status.isFooter) {
                    smartRefreshLayout.finishLoadMore();
                }
            } else {

                if (status.isHeader) {
                    smartRefreshLayout.finishRefresh(false);
                } else if (status.isFooter) {
                    smartRefreshLayout.finishLoadMore(false);
                }

            }

        }
    }

    @BindingAdapter("srlEnableLoadMore")
    public static void setSrlEnableLoadMore(DidoSmartRefreshLayout smartRefreshLayout, boolean loadMore) {
        smartRefreshLayout.setEnableLoadMore(loadMore);
    }

    @BindingAdapter("setEnableRefresh")
    public static void setEnableRefresh(DidoSmartRefreshLayout smartRefreshLayout, boolean enableRefresh) {
        smartRefreshLayout.setEnableRefresh(enableRefresh);
    }


    @BindingAdapter("isNoMoreData")
    public static void isNoMoreData(DidoSmartRefreshLayout smartRefreshLayout, boolean noMore) {
        smartRefreshLayout.setNoMoreData(noMore);
    }

    @BindingAdapter("setLoadingBackgroundColor")
    public static void setLoadingBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }


    /**
     * colorStr must be in a form Color.parseColor accepts, or it throws IllegalArgumentException;
     * null or empty returns early and keeps the current tint. The alpha argument scales the
     * color's own alpha instead of replacing it.
     */
    @BindingAdapter("setBackgroundTintWithAlpha")
    public static void setBackgroundTintWithAlpha(View view, String colorStr, float alpha) {
        if (TextUtils.isEmpty(colorStr)) {
            return;
        }
        Context context = view.getContext();
        @ColorInt int color = android.graphics.Color.parseColor(colorStr);
        // The cast truncates. "#FF0000" has alpha 255, so an alpha of 0.5 gives 127; "#80FF0000"
        // has alpha 128 and gives 64.
        int alphaInt = (int) (Color.alpha(color) * alpha);
        int alphaColor = android.graphics.Color.argb(alphaInt, Color.red(color), Color.green(color), Color.blue(color));
        ColorStateList colorStateList = ColorStateList.valueOf(alphaColor);
        view.setBackgroundTintList(colorStateList);
    }


    /**
     * Parsing follows the same rules as setBackgroundTintWithAlpha, but the parsed color is used
     * unchanged.
     */
    @BindingAdapter("setBackgroundTint")
    public static void setBackgroundTint(View view, String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return;
        }
        @ColorInt int color = android.graphics.Color.parseColor(colorStr);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        view.setBackgroundTintList(colorStateList);
    }

    @BindingAdapter("setTitleBarTitle")
    public static void setTitleBarTitle(TitleBar titleBar, String s) {
        titleBar.setTitle(s);
    }

    /**
     * The value is unboxed, so a null Float throws NullPointerException. A non-null value sets the
     * guide's position as a fraction of its parent.
     */
    @BindingAdapter("setLayoutConstraintGuidePercent")
    public static void setLayoutConstraintGuidePercent(Guideline guideline, Float value) {
        guideline.setGuidelinePercent(value);
    }

    /**
     * This behaves exactly like setTitleBarTitle; both attribute names forward to
     * TitleBar.setTitle.
     */
    @BindingAdapter("setTitleName")
    public static void setTitleName(TitleBar titleBar, String s) {
        titleBar.setTitle(s);
    }


    @BindingAdapter("setCircleProgressColor")
    public static void setCircleProgressColor(CircleProgress circleProgress, int color) {
        circleProgress.setProgressColor(color);
    }


    @BindingAdapter("setCircleProgress")
    public static void setCircleProgress(CircleProgress circleProgress, float progress) {
        circleProgress.setProgress(progress);
    }


    /**
     * SeekBar clamps progress to its current max. When a layout binds both attributes, a progress
     * applied before the max can therefore be cut short.
     */
    @BindingAdapter("setSeekBarProgress")
    public static void setSeekBarProgress(SeekBar seekBar, int progress) {
        seekBar.setProgress(progress);
    }


    @BindingAdapter("setSeekBarMax")
    public static void setSeekBarMax(SeekBar seekBar, int max) {
        seekBar.setMax(max);
    }


}
