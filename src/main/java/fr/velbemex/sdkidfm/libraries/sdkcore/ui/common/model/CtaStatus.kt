/*
 * Lists three states (enable, disable and loading) with no data attached.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model

enum class CtaStatus {
    ENABLE,
    DISABLE,
    LOADING;
}
