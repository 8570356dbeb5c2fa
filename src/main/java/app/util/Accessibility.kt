/*
 * Extension helpers that turn HTML into plain text and push accessibility events or announcements
 * from views.
 */
package app.util

import android.text.Html
import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * A null receiver gives an empty string rather than null.
 */
fun String?.stripHtml(): String =
    this?.let { text -> Html.fromHtml(text).toString() } ?: ""

fun View.notifyContentDescriptionChanged() {
    // send event
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
    // announce
    contentDescription?.let { text -> announceForAccessibility(text) }
}

fun View.requestA11yFocus() {
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
