package com.velbemex.vsc.mobile.horaireetresa.android.model.enums

enum class PromoCodeStatus {

    ALL_FAILED,     // Tout KO

    ALL_SUCCESS,    // Tout OK

    /**
     * Some promo codes succeeded and some failed.
     */
    MIXED

}
