package app.navigation.intents

import android.content.Context
import android.content.Intent

/**
 * Both builders ignore their input and always return null, so callers must handle a null Intent.
 */
object EmptyIntents {

    /**
     * default/fallback [Intent]. Always null.
     *
     * @param context The Context in which to launch the Activity of that Intent.
     */
    @JvmStatic
    fun createFallbackIntent(context: Context?): Intent? = null

    /**
     * Empty [Intent]. Always null.
     */
    @JvmStatic
    fun createEmptyIntent(): Intent? = null
}
