package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * Provider of a product.
 */
public enum ProductProvider {
    /**
     * Declaration order fixes ordinal() and compareTo() results.
     */
    RESARAIL,
    SQILLS,
    NTV,
    MONDIAL_ASSIST,
    UNDEFINED;
}
