/*
 * Copies each animated integer into the bar's current height and invalidates the owning
 * ListeningView, so the next draw shows the new height.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator

internal class BarUpdateListener(private val bar: ListeningView.Bar, private val view: ListeningView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator?) {
    bar.currentHeight = animation?.animatedValue as Int
    view.invalidate()
  }
}
