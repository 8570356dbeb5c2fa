/*
 * Runs a voice-command round trip. It launches speech recognition, turns the recognized phrases or
 * a single text query into a JSONVoiceCommandRequest, and sends it through VoiceCommandAsyncTask.
 * The parsed action then goes to a VoiceCommandListener, and the outcome is reported by toast and,
 * when ttsActivated is set, by speech. A static dialog id is created on the first request and
 * reused for every later one in the process, so all requests share one dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.asynctask.VoiceCommandAsyncTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONVoiceCommandContext;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests.JSONVoiceCommandRequest;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses.JSONVoiceCommandResponse;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandAction;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandActionType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandListener;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public final class VoiceCommandHelper {

    /**
     * One-shot speaker. speak stores the text and creates the engine, and onInit sets the language
     * and speaks. The engine is shut down on any failure or once the utterance completes, and a
     * new instance is made for each message.
     */
    private static final class TTS implements TextToSpeech.OnUtteranceCompletedListener, TextToSpeech.OnInitListener {

        /**
         * Null before speak and after stop, which is what lets stop be called more than once.
         */
        private TextToSpeech tts;
        private String text;

        @Override
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // Uses the device default locale, not the app localization used for the request
                // language.
                int result = tts.setLanguage(Locale.getDefault());
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("This Language is not supported");
                    stop();
                } else {
                    tts.setOnUtteranceCompletedListener(this);
                    // QUEUE_FLUSH drops anything already queued on this engine before speaking.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            } else {
                Log.e("Initilization Failed!");
                stop();
            }
        }

        private void stop() {
            if (tts != null) {
                tts.stop();
                tts.shutdown();
                tts = null;
            }
        }

        @Override
        public void onUtteranceCompleted(String utteranceId) {
            stop();
        }

        void speak(Context context, String text) {
            this.text = text;
            // text is stored first because the engine calls onInit asynchronously and reads it
            // there; the application context keeps the engine from holding the caller's context.
            tts = new TextToSpeech(context.getApplicationContext(), this);

        }
    }

    /**
     * Gates all spoken feedback; while false, only toasts are shown.
     */
    private static boolean ttsActivated = false;

    // Identifiant de dialogue, généré à la première requête
    private static String dialogId;


    @Track(clickName = "voiceCommand")
    public static void promptSpeechInput(Fragment fragment) {
        // The free-form model asks the recognizer for unconstrained speech rather than short
        // search phrases.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.getString(R.string.speech_prompt));

        try {
            // Request code 100 marks this result in the fragment's onActivityResult. If no
            // recognizer is installed, the exception is only logged and the user sees nothing.
            fragment.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException a) {
            Log.e(a.getMessage(), a);
        }
    }


    /**
     * Receiving Speech Input
     */

    private static List<String> getSpeechText(Intent data) {

        // Returns null for a null Intent, a missing result list or an empty one, never an empty
        // list; a null result makes onSpeechResult send no request.
        if (null != data) {

            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (result != null && !result.isEmpty()) {
                return result;
            }
        }

        return null;
    }

    public static void onSpeechResult(BookingFragment handler, Intent data) {
        // The BookingFragment serves as both the Context source and the listener, and the request
        // is tagged mobile_booking.
        onSpeechResult(handler, handler, data, JSONVoiceCommandContext.SpeechContext.mobile_booking);
    }

    private static void onSpeechResult(final Fragment handler, VoiceCommandListener listener, Intent data, JSONVoiceCommandContext.SpeechContext state) {
        Context context = handler.getActivity();
        List<String> queries = getSpeechText(data);

        onSpeechResult(context, listener, queries, state);
    }

    public static void onSpeechResult(final Context context, VoiceCommandListener listener, String query) {
        // Wraps one query that came from outside the recognizer and tags it mobile_google_now.
        List<String> queries = Collections.singletonList(query);
        onSpeechResult(context, listener, queries, JSONVoiceCommandContext.SpeechContext.mobile_google_now);
    }

    private static void onSpeechResult(final Context context, final VoiceCommandListener listener, final List<String> queries, final JSONVoiceCommandContext.SpeechContext state) {
        // Null queries end the call silently, with no request and no feedback.
        if (queries != null) {
            final JSONVoiceCommandRequest request = new JSONVoiceCommandRequest();
            request.queries = queries;
            request.context = new JSONVoiceCommandContext();
            request.context.state = state;
            request.context.clientId = VscUniqueVisitorId.getUUID();
            // Created lazily on the first request and never reset here, so later requests keep the
            // same id.
            if (dialogId == null) {
                dialogId = UUID.randomUUID().toString();
            }
            request.context.dialogId = dialogId;
            // The language comes from the app's saved localization when present, else from the
            // device locale; the timezone is the device's default ID.
            Localization localizationEnum = SharedPreferencesBusinessService.getLocalization(context);
            if (localizationEnum != null) {
                request.context.language = localizationEnum.getLocale().getLanguage();
            } else {
                request.context.language = Locale.getDefault().getLanguage();
            }
            request.context.timezone = TimeZone.getDefault().getID();
            VoiceCommandAsyncTask task = new VoiceCommandAsyncTask(context, new VoiceCommandAsyncTask.Callback() {
                @Override
                public void onVoiceResponse(JSONVoiceCommandResponse response) {
                    // A null response is reported as not connected; a response that is not enabled
                    // gets its own message.
                    if (response == null) {
                        sendTextFeedback(context, context.getString(R.string.voice_commande_not_connected));
                    } else if (!response.isEnable()) {
                        sendTextFeedback(context, context.getString(R.string.voice_commande_not_enabled));
                    } else {
                        // Falls back to the first query sent when the server returns no retained
                        // query.
                        final String retainedQuery = response.retainedQuery == null ? request.queries.get(0) : response.retainedQuery;
                        final VoiceCommandAction action = VoiceCommandActionType.parseAction(context, response);
                        // A missing action, an incoherent action and a listener refusal all end in
                        // the same failure feedback.
                        if (action == null || !action.isCoherent()) {
                            sendFailedFeedback(context, retainedQuery);
                        } else {
                            boolean result = listener.onVoiceCommandAction(action);
                            if (result) {
                                sendTextFeedback(context, retainedQuery);
                                // On success, the query is shown as a toast and the action's own
                                // feedback is spoken.
                                sendVoiceFeedback(context, action.feedback());
                            } else {
                                sendFailedFeedback(context, retainedQuery);
                            }
                        }
                    }
                }
            });

            task.execute(request);
        }
    }

    private static void sendFailedFeedback(Context context, String customMessage) {
        // Appends the query after " : ", so "train to Lyon" yields the unknown-command text
        // followed by " : train to Lyon"; a null query leaves the text alone.
        String message = context.getString(R.string.voice_commande_unknown) + (customMessage == null ? "" : " : " + customMessage);
        sendTextFeedback(context, message);
        sendVoiceFeedback(context, message);
    }

    private static void sendTextFeedback(Context context, CharSequence message) {
        if (message != null) {
            // Uses the application context so the toast does not hold the caller's context; a null
            // message is skipped.
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private static void sendVoiceFeedback(Context context, CharSequence message) {

        if (message != null && ttsActivated) {
            // A fresh TTS per message, each shutting its own engine after speaking.
            TTS tts = new TTS();
            tts.speak(context, message.toString());
        }
    }
}
