package app.hr.labels

/**
 * Extension sur CustomerAccountDetails
 * Retourne une chaîne lisible des détails du compte
 */
fun CustomerAccountDetails.formatAccountDetails(): String = buildAccountDetailsString()

/**
 * Fonction interne pour produire la string
 */
private fun CustomerAccountDetails.buildAccountDetailsString(): String =
    "FCE_$hasFceCode|Connect_$isConnect|Carte_$bradeLiaCount|Fid_$fidelityCardCount|Agent_$isAgent|Recipient_$isRecipient"
