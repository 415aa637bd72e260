// Stand-in for Pager2Banner (com.to.aboomy.pager2banner), not served: a looping, optionally auto-turning ViewPager2 with a page indicator.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class Banner extends RelativeLayout {

    /**
     * The interval is fixed at 2.5 s, while Pager2Banner lets callers set it with
     * setAutoTurningTime.
     */
    private static final long TURN_INTERVAL_MS = 2500;

    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    @SuppressWarnings("rawtypes")
    private RecyclerView.Adapter adapter;
    private Indicator indicator;
    private boolean autoPlay = true;
    private boolean turning;
    private boolean beginPagerChange;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning || realCount() < 2) return;
            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setPageTransformer(transformers);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null && realCount() > 0) indicator.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                beginPagerChange = true;
                if (indicator != null && realCount() > 0) indicator.onPageSelected(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    beginPagerChange = false;
                    stopTurning();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int n = realCount();
                    int current = viewPager2.getCurrentItem();
                    if (n > 1 && current == 0) viewPager2.setCurrentItem(n, false);
                    if (n > 1 && current == n + 1) viewPager2.setCurrentItem(1, false);
                    if (autoPlay && !turning) startTurning();
                }
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** True once a page change has happened since the last drag started. */
    public boolean isBeginPagerChange() {
        return beginPagerChange;
    }

    private int realCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Pager position to the position in the adapter given to setAdapter (the pager adds a copy of the last page before the first and of the first after the last). */
    public int toRealPosition(int position) {
        int n = realCount();
        if (n < 2) return position;
        return ((position - 1) % n + n) % n;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Banner setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                viewPager2.getAdapter().notifyDataSetChanged();
                if (indicator != null) indicator.initIndicatorCount(realCount(), 0);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        viewPager2.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                int n = realCount();
                return n > 1 ? n + 2 : n;
            }

            @Override
            public int getItemViewType(int position) {
                return Banner.this.adapter.getItemViewType(toRealPosition(position));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return Banner.this.adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Banner.this.adapter.onBindViewHolder(holder, toRealPosition(position));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
                Banner.this.adapter.onBindViewHolder(holder, toRealPosition(position), payloads);
            }
        });
        viewPager2.setCurrentItem(realCount() > 1 ? 1 : 0, false);
        if (indicator != null) indicator.initIndicatorCount(realCount(), 0);
        if (autoPlay) startTurning();
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopTurning();
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        indicator.initIndicatorCount(realCount(), realCount() > 0 ? toRealPosition(viewPager2.getCurrentItem()) : 0);
        return this;
    }

    /** Clips the pages to corners of this radius (px). */
    public Banner setRoundCorners(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public void startTurning() {
        stopTurning();
        turning = true;
        postDelayed(turn, TURN_INTERVAL_MS);
    }

    private void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
