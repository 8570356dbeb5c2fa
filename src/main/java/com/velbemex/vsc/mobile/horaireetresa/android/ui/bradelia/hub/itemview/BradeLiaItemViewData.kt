/*
 * Carries everything one commercial card needs to be drawn, and is Serializable so it can be
 * stored or passed whole. Prices are BradeLiaItemAmount values, and the nullable fields stand for
 * optional parts of the card. Equality and hash cover all fifteen fields by value, so two
 * instances built from the same data are interchangeable. Because name is a var and part of the
 * hash, changing it after storing the object in a hash-based collection makes it unfindable there.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview

import com.velbemex.core.model.bradelia.PushedCardType
import com.velbemex.core.model.common.BradeLiaType
import java.io.Serializable

/**
 * All the UI data needed to fill a commercial card
 */

class BradeLiaItemViewData(
    var name: String,
    val ageRange: String?,
    val mention: String?,
    val time: String?,
    val iconUrl: String?,
    val colorHex: String,
    val price: BradeLiaItemAmount?,
    val initialPrice: BradeLiaItemAmount?,
    val reduction: BradeLiaItemAmount?,
    val validity: String,
    val advantages: List<String>,
    val infos: String,
    val ctaText: String,
    val cardType: BradeLiaType,
    val pushedCardType: PushedCardType
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BradeLiaItemViewData) return false

        // Nullable fields compare through ==, so two nulls are equal and a null never equals a
        // value.
        if (name != other.name) return false
        if (ageRange != other.ageRange) return false
        if (mention != other.mention) return false
        if (time != other.time) return false
        if (iconUrl != other.iconUrl) return false
        if (colorHex != other.colorHex) return false
        if (price != other.price) return false
        if (initialPrice != other.initialPrice) return false
        if (reduction != other.reduction) return false
        if (validity != other.validity) return false
        // List equality compares element by element, so the same advantages in another order make
        // the objects differ.
        if (advantages != other.advantages) return false
        if (infos != other.infos) return false
        if (ctaText != other.ctaText) return false
        if (cardType != other.cardType) return false
        return pushedCardType == other.pushedCardType
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field's hash. A
        // null field contributes 0.
        var result = name.hashCode()
        result = 31 * result + (ageRange?.hashCode() ?: 0)
        result = 31 * result + (mention?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (initialPrice?.hashCode() ?: 0)
        result = 31 * result + (reduction?.hashCode() ?: 0)
        result = 31 * result + validity.hashCode()
        result = 31 * result + advantages.hashCode()
        result = 31 * result + infos.hashCode()
        result = 31 * result + ctaText.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + pushedCardType.hashCode()
        return result
    }

    /**
     * Nested amounts print through BradeLiaItemAmount.toString, and the list prints through its
     * own toString.
     */
    override fun toString(): String {
        return "BradeLiaItemViewData(name=$name, ageRange=$ageRange, mention=$mention, time=$time" +
                ", iconUrl=$iconUrl, colorHex=$colorHex, price=$price, initialPrice=$initialPrice, reduction=$reduction" +
                ", validity=$validity, advantages=$advantages, infos=$infos, ctaText=$ctaText, cardType=$cardType" +
                ", pushedCardType=$pushedCardType)"
    }
}
