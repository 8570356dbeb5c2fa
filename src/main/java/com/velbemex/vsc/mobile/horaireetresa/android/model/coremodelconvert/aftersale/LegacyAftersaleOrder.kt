/*
 * Converts core aftersale models into legacy ConsultOrderResult and BoFolder objects through
 * Adapters.from and their CreateFromModel factories. The JvmName exposes them to Java as
 * LegacyAftersaleOrder.
 */
@file:JvmName("LegacyAftersaleOrder")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.resaclient.Adapters
import com.velbemex.core.model.aftersale.AftersaleFolder as Folder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder as BoFolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.ConsultOrderResult

fun AftersaleOrder.toLegacyModel(): ConsultOrderResult {
    return Adapters.from(this, ConsultOrderResult.CreateFromModel()) as ConsultOrderResult
}

fun Folder.toLegacyModel(hup: String?): BoFolder {
	val boFolder = Adapters.from(this, BoFolder.CreateFromModel())
	// A non-null hup argument overrides the hupResourceId taken from the folder itself.
	boFolder.hupResourceId = hup ?: this.hupResourceId
	return boFolder
}
