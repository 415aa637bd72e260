// Stand-in for the Android support library's FastOutSlowInInterpolator, which the served SmartRefreshLayout
// MaterialHeader 2.1.0 was compiled against: the same curve as AndroidX's.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
