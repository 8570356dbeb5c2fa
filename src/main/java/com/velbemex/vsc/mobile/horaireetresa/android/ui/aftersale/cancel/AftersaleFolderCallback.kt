/*
 * Callback that receives a reference together with its aftersale folder when a folder action
 * happens.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import com.velbemex.core.model.aftersale.AftersaleFolder

interface AftersaleFolderCallback {
    fun onFolderAction(reference: String, aftersaleFolder: AftersaleFolder)
}
