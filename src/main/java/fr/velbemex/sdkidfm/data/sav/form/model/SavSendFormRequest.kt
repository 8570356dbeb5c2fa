/*
 * Gathers the support-request sections set on Builder into one flat map, then splits that map into
 * plain form fields and multipart file parts. Each section is a nullable map merged into this
 * HashMap at construction, in a fixed order. toDataMap returns every entry except the "fileList"
 * and "file" keys. toFilesList turns those two keys into file parts through FileRequestBody.
 */
package fr.velbemex.sdkidfm.data.sav.form.model

import android.content.Context
import android.net.Uri
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataApp
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataDevice
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataForm
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataJustificatory
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataSupport
import fr.velbemex.sdkidfm.data.sav.common.model.SavDataUser
import fr.velbemex.sdkidfm.data.sav.common.model.SavPurchaseHistory
import fr.velbemex.sdkidfm.data.sav.common.model.SavUgapMelrodexData
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import okhttp3.MultipartBody
import java.io.IOException

/**
 * The constructor is private, so instances come only from Builder.build; the section properties
 * keep the typed sections alongside their merged entries.
 */
internal class SavSendFormRequest private constructor(
    val savDataForm: SavDataForm?,
    val savDataUser: SavDataUser?,
    val savDataSupport: SavDataSupport?,
    val savDataApp: SavDataApp?,
    val savUgapMelrodexData: SavUgapMelrodexData?,
    val savDataDevice: SavDataDevice?,
    val savPurchaseHistory: SavPurchaseHistory?,
    val savDataJustificatory: SavDataJustificatory?,
) : HashMap<String, Any>() {

    /**
     * Sections are merged in this order, so a key in a later section overwrites the same key from
     * an earlier one. For example, a key shared by savDataForm and savDataJustificatory ends up
     * with the justificatory value.
     */
    init {
        addEntries(savDataForm)
        addEntries(savDataUser)
        addEntries(savDataSupport)
        addEntries(savDataApp)
        addEntries(savUgapMelrodexData)
        addEntries(savDataDevice)
        addEntries(savPurchaseHistory)
        addEntries(savDataJustificatory)
    }

    @Suppress("UNCHECKED_CAST")
    private fun addEntries(map: Map<String, Any?>?) {
        // A section that was never set adds no entries.
        map ?: return
        putAll(map as Map<String, Any>)
    }

    /**
     * Every value kept here is cast to String, so any other value type, or null, under a non-file
     * key makes this throw.
     */
    fun toDataMap(): Map<String, String> = HashMap<String, String>().apply {
        this@SavSendFormRequest.forEach {
            if (it.key != "fileList" && it.key != "file") put(it.key, it.value as String)
        }
    }

    /**
     * Files from "fileList" come first in list order, followed by the dump under "file" if
     * present. Every part uses the form name "file", and each file is read when this is called, so
     * a read failure surfaces here.
     */
    @Throws(IOException::class)
    fun toFilesList(context: Context): List<MultipartBody.Part> {
        // FORM type makes the parts multipart/form-data fields.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)

        // If "fileList" is missing or is not a MutableList, no picked files are added. Each
        // element is cast to Uri, and its position becomes the index, giving names such as file0
        // and file1.
        val fileUris = this["fileList"] as? MutableList<*>
        val files = mutableListOf<FileRequestBody>().apply {
            fileUris?.let { uriList ->
                addAll(
                    uriList.mapIndexed { index, uriElt ->
                        FileRequestBody(context = context, uri = uriElt as Uri, index = index)
                    }
                )
            }
        }

        // Dump file
        this["file"]?.let { dumpBytes -> files.add(FileRequestBody(context = context, isDumpFile = true, dumpByteArray = dumpBytes as ByteArray)) }

        // Set only for an entry whose body is not null. So no parts are returned when no body
        // could be read.
        var hasFiles = false
        // Entries whose body reads as null are skipped, so three files where one yields no bytes
        // produce two parts.
        files.map { uri ->
            uri.getRequestBody()?.let { file ->
                builder.addFormDataPart(
                    name = "file",
                    filename = uri.getFileName(),
                    body = file,
                )
            }?.also { hasFiles = true }
        }

        // OkHttp's MultipartBody.Builder.build throws when no part was added, so an empty list is
        // returned instead in that case.
        return if (hasFiles) builder.build().parts else listOf()
    }

    /**
     * Each setter replaces one section and returns this builder, so calls chain; calling a setter
     * twice keeps only the last value.
     */
    internal data class Builder(
        var savDataForm: SavDataForm? = null,
        var savDataUser: SavDataUser? = null,
        var savDataSupport: SavDataSupport? = null,
        var savDataApp: SavDataApp? = null,
        var savUgapMelrodexData: SavUgapMelrodexData? = null,
        var savDataDevice: SavDataDevice? = null,
        var savPurchaseHistory: SavPurchaseHistory? = null,
        var savDataJustificatory: SavDataJustificatory? = null,
    ) {

        /**
         * Null comment, title or date becomes an empty string, so every field of this section is a
         * non-null String.
         */
        fun savDataForm(
            codeSav: String,
            userComment: String?,
            userChoice: String = "",
            productTitle: String? = "",
            productPurchaseDate: String? = "",
        ) = apply {
            savDataForm = SavDataForm(
                codeSav = codeSav,
                userComment = userComment ?: "",
                userChoice = userChoice,
                productTitle = productTitle ?: "",
                productPurchaseDate = productPurchaseDate ?: "",
            )
        }

        /**
         * Null authorization or email becomes an empty string.
         */
        fun savDataUser(
            authorization: String?,
            userEmail: String?,
        ) = apply {
            savDataUser = SavDataUser(
                authorization = authorization ?: "",
                userEmail = userEmail ?: "",
            )
        }

        /**
         * The csn field takes calypsoId, and a missing uiccId or eseId on technicalInfo becomes an
         * empty string.
         */
        fun savDataSupport(
            nfcSupportType: String,
            technicalInfo: TechnicalInfo,
            file: ByteArray?,
            calypsoId: String,
        ) = apply {
            savDataSupport = SavDataSupport(
                supportType = nfcSupportType,
                csn = calypsoId,
                uiccId = technicalInfo.uiccId ?: "",
                eseId = technicalInfo.eseId ?: "",
                file = file,
            )
        }

        fun savDataApp(
            xIdentification: String,
            versionName: String,
        ) = apply {
            savDataApp = SavDataApp(
                xIdentification = xIdentification,
                versionName = versionName,
            )
        }

        fun savUgapMelrodexData(
            technicalInfo: TechnicalInfo,
            sdkCodeError: String?,
            hceCardStatus: String?,
            activeSupportType: String?,
        ) = apply {
            // offerVersion is always sent empty. Missing TechnicalInfo values become empty strings.
            savUgapMelrodexData = SavUgapMelrodexData(
                sdkVersion = technicalInfo.sdkVersion ?: "",
                nfcLibVersion = technicalInfo.nfcLibVersion ?: "",
                melrodexAgentVersion = technicalInfo.melrodexAgentVersion ?: "",
                androidId = technicalInfo.androidId ?: "",
                deviceId = technicalInfo.deviceId ?: "",
                melrodexServiceId = technicalInfo.melrodexServiceId ?: "",
                sdkErrorCode = sdkCodeError ?: "",
                initVersion = technicalInfo.aomDataFileVersionId ?: "",
                offerVersion = "",
                hceId = technicalInfo.hceId ?: "",
                hceCardStatus = hceCardStatus ?: "",
                supportType = activeSupportType ?: "",
                hceLibVersion = technicalInfo.hceLibVersion ?: "",
                hceSdkVersion = technicalInfo.hceSdkVersion ?: "",
                hceWalletVersion = technicalInfo.hceWalletVersion ?: "",
            )
        }

        /**
         * Takes no arguments; the section is built from SavDataDevice's own defaults.
         */
        fun savDataDevice() = apply {
            savDataDevice = SavDataDevice()
        }

        /**
         * Like savDataDevice, the section is built with no arguments.
         */
        fun savPurchaseHistory() = apply {
            savPurchaseHistory = SavPurchaseHistory()
        }

        /**
         * registrationNumber may stay null.
         */
        fun savDataJustificatory(
            fileList: List<Uri>?,
            registrationNumber: String? = null,
        ) = apply {
            // fileList is the Uri list that toFilesList later reads back under the "fileList" key.
            savDataJustificatory = SavDataJustificatory(
                fileList = fileList,
                registrationNumber = registrationNumber,
            )
        }

        /**
         * Sections left unset are passed as null and contribute nothing to the merged map.
         */
        fun build() = SavSendFormRequest(
            savDataForm = savDataForm,
            savDataUser = savDataUser,
            savDataSupport = savDataSupport,
            savDataApp = savDataApp,
            savUgapMelrodexData = savUgapMelrodexData,
            savDataDevice = savDataDevice,
            savPurchaseHistory = savPurchaseHistory,
            savDataJustificatory = savDataJustificatory,
        )
    }

    companion object
}
