/*
 * Pairs one status per secure element source type with the single external card source status.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

data class NfcSourceTypesStatus(
    val nfcSecureElementSourceTypeStatus: List<NfcSecureElementSourceTypeStatus>,
    val nfcExternalCardSourceTypeStatus: NfcExternalCardSourceTypeStatus,
)
