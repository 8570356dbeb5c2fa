/*
 * Lets Adapters turn a FolderHolder into a legacy AftersaleFolder by delegating to toLegacyFolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.resaclient.Adapters
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder

class FolderHolderConverter : Adapters.Convert<FolderHolder, AftersaleFolder?> {

    /**
     * Returns null both for a null holder and for a holder whose stored folder the adapter cannot
     * convert.
     */
    override fun from(holder: FolderHolder?): AftersaleFolder? {
        return holder?.toLegacyFolder()
    }
}
