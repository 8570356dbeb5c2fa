/*
 * Turns the user's SAV form, the card's technical details and dump, and the device into one
 * SavSendFormRequest through a step builder. Application supplies the app identification string.
 * NavigoConnectSharedPreferences supplies the stored connection status, which is read each time
 * transform runs, so the access token sent is whatever is stored at that moment.
 */
package fr.velbemex.sdkidfm.data.sav.form.mapper

import android.app.Application
import fr.velbemex.sdkidfm.data.BuildConfig
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.data.sav.form.model.SavSendFormRequest
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import javax.inject.Inject

/**
 * Builds the SAV form request from the user's form, the card dump and the device details. The
 * stored access token, if any, is sent as the user's authorization.
 */
class SavFormMapper @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) {

    /**
     * Each builder step fills one section of the request. The form gets the SAV code, user
     * comment, product title and purchase date. The user gets the access token and the email. The
     * support gets the type, technical info, dump bytes and Calypso id. The app gets the
     * identification and the version name. Then come the Ugap data with the SDK error code and
     * statuses, the device, the purchase history, and the supporting files with the registration
     * number. The token is null when no connection status is stored.
     */
    internal suspend fun transform(
        savFormEntity: SavFormEntity,
        technicalInfo: TechnicalInfo,
        dumpFile: ByteArray?,
        savCode: SavCode,
        supportType: String,
        sdkCodeError: String,
        hceCardStatus: String?,
        calypsoId: String,
        activeSupportType: String?
    ): SavSendFormRequest = SavSendFormRequest.Builder()
        .savDataForm(
            codeSav = savCode.savCode,
            userComment = savFormEntity.field,
            productTitle = savFormEntity.contractName,
            productPurchaseDate = savFormEntity.contractSaleDate
        )
        .savDataUser(
            authorization = navigoConnectSharedPreferences.getUserConnectionStatus()?.accessToken,
            userEmail = savFormEntity.userEmail
        )
        .savDataSupport(supportType, technicalInfo, dumpFile, calypsoId)
        .savDataApp(
            xIdentification = application.getString(R.string.sdkidfm_sav_app_identification),
            versionName = BuildConfig.IDFM_VERSION_NAME
        )
        .savUgapMelrodexData(technicalInfo, sdkCodeError, hceCardStatus, activeSupportType)
        .savDataDevice()
        .savPurchaseHistory()
        .savDataJustificatory(savFormEntity.filesList, savFormEntity.registrationNumber)
        .build()
}
