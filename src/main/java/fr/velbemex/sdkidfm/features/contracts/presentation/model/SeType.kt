/*
 * Enum with exactly three constants; their declared order fixes each ordinal value.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation.model

enum class SeType {
    ESE,
    SIM,
    HCE
}
