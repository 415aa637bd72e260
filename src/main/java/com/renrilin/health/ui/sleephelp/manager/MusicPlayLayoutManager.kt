/*
 * Turns a LinearLayoutManager into a one-item-per-page pager by attaching a PagerSnapHelper, and
 * reports page events to an optional OnViewPagerListener. Attaching to a window registers the
 * manager as the RecyclerView's child attach listener and binds the snap helper.
 * scrollVerticallyBy keeps the latest delta in diffY, and the detach callback uses it to say which
 * way the page left. Each event is silently skipped until setOnViewPagerListener has been called.
 */
package com.renrilin.health.ui.sleephelp.manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class MusicPlayLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(
    context,
    orientation, reverseLayout
),
    RecyclerView.OnChildAttachStateChangeListener {

    private val pagerSnap = PagerSnapHelper()

    private var viewPagerListener: OnViewPagerListener? = null
    /**
     * Last dy passed to scrollVerticallyBy; only vertical scrolls update it, so it keeps its old
     * value (0 at start) otherwise.
     */
    var diffY = 0

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.addOnChildAttachStateChangeListener(this)
        pagerSnap.attachToRecyclerView(view)
    }

    /**
     * Only position 0 is reported on attach, so the first page is announced without a scroll
     * settling on it.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val position = getPosition(view)
        if (position == 0) {
            if (this.viewPagerListener != null) {
                this.viewPagerListener!!.onPageSelected(position, false)
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val position = getPosition(view)
        // A positive delta reports true and any other delta, including 0, reports false.
        if (diffY > 0) {
            if (this.viewPagerListener != null) {
                this.viewPagerListener!!.onPageRelease(true, position)
            }
        } else {
            if (this.viewPagerListener != null) {
                this.viewPagerListener!!.onPageRelease(false, position)
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // Report the snapped page once scrolling has come to rest
        if (state == 0) {
            // The snap view is the child the helper centers on once scrolling stops.
            val view = pagerSnap.findSnapView(this)!!
            val position = getPosition(view)
            if (this.viewPagerListener != null) {
                this.viewPagerListener!!.onPageSelected(
                    position,
                    position == itemCount - 1
                )
            }
        }

        super.onScrollStateChanged(state)
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.viewPagerListener = listener
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Stored before delegating, so detach callbacks fired during this scroll see the new
        // direction.
        diffY = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
