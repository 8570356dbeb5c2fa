package com.quavinia.fusion.designsystemlib.view

import androidx.annotation.AttrRes

/**
 * List of formats
 */
enum class Format(val index: Int) {
    /** Short format */
    SHORT(0),

    /** Intermediate format */
    INTERMEDIATE(1),

    /** Long format */
    LONG(2);

    companion object {
        /**
         * Return a Format according to an attribute bundle id
         * @param attrId can be 0, 1 or 2
         */
        fun getByAttrId(@AttrRes attrId: Int): Format? {
            return try {
                // Looks up by declaration order, which matches index here: 2 gives LONG, while 3
                // or -1 gives null.
                values()[attrId]
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
    }
}
