// Stand-in for BlurView (eightbitlab.com.blurview), not served: draws a blurred copy of what lies behind it in a root view.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.ceil

/** Blurs a bitmap by radius px (of the bitmap, which BlurView scales down 8 times). */
interface BlurAlgorithm {
    fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap
}

/** Box blur (three passes, close to a Gaussian) done on the CPU; the real one runs RenderScript. */
class RenderScriptBlur(@Suppress("UNUSED_PARAMETER") context: Context) : BlurAlgorithm {
    override fun blur(bitmap: Bitmap, blurRadius: Float): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        // The radius is cut to a whole number and clamped to 1..25 here, whereas RenderScript's
        // blur intrinsic takes a fractional radius and throws for one outside 0 < r ≤ 25.
        val r = blurRadius.toInt().coerceIn(1, 25)
        var pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            pixels = pass(pixels, w, h, r, horizontal = true)
            pixels = pass(pixels, w, h, r, horizontal = false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun pass(src: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean): IntArray {
        val out = IntArray(src.size)
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(len - 1, i + r)) {
                    val p = src[if (horizontal) line * w + k else k * w + line]
                    a += p ushr 24; red += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF; n++
                }
                out[if (horizontal) line * w + i else i * w + line] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        return out
    }
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var rootView: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var frameClearDrawable: Drawable? = null
    private var blurRadius = 16f
    private var blurEnabled = true
    private var capturing = false

    init {
        setWillNotDraw(false)
    }

    /** Blurs what rootView draws behind this view. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        this.rootView = rootView
        this.algorithm = algorithm
        invalidate()
        return this
    }

    /** Drawn under the captured root, e.g. the window background. */
    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClearDrawable = drawable
        invalidate()
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        invalidate()
        return this
    }

    fun setBlurEnabled(enabled: Boolean): BlurView {
        blurEnabled = enabled
        invalidate()
        return this
    }

    /**
     * The root is captured and blurred again on the UI thread inside every draw of this view; the
     * library instead refreshes its blur from a pre-draw listener it adds to the root.
     */
    override fun draw(canvas: Canvas) {
        if (capturing) return // this view is left out of its own snapshot
        val root = rootView
        val blur = algorithm
        if (blurEnabled && root != null && blur != null && width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(ceil(width / SCALE).toInt(), ceil(height / SCALE).toInt(), Bitmap.Config.ARGB_8888)
            val snapshot = Canvas(bitmap)
            val mine = IntArray(2).also { getLocationInWindow(it) }
            val theirs = IntArray(2).also { root.getLocationInWindow(it) }
            snapshot.scale(1 / SCALE, 1 / SCALE)
            snapshot.translate((theirs[0] - mine[0]).toFloat(), (theirs[1] - mine[1]).toFloat())
            frameClearDrawable?.let {
                it.setBounds(0, 0, root.width, root.height)
                it.draw(snapshot)
            }
            capturing = true
            try {
                root.draw(snapshot)
            } finally {
                capturing = false
            }
            canvas.drawBitmap(blur.blur(bitmap, blurRadius), null, Rect(0, 0, width, height), null)
        }
        super.draw(canvas)
    }

    private companion object {
        const val SCALE = 8f
    }
}
