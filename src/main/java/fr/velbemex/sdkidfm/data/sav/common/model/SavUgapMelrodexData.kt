/*
 * Bundles device, SDK, agent and HCE card status values into a data class that is also a HashMap
 * of strings, so the same object can be read through typed properties or handed on as a string
 * map.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

data class SavUgapMelrodexData(
    val sdkVersion: String,
    val nfcLibVersion: String,
    val melrodexAgentVersion: String,
    val androidId: String,
    val deviceId: String,
    val melrodexServiceId: String,
    val sdkErrorCode: String,
    val initVersion: String,
    val offerVersion: String,
    val hceId: String,
    val hceCardStatus: String,
    val supportType: String,
    val hceLibVersion: String,
    val hceSdkVersion: String,
    val hceWalletVersion: String
) : HashMap<String, String>() {
    /**
     * The map is filled once at construction with each key equal to its property name; later edits
     * to the map do not change the read-only properties.
     */
    init {
        putAll(
            mapOf(
                "sdkVersion" to sdkVersion,
                "nfcLibVersion" to nfcLibVersion,
                "melrodexAgentVersion" to melrodexAgentVersion,
                "androidId" to androidId,
                "deviceId" to deviceId,
                "melrodexServiceId" to melrodexServiceId,
                "sdkErrorCode" to sdkErrorCode,
                "initVersion" to initVersion,
                "offerVersion" to offerVersion,
                "hceId" to hceId,
                "hceCardStatus" to hceCardStatus,
                "supportType" to supportType,
                "hceLibVersion" to hceLibVersion,
                "hceSdkVersion" to hceSdkVersion,
                "hceWalletVersion" to hceWalletVersion
            )
        )
    }

    companion object
}
