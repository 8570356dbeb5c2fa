/*
 * Keys for event details; each constant delegates CharSequence to its text, so it can be passed
 * where a CharSequence is expected, and toString gives that same text.
 */
package com.cysafen.sdk.ugap.common.events

enum class EventKeyInformation(val value: String) : CharSequence by value {
    ICCID("ICCID"),
    MESSAGE("MESSAGE"),
    CAUSE("CAUSE"),
    STATUS("STATUS"),
    TYPE("TYPE"),
    TAC("TAC"),
    FAILURE("FAILURE"),
    SW1_SW2("SW1_SW2"),
    OPERATION_ID("OPERATION_ID"),
    NFC_HW_CAPABILITY("NFC_HW_CAPABILITY"),
    ANDROID_SDK_INT_VERSION("ANDROID_SDK_INT_VERSION"),
    SOURCE_TYPE("SOURCE_TYPE"),
    MELRODEX_SERVICE_ID("MELRODEX_SERVICE_ID"),
    CALYPSO_ID("CALYPSO_ID");

    override fun toString(): String = value
}
