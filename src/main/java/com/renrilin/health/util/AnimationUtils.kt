/*
 * Holds three animation helpers for views: a looping frame animation built from asset images, a
 * plain fade-in, and a fade to shown or hidden with a completion callback. Each one starts its
 * animation at once, and the two that build an animator or drawable return it so the caller can
 * stop or cancel it later.
 */
package com.renrilin.health.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

object AnimationUtils {

    enum class AnimationState { STATE_SHOW, STATE_HIDDEN }

    /**
     * Plays the images of an assets folder (in name order) as a looping frame animation on the
     * view, each frame shown for frameDuration ms.
     */
    fun playAnimationFromAssets(context: Context?, imageView: ImageView, folder: String, frameDuration: Int): AnimationDrawable {
        val assets = imageView.context.assets
        val animation = AnimationDrawable()
        // Names are sorted as text, so "frame10" comes before "frame2"; a null or empty listing
        // adds no frames.
        assets.list(folder)?.sorted()?.forEach { name ->
            assets.open("$folder/$name").use {
                animation.addFrame(BitmapDrawable(imageView.resources, BitmapFactory.decodeStream(it)), frameDuration)
            }
        }
        animation.isOneShot = false
        imageView.setImageDrawable(animation)
        animation.start()
        return animation
    }

    /** Fades the view in from transparent over duration ms. */
    fun fadeInAnimation(view: View, duration: Int): ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration.toLong()
            addUpdateListener { view.alpha = it.animatedValue as Float }
            start()
        }

    /** Fades the view out (STATE_HIDDEN) or in (STATE_SHOW), then calls onEnd. */
    fun showAndHiddenAnimation(view: View, state: AnimationState, duration: Int, onEnd: () -> Unit) {
        // Any state other than STATE_HIDDEN fades to full opacity; the fade starts from the view's
        // current alpha, not from 0 or 1.
        val to = if (state == AnimationState.STATE_HIDDEN) 0f else 1f
        view.animate().alpha(to).setDuration(duration.toLong()).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        }).start()
    }
}
