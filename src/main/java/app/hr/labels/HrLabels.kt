/*
 * Builds colon-separated label strings shaped "HR:<device>:<section>[:<page>]", where the device
 * part comes from one shared field. setTabletWording must run first, because every label is a lazy
 * property that reads that field once, on first access, and keeps the result. Reading any label
 * before the field is set throws UninitializedPropertyAccessException.
 */
package app.hr.labels

/**
 * Holds the HR page wordings, each built once on first access from the device wording.
 */
object HrLabels {

    // Must be set through setTabletWording before any wording is read
    lateinit var tabletWording: String

    /**
     * A later call only affects labels not yet read, since each lazy value stays fixed after its
     * first access.
     */
    fun setTabletWording(tablet: Boolean) {
        // Example: with tablet true, busVenteBusWording becomes "HR:TabAndroid:Bus:VenteBus"; with
        // false, "HR:Android:Bus:VenteBus".
        tabletWording = if (tablet) "TabAndroid" else "Android"
    }

    // Pages
    val trainWording by lazy { "HR:$tabletWording:Train" }
    val busWording by lazy { "HR:$tabletWording:Bus" }
    val aideWording by lazy { "HR:$tabletWording:Aide" }
    val erreurWording by lazy { "HR:$tabletWording:Erreur" }
    val warningWording by lazy { "HR:$tabletWording:Warning" }

    // Train pages
    val trainVenteTrainWording by lazy { "HR:$tabletWording:Train:VenteTrain" }
    val trainOuigoWording by lazy { "HR:$tabletWording:Train:Ouigo" }
    val trainMarqueursWording by lazy { "HR:$tabletWording:Train:Marqueurs" }
    val trainMesBilletsWording by lazy { "HR:$tabletWording:Train:MesBillets" }
    val trainCompteClientWording by lazy { "HR:$tabletWording:Train:CompteClient" }
    val trainOutilsBonsPlansWording by lazy { "HR:$tabletWording:Train:OutilsBonsPlans" }
    val trainVenteCartesWording by lazy { "HR:$tabletWording:Train:VenteCartes" }
    val trainPartenaireWording by lazy { "HR:$tabletWording:Train:Partenaire" }

    // Bus pages
    val busVenteBusWording by lazy { "HR:$tabletWording:Bus:VenteBus" }
    val busMesBilletsWording by lazy { "HR:$tabletWording:Bus:MesBillets" }

    // Aide pages
    val aideAideWording by lazy { "HR:$tabletWording:Aide:Aide" }

    // Questionnaire pages
    val questionnaireSatisfactionWording by lazy { "HR:$tabletWording:Questionnaire:Satisfaction" }

    // Erreur pages
    val erreurErreurWording by lazy { "HR:$tabletWording:Erreur:Erreur" }

    // Warning pages
    val warningWarningWording by lazy { "HR:$tabletWording:Warning:Warning" }

    // Section wordings
    val trainCopyWording by lazy { "HR:$tabletWording:Train" }
    /**
     * Each copy wording yields the same string as the matching page wording, e.g. busCopyWording
     * and busWording are both "HR:Android:Bus" on a phone.
     */
    val busCopyWording by lazy { "HR:$tabletWording:Bus" }
    val aideCopyWording by lazy { "HR:$tabletWording:Aide" }
    /**
     * Questionnaire has no entry in the Pages group, so this is its only section-level label.
     */
    val questionnaireWording by lazy { "HR:$tabletWording:Questionnaire" }
    val erreurCopyWording by lazy { "HR:$tabletWording:Erreur" }
    val warningCopyWording by lazy { "HR:$tabletWording:Warning" }

    // Shopper/Purchaser wordings
    val trainShopperWording by lazy { "HR:$tabletWording:Train:Shopper" }
    /**
     * Shopper and purchaser labels exist only for Train and Bus.
     */
    val busShopperWording by lazy { "HR:$tabletWording:Bus:Shopper" }
    val trainPurchaserWording by lazy { "HR:$tabletWording:Train:Purchaser" }
    val busPurchaserWording by lazy { "HR:$tabletWording:Bus:Purchaser" }

    // Visite wordings
    val trainVisiteWording by lazy { "HR:$tabletWording:Train:Visite" }
    /**
     * Visite labels cover Train, Aide, Erreur and Warning but not Bus or Questionnaire.
     */
    val aideVisiteWording by lazy { "HR:$tabletWording:Aide:Visite" }
    val erreurVisiteWording by lazy { "HR:$tabletWording:Erreur:Visite" }
    val warningVisiteWording by lazy { "HR:$tabletWording:Warning:Visite" }
}
