/*
 * A Serializable, mutable holder for a discount offer type with its optional code and its editable
 * and warning flags. Equality and hashing use all four fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.vsc.mobile.horaireetresa.android.enums.OfferType
import java.io.Serializable

class DiscountViewData(var type: OfferType, var code: String? = null, var editable: Boolean = false, var warning: Boolean = false) : Serializable {

    /**
     * The primary constructor has defaults but no JvmOverloads, so Java sees only the
     * four-argument form. This constructor gives callers a two-argument form with both flags
     * false.
     */
    constructor(type: OfferType, code: String?) : this(type, code, false, false)

    override fun toString(): String {
        return "DiscountViewData(type=$type, code=$code, editable=$editable, hasWarning=$warning)"
    }

    /**
     * All four fields are vars. Changing one after the object is stored in a hash-based collection
     * changes its hash, and lookups can then miss it.
     */
    override fun equals(other: Any?) =
            when {
                this === other -> true
                other is DiscountViewData ->
                    type == other.type &&
                            code == other.code &&
                            editable == other.editable &&
                            warning == other.warning
                else -> false
            }


    /**
     * Folds each field with the 31-multiplier pattern. A null code counts as 0 and each flag as 1
     * or 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + if (editable) 1 else 0
        result = 31 * result + if (warning) 1 else 0
        return result
    }
}
