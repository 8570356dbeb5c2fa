/*
 * Searches depth-first, starting from the window's decor view. Each child's subtree is searched
 * completely before the next child, so the first FlutterView in child order wins; the result is
 * null if there is none.
 */
package com.solraren.flutter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import io.flutter.embedding.android.FlutterView

/**
 * Finds the view that shows the Flutter UI in an activity.
 */
class FlutterViewFinder {
    fun find(activity: Activity): View? = find(activity.window.decorView)

    private fun find(view: View): View? {
        if (view is FlutterView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
