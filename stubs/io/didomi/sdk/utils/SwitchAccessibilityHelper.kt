// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: lets screen readers announce a consent switch as a switch.
package io.didomi.sdk.utils

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Switch

object SwitchAccessibilityHelper {
    fun setup(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Switch::class.java.name
            }
        }
    }
}
