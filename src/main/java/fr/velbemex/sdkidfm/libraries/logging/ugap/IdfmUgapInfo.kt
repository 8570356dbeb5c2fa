/*
 * Carries eight optional text fields that AbsIdfmUgapError logs; each defaults to null, so callers
 * set only the fields they have.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

data class IdfmUgapInfo(
    val failure: String? = null,
    val cause: String? = null,
    val sourceType: String? = null,
    val offerType: String? = null,
    val operationId: String? = null,
    val savCode: String? = null,
    val toRefund: String? = null,
    val timeout: String? = null
) {
    /**
     * Prints every field, timeout included, between banner lines for logcat; a null field appears
     * as the text null.
     */
    override fun toString(): String {
        return "\n ================ IdfmUgapInfo ================\n" +
            "failure : $failure\n" +
            "cause : $cause\n" +
            "sourceType : $sourceType\n" +
            "offerType : $offerType\n" +
            "operationId : $operationId\n" +
            "savCode : $savCode\n" +
            "toRefund : $toRefund\n" +
            "timeout : $timeout\n\n" +
            " ================ END ================\n"
    }
}
