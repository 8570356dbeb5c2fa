/*
 * Copies each animated float into a LoadingView dot's radius and invalidates the view so draw uses
 * the new size.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator

internal class DotRadiusListener(private val dot: LoadingView.Dot, private val view: LoadingView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator?) {
    dot.radius = animation?.animatedValue as Float
    view.invalidate()
  }
}
