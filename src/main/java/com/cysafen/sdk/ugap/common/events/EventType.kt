/*
 * Labels for SDK events, grouped by area. Each constant delegates CharSequence to its label, so
 * length and characters come from the label text, not from the constant name.
 */
package com.cysafen.sdk.ugap.common.events

enum class EventType(val value: String) : CharSequence by value {

    // AOM
    GET_AOM_DATA("Get aom data"),

    // Login
    LOGIN_SERVICE("Login Service"),
    /**
     * The labels follow no single pattern; this one has no space between CheckApplication and
     * Certificate, so matching must use the exact text.
     */
    CHECK_APP_CERTIF_VALID("CheckApplication Certificate Valid"),
    GET_PENDING_OP("Get Pending Ops"),

    // initialisation
    INIT_SIM("Initialisation SIM"),
    INIT_EC("Initialisation EC"),
    INIT_HCE("Initialisation HCE"),

    // Environment
    ROOTED_DEVICE("Rooted device"),
    MISSING_PERMISSION("Missing permission"),

    // Eligibility
    ELI_SIM("Eligibilité SIM"),
    /**
     * Labels in this group contain an accented character, so they are not plain ASCII.
     */
    ELI_EC("Eligibilité EC"),
    ELI_HCE("Eligibilité HCE"),

    // Consult
    CONS_SIM("Consultation SIM"),
    CONS_ESE("Consultation eSE"),
    CONS_EC("Consultation EC"),
    CONS_HCE("Consultation HCE"),

    // Transaction
    START_OPERATION("Start operation"),
    VALIDATE_OPERATION("Validate operation"),
    DELIVER_OPERATION("Deliver operation"),
    BUILD_COMMERCIAL_OFFER("Build commercial offer"),
    RETRIEVE_REFUNDABLE_PRODUCTS("Retrieve Refundable products"),

    // Melrodex
    MELRODEX_BIND("Melrodex Bind"),
    MELRODEX_AUTHENTICATE("Melrodex Authenticate"),
    MELRODEX_CHECK_ELI("Melrodex Check Eligibility"),
    MELRODEX_NFC_INSTANCE_STATUS("Melrodex Get NFC Instance Status"),
    MELRODEX_DELETE("Melrodex Delete"),
    MELRODEX_INSTALL("Melrodex Install"),

    // Others
    FIREBASE_MESSAGING("Firebase Messaging");

    /**
     * String templates and logs print the label, e.g. ELI_SIM prints as Eligibilité SIM, while
     * name still returns ELI_SIM.
     */
    override fun toString(): String = value
}
