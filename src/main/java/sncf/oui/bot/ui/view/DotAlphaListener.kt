/*
 * Feeds each animated integer into a LoadingView dot as its alpha. It rebuilds the dot's paint
 * colour from that alpha plus three integer resources, used as red, green and blue. It then
 * invalidates the view so the dot is redrawn.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.graphics.Color
import sncf.oui.bot.R

internal class DotAlphaListener(private val dot: LoadingView.Dot, private val view: LoadingView) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator?) {
    dot.alpha = animation?.animatedValue as Int
    dot.paint.color = Color.argb(dot.alpha, view.resources.getInteger(R.integer.colorPrimaryGreen), view.resources.getInteger(R.integer.colorLightGreenSelected), view.resources.getInteger(R.integer.colorLightGreen))
    view.invalidate()
  }
}
