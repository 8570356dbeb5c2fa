/*
 * Collects view helpers: copying text to the clipboard with a toast, enabling or disabling a view
 * tree while skipping listed ids, and checking whether a context can still show a dialog.
 */
package app.ui.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

fun copyToClipboard(messageRes: Int, textToCopy: String, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(null, textToCopy)
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()
    clipboard.setPrimaryClip(clip)
}

fun setEnabledExceptIds(view: View, enabled: Boolean, viewIdsNotIncluded: List<Int>) {
    // A listed view and its subtree are skipped unless some ancestor ViewGroup has an id outside
    // the list; the upward walk stops at the first parent that is not a ViewGroup.
    if (!viewIdsNotIncluded.contains(view.id) || hasParentOutsideIds(view.parent, viewIdsNotIncluded)) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setEnabledExceptIds(view.getChildAt(i), enabled, viewIdsNotIncluded)
            }
        }
    }
}

fun canShowDialog(context: Context?): Boolean {
    // Non-activity contexts, such as an application context, pass both activity checks.
    return context != null && !isFinishingActivity(context) && !isDestroyedActivity(context)
}

fun isFinishingActivity(context: Context): Boolean =
    context is FragmentActivity && context.isFinishing

fun isDestroyedActivity(context: Context): Boolean =
    context is FragmentActivity && context.isDestroyed

fun hasParentOutsideIds(view: ViewParent, viewIds: List<Int>): Boolean =
    view is ViewGroup && (!viewIds.contains(view.id) || hasParentOutsideIds(
        view.parent,
        viewIds
    ))
