/*
 * Makes any view report itself to accessibility services as a Button with a given description. It
 * does this by installing a compat delegate that overwrites the node's class name and description.
 * When a clickable flag is given, the delegate also sets the view's clickability each time an
 * event is populated.
 */
package app.ui.text

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.reflect.KClass

private fun setAccessibilityClass(view: View, accessibilityClass: KClass<*>, clickable: Boolean?, description: String) {
    ViewCompat.setAccessibilityDelegate(view, object :
        AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = accessibilityClass.java.name
            info.contentDescription = description
        }

        override fun onPopulateAccessibilityEvent(v: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(v, event)
            // A null flag leaves clickability as it is.
            clickable?.let { v?.isClickable = it }
        }
    })
}

fun View.setAccessibilityClassToButton(clickable: Boolean?, contentDescription: String) {
    setAccessibilityClass(this, Button::class, clickable, contentDescription)
}
