package app.analytics.dorrivan

/**
 * DorrivanManager calls this only after consent has been granted.
 */
interface DorrivanSink {
    //Provoquera l'envoi de la requête
    fun sendTrack(name: String, params: Map<String, String>, isClick: Boolean)
    fun reportPageName(pageName: String)    //Rapport du nom de la page associée à la requête
}
