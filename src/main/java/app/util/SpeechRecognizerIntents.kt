/*
 * Builds the intent that starts speech recognition for French free-form input.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import java.util.Locale

class SpeechRecognizerIntents {
    companion object {
        /**
         * Sets French as the recognition language, asks for partial results as well as final ones,
         * and names the caller by its package. It also shows a fixed French prompt to the user.
         */
        fun createRecognizerIntent(context: Context): Intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    Locale.FRANCE.toString()
                )
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
                .putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
                .putExtra(RecognizerIntent.EXTRA_PROMPT, "Vas-y, parle...")
    }
}
