/*
 * Adapts a Kotlin function to View.OnClickListener, passing the clicked view through.
 */
package com.velbemex.core.ui.webview

import android.view.View

class FunctionClickListener(private val function: ((view: View)->Unit)) : View.OnClickListener {
    override fun onClick(v: View) {
        function(v)
    }
}
