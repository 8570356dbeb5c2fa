/*
 * Lists ticket delivery modes, each flagging whether a postal address is needed; only EAD, EADU,
 * EADN and EADI set that flag to true.
 */
package com.velbemex.core.model.common

enum class DeliveryMode(val needAddress: Boolean) {
    OPTION(needAddress = false),

    TOD(needAddress = false),
    BLS(needAddress = false),

    /**
     * These four are the only modes whose needAddress is true.
     */
    EAD(needAddress = true),
    EADU(needAddress = true),
    EADN(needAddress = true),
    EADI(needAddress = true),

    TODI(needAddress = false),
    IAD(needAddress = false),
    ELT(needAddress = false),

    TKL(needAddress = false),
    TKD(needAddress = false),
    TKD_FLIXBUS(needAddress = false),
    TKD_BLABLABUS(needAddress = false),
    TKD_EUROSTAR(needAddress = false),
    PAH(needAddress = false),

    REC(needAddress = false),

    DIGITAL(needAddress = false),
    TKOUIBUS(needAddress = false),
    OUIGO(needAddress = false),
    DEMATERIALIZED(needAddress = false),
    PHYSICAL_TICKET(needAddress = false)
}
