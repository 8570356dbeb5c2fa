/*
 * Account kinds whose code string DorrivanData.applyConfig stores as ccl.
 */
package app.hr.labels

enum class AccountType(val code: String) {
    NO_ACCOUNT("no-compteClient"),
    DEFAULT_ACCOUNT("compteClient"),
    SNCF_CONNECT("compteClientAcmeid")
}
