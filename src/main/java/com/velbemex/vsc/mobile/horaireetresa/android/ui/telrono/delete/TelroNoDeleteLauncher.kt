/*
 * Declares how to open a delete dialog for a delete view, tied to a lifecycle coroutine scope.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete

import androidx.lifecycle.LifecycleCoroutineScope

interface TelroNoDeleteLauncher {
    fun showDeleteDialog(deleteView: TelroNoDeleteView,
        lifecycleOwner: LifecycleCoroutineScope
    )
}
