/*
 * Each constant derives three event-name strings from its base name; for example, IdfmUgap yields
 * "IdfmUgapResponseSuccess", "IdfmUgapFrontError" and "IdfmUgapBackError".
 */
package fr.velbemex.sdkidfm.libraries.trackinglistener.domain

enum class Category(private val baseName: String) {
    IdfmOSAV(baseName = "IdfmOSAV"),
    IdfmSIS(baseName = "IdfmSIS"),
    IdfmNavigoConnect(baseName = "IdfmNavigoConnect"),
    IdfmUgap(baseName = "IdfmUgap");

    val responseSuccess: String = "${baseName}ResponseSuccess"
    val frontError: String = "${baseName}FrontError"
    val backError: String = "${baseName}BackError"
}
