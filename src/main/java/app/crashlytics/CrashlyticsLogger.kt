package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Wrapper utilitaire pour les SDK Firebase Crashlytics.
 * Centralise l'envoi de logs, d'exceptions et de clés personnalisées.
 */
object CrashlyticsLogger {

    /**
     * Envoie un log personnalisé à Crashlytics.
     */
    @JvmStatic
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    /**
     * Envoie un log personnalisé à l'instance Crashlytics donnée.
     */
    @JvmStatic
    fun log(message: String, crashlytics: FirebaseCrashlytics) {
        crashlytics.log(message)
    }

    /**
     * Enregistre le message comme erreur non fatale dans l'instance Crashlytics donnée.
     */
    @JvmStatic
    fun recordError(message: String, crashlytics: FirebaseCrashlytics) {
        crashlytics.recordException(Exception(message))
    }

    /**
     * Envoie une exception ou un throwable à Crashlytics.
     */
    @JvmStatic
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Ajoute une clé personnalisée pour enrichir les rapports de crash.
     */
    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        // Keys set here are attached to later reports; setting the same key again replaces its
        // value.
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Active ou désactive la collecte des rapports (utile pour opt-in/opt-out).
     */
    @JvmStatic
    fun setCollectionEnabled(enabled: Boolean) {
        // Pass the user's opt-in or opt-out choice here; while disabled, Crashlytics does not send
        // reports.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
    }
}
