/*
 * Looks up a Calypso identifier through the UGAP entry point, reading either from a scanned NFC
 * card or from a secure element. Both getCalypsoId overloads ask UgapEntryPointProvider for an
 * entry point and build ReadParameters from a source type and an optional tag. They then return
 * the string form of the entry point's getCalypsoId result. The overloads differ only in how the
 * source type is chosen: one derives it from an NfcSelectedFeature using
 * SecureElementSupportTypeRepository, and the other maps an NfcSupportType directly.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common

import android.nfc.Tag
import android.util.Log

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.getSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.toSourceType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.EntryPointReadyResponse
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

import javax.inject.Inject

internal class UgapCalypsoIdRepository @Inject constructor(
    private val ugapEntryPointProvider: UgapEntryPointProvider,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) : CalypsoIdRepository {

    companion object {
        private const val TAG = "UgapCalypsoIdRepo"
    }

    override suspend fun getCalypsoId(nfcSelectedFeature: NfcSelectedFeature, nfcTag: Tag?): String {
        Log.d(TAG, "getOrFetchCalypsoId, nfcSelectedFeature : $nfcSelectedFeature")
        val entryPoint = ugapEntryPointProvider.getInstance()
        // Any provider response other than Success, including a null one, ends in the
        // IllegalStateException below, so callers get an exception rather than a result.
        if (entryPoint is EntryPointReadyResponse.Success) {
            val params = buildReadParameters(nfcSelectedFeature, nfcTag)
            return entryPoint.entryPoint.getCalypsoId(params).toString()
        } else {
            throw IllegalStateException("Calypso number should not be null")
        }
    }

    override suspend fun getCalypsoId(supportType: NfcSupportType, nfcTag: Tag?): String {
        Log.d(TAG, "getOrFetchCalypsoId, supportType : $supportType")
        val entryPoint = ugapEntryPointProvider.getInstance()
        if (entryPoint is EntryPointReadyResponse.Success) {
            // The when covers both NfcSupportType cases, so no else branch is needed and every
            // support type produces parameters.
            val params = when (supportType) {
                // For an external card the scanned tag is passed through. For a secure element the
                // tag argument is ignored and null is sent, so the source type alone selects what
                // is read.
                NfcSupportType.ExternalCard -> ReadParameters(SourceType.EXTERNAL_CARD, nfcTag)
                is NfcSupportType.SecureElement -> ReadParameters(supportType.secureElementSupportType.toSourceType(), null)
            }
            return entryPoint.entryPoint.getCalypsoId(params).toString()
        } else {
            throw IllegalStateException("Calypso number should not be null")
        }
    }

    private suspend fun buildReadParameters(
        feature: NfcSelectedFeature,
        tag: Tag?,
    ): ReadParameters {
        // getSourceType is a suspending mapping that consults the secure-element repository, so
        // this helper must itself run inside a coroutine.
        val sourceType = feature.getSourceType(secureElementSupportTypeRepository)
        return ReadParameters(sourceType, tag)
    }
}
