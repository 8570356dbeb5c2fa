/*
 * Declares a single callback that receives a Context.
 */
package app.ui.text

import android.content.Context

interface ContextCallback {

    fun onContext(context: Context)
}
