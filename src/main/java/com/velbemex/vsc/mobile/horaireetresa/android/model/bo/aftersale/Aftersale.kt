/*
 * Holds the after-sale options of a booking as a serializable app model. Builds it from the core
 * library's aftersale object by turning each operation entry into a local operation constant and
 * copying ouibusUrl as is.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale

import com.velbemex.resaclient.Adapters
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AfterSaleOperation
import java.io.Serializable
import com.velbemex.core.model.aftersale.AfterSaleOperation as VscAfterSaleOperation
import com.velbemex.core.model.aftersale.Aftersale as VscAftersale

data class Aftersale(
    val operations: List<AfterSaleOperation> = listOf(),
    val ouibusUrl: String? = null
) : Serializable {

    class CreateFromModel : Adapters.Convert<VscAftersale, Aftersale> {

        private fun convertAfterSaleOperations(operations: List<VscAfterSaleOperation>?): List<AfterSaleOperation> {
            // A null list gives an empty result. Entries whose name is null, blank or matches no
            // local constant are dropped, and the rest keep their order; names A, blank, unknown
            // give just A's constant.
            return (operations ?: listOf()).mapNotNull { operation ->
                operation.name
                    .takeUnless(String?::isNullOrBlank)
                    ?.let {
                        try {
                            AfterSaleOperation.valueOf(it)
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            // An unknown name is skipped rather than failing the whole conversion.
                            null
                        }
                    }
            }
        }

        override fun from(response: VscAftersale): Aftersale {
            return Aftersale(
                operations = convertAfterSaleOperations(response.operations),
                ouibusUrl = response.ouibusUrl
            )
        }
    }
}
