// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: told which row of a TV list took the focus.
package io.didomi.sdk

import android.view.View

interface OnFocusRecyclerViewListener {
    fun onItemFocused(view: View, position: Int)
}
