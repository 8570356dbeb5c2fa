package extensions.ui.view

import android.view.View

/**
 * Shows the view when visible is true, otherwise removes it from the layout.
 */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Hides the view: gone takes it out of the layout, otherwise it keeps its space.
 */
fun View.hide(gone: Boolean) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}
