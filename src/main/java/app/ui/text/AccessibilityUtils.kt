/*
 * Holds static accessibility and theming helpers: a context with forced night mode, a one-time
 * spoken description after an action, touch exploration checks, announcements, focus moves and
 * numeric descriptions. Touch exploration decides the focus and numeric paths. When it is on, a
 * delayed focus event is sent and numeric descriptions are set. When it is off, focus is requested
 * directly and numeric descriptions are left alone. Announcements only need the manager to be
 * enabled.
 */
package app.ui.text

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import app.ui.dimens.Logger2

@Suppress("DEPRECATION")
object AccessibilityUtils {

    @JvmStatic
    fun withDarkMode(context: Context, darkMode: Boolean): Context {
        val dimens = context.resources
        val dimenConfig = dimens.configuration
        val config = Configuration(dimenConfig)
        // Clears only the night bits and sets the chosen one, so other uiMode bits such as the UI
        // type survive; a NIGHT_YES config asked for light mode keeps its type and gets NIGHT_NO.
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
            (if (darkMode) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO)
        return context.createConfigurationContext(config)
    }

    @JvmStatic
    fun setAccessibilityMessage(view: View, message: String) {
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            // Set by each action that super reports as performed and cleared on the next node info
            // build, so the message replaces the description once per successful action.
            private var actionPerformed: Boolean = false

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (actionPerformed) {
                    actionPerformed = false
                    info?.contentDescription =
                        message
                }
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                actionPerformed = super.performAccessibilityAction(host, action, args)
                return actionPerformed
            }
        }
    }

    @JvmStatic
    fun isTouchExplorationActive(context: Context?): Boolean {
        // A null context or a missing service yields false instead of throwing.
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return manager?.isTouchExplorationEnabled ?: false
    }

    @JvmStatic
    fun sendAccessibilityAnnouncement(context: Context?, text: String?) {
        if (context != null) {
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (manager.isEnabled) {
                try {
                    val event = AccessibilityEvent.obtain()
                    event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    event.text.add(text)
                    manager.sendAccessibilityEvent(event)
                } catch (e: RuntimeException) {
                    Logger2.logError(e.toString())
                }
            }
        }
    }

    @JvmStatic
    fun sendFocusEvent(context: Context, view: View?) {
        sendFocusEventDelayed(context, view, 1000L)
    }

    @JvmStatic
    fun sendFocusEventDelayed(context: Context, view: View?, delayMillis: Long) {
        // With touch exploration on, a focus event is posted after the delay; otherwise the view
        // requests focus at once and the delay is ignored.
        if (isTouchExplorationActive(context)) {
            if (view != null) {
                view.postDelayed({
                    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED).apply {
                        setSource(view)
                        className = this@AccessibilityUtils.javaClass.name
                        packageName = context.packageName
                        // Building the event also enables the view, just before the event is sent.
                        view.isEnabled = true
                    }
                    view.sendAccessibilityEventUnchecked(event)
                }, delayMillis)
            }
        } else {
            view?.requestFocus()
        }
    }

    @JvmStatic
    fun setNumericContentDescription(context: Context?, view: View?, value: String?) {
        if (!isTouchExplorationActive(context) || view == null)
            return
        try {
            // A null value becomes the text "null", and "007" becomes "7"; non-numeric text
            // throws, is logged and leaves the description unchanged.
            val stringValue = value?.toInt().toString()
            view.contentDescription = stringValue
        } catch (e: Exception) {
            Logger2.logErrorWithThrowable("Unable to parse value as integer !", e)
        }
    }

}
