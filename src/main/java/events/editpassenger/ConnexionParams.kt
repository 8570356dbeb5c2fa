/*
 * Builds the page-specific parameter map holding one connexion flag, "1" when true, "0" otherwise.
 */
package events.editpassenger

object ConnexionParams {

    private fun MutableMap<String, String>.putConnexionFlag(connexion: Boolean) =
        apply { put("ConnexionCCL", if (connexion) "1" else "0") }

    fun buildParams(connexion: Boolean): Map<String, String> =
        buildMap { putConnexionFlag(connexion) }

}
