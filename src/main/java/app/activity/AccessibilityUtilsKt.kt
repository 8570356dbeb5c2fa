/*
 * Extension helpers for views that move accessibility focus, hide a view from accessibility
 * services, and start an animation loaded from a resource id.
 */
package app.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import app.ui.text.AccessibilityUtils

fun View.requestFocusForAccessibility(delay: Long) {
    // When touch exploration is active, this waits the given delay, enables the view, and sends a
    // TYPE_VIEW_FOCUSED event sourced from this view. Otherwise focus is requested at once and the
    // delay is ignored.
    if (AccessibilityUtils.isTouchExplorationActive(context)) {
        postDelayed({
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            event.setSource(this)
            event.className = javaClass.name
            event.packageName = context.packageName
            isEnabled = true
            sendAccessibilityEventUnchecked(event)
        }, delay)
    } else {
        requestFocus()
    }
}

fun View.setViewNotImportantForAccessibility() {
    ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO)
}

fun View.startAnimation(animRes: Int) = startAnimation(AnimationUtils.loadAnimation(context, animRes))
