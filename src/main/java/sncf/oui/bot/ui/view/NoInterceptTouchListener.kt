package sncf.oui.bot.ui.view

import android.view.MotionEvent
import android.view.View

// Keeps the parent from intercepting touch events on the touched view
internal object NoInterceptTouchListener : View.OnTouchListener {
  override fun onTouch(view: View, ev: MotionEvent): Boolean {
    // Called on every event; returning false still lets the view handle the touch itself.
    view.parent.requestDisallowInterceptTouchEvent(true)

    return false
  }
}
