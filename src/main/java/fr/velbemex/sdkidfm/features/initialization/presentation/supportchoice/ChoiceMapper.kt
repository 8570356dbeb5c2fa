/*
 * Turns each support-choice state from the view model into a Choice that describes the card shown
 * for it: header image, title, description, enabled flag and an optional warning with its
 * severity. Demat states share one title, and topup states share another. Within each group the
 * card differs by whether the option is usable, incompatible, switched off, or usable with only
 * purchase blocked. The mapper holds no state and is built by injection.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import javax.inject.Inject

class ChoiceMapper @Inject constructor() {

    /**
     * The when is an expression with no else branch, so it must cover every ChoiceState. Adding a
     * state breaks compilation until it gets a branch here.
     */
    fun toChoice(choiceState: SupportChoiceViewModel.ChoiceState) = when (choiceState) {
        // The three install states map to one identical card, and these are the only branches that
        // pass enabled = true explicitly.
        ChoiceState.DematSimInstall,
        ChoiceState.DematEseInstall,
        ChoiceState.DematHceInstall -> Choice(
            headerImgRes = R.drawable.ic_se_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_demat_success,
            enabled = true
        )
        // Same image and texts as the install card, but enabled is left to Choice's default.
        ChoiceState.DematCatalog -> Choice(
            headerImgRes = R.drawable.ic_se_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_demat_success
        )
        // Incompatible device: disabled image and failure text, with no warning or enabled flag
        // passed.
        ChoiceState.DematDisabledNotCompatible -> Choice(
            headerImgRes = R.drawable.ic_se_disabled,
            titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_demat_echec
        )
        // Feature switched off: the card is explicitly disabled and carries an ALERT-level
        // warning.
        ChoiceState.DematDisabledFeatureDisabled -> Choice(
            headerImgRes = R.drawable.ic_se_disabled,
            titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_demat_disabled,
            enabled = false,
            warningStringRes = R.string.nfc_idfm_support_choice_demat_disabled_warning,
            warningSeverity = Severity.ALERT
        )
        // Catalog disabled keeps the enabled image and success text and only adds a WARNING-level
        // purchase-disabled note, leaving enabled at its default.
        ChoiceState.DematDisabledCatalogDisabled -> Choice(
            headerImgRes = R.drawable.ic_se_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_demat_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_demat_success,
            warningStringRes = R.string.nfc_idfm_support_choice_demat_purchase_disabled_warning,
            warningSeverity = Severity.WARNING
        )
        // Both topup states share the same card.
        ChoiceState.TopUpCatalog,
        ChoiceState.TopupInitialize -> Choice(
            headerImgRes = R.drawable.ic_external_card_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_topup_success
        )
        // Differs from the previous topup card only in its description text.
        ChoiceState.TopupInitializeIsOnlyOption -> Choice(
            headerImgRes = R.drawable.ic_external_card_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_topup_success_onlyoption
        )
        // Mirrors the demat incompatible branch, with topup image and texts.
        ChoiceState.TopupDisabledNotCompatible -> Choice(
            headerImgRes = R.drawable.ic_external_card_disabled,
            titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_topup_echec
        )
        // Mirrors the demat switched-off branch: disabled and ALERT warning.
        ChoiceState.TopupDisabledFeatureDisabled -> Choice(
            headerImgRes = R.drawable.ic_external_card_disabled,
            titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_topup_disabled,
            enabled = false,
            warningStringRes = R.string.nfc_idfm_support_choice_topup_disabled_warning,
            warningSeverity = Severity.ALERT
        )
        // Mirrors the demat catalog-disabled branch: enabled image with a WARNING-level note.
        ChoiceState.TopupDisabledCatalogDisabled -> Choice(
            headerImgRes = R.drawable.ic_external_card_enabled,
            titleStringRes = R.string.nfc_idfm_support_choice_topup_title,
            descriptionStringRes = R.string.nfc_idfm_support_choice_topup_success,
            warningStringRes = R.string.nfc_idfm_support_choice_topup_purchase_disabled_warning,
            warningSeverity = Severity.WARNING
        )
    }
}
