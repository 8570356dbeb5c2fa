/*
 * Runs a chat-bot conversation screen by connecting a RecyclerView timeline, a text/voice input
 * bar and a swappable card-input area to an AndroidChatBotViewModel, and by forwarding adapter,
 * input and gesture events to that view model. Inner handler classes wrap text-to-speech and
 * speech recognition. They are created and registered as lifecycle observers in onAttach, so they
 * already exist when onActivityCreated passes them to vm.initialize. Permission and activity
 * results are routed back by request code to resume listening, look up location, download a PDF or
 * send an auth choice. The view model calls back through the ChatView and MessageListView methods
 * to persist timelines, show cards, open auth pages and close the bot.
 */
package sncf.oui.bot.ui

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatbot.sdk.core.HostParameter
import chatbot.sdk.core.R
import app.host.link.launchWebView
import app.chat.view.ChatView
import app.chat.view.MessageListView
import app.chat.view.MessageSnapshot
import app.chat.view.ChoiceListener
import app.chat.view.ActionListener
import app.form.card.expiry.CustomInputField
import app.viewmodel.base.Choice
import app.viewmodel.base.ParameterizedAction
import app.viewmodel.base.InputMode
import app.viewmodel.AfterSaleDeeplink
import app.viewmodel.ChoiceViewModel
import app.viewmodel.DeepLinkViewModel
import app.viewmodel.QuickReplyViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.ProposalDetailsViewModel
import app.viewmodel.ProposalNavigator
import app.viewmodel.ProposalViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.QuickReplyUrlViewModel
import app.viewmodel.ViewModelState
import app.util.KeyboardHelper
import app.util.Logger2
import app.util.ShakeDetector
import app.util.SpeechRecognizerIntents
import app.util.hasLocationPermission
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import app.mobile.model.DisplaySize
import app.mobile.model.InputMethod
import app.mobile.model.MobileDeepLinkAfterSale
import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sncf.oui.bot.business.CommonTimelineStore
import sncf.oui.bot.business.UserLocationHandler
import animation.MessageAdapter
import sncf.oui.bot.ui.view.AuthActivity
import sncf.oui.bot.ui.view.BottomSpacingDecoration
import sncf.oui.bot.ui.view.ChatInputView
import sncf.oui.bot.ui.view.ChatInputView2
import sncf.oui.bot.ui.view.TopSpacingDecoration
import sncf.oui.bot.ui.viewmodel.AndroidChatBotViewModel

/**
 * Acts as its own coroutine scope, adapter listener, view-model callback target, input listener,
 * gesture listener and shake listener. Its open members let a subclass replace the view model, the
 * adapter, the response rendering and the timeline store.
 */
open class ChatBotFragment : Fragment(),
    CoroutineScope,
    MessageAdapter.MessageListener,
    ChatView,
    MessageListView,
    ChatInputView.ChatInputListener,
    GestureDetector.OnGestureListener,
    ShakeDetector.ShakeListener {

    /**
     * Main-dispatcher scope used by every bare launch call in this class. Cancelling it in
     * onDestroy also cancels the delayed scroll, the speech timeout and any pending sends.
     */
    private val scope: CoroutineScope = MainScope()

    /**
     * Delegating to scope is what lets launch be called without a receiver throughout the
     * fragment.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Taken from the host parameters in onActivityCreated and passed to the timeline store, so
     * saved and loaded timelines are kept per login. It stays null when the parameter is absent.
     */
    private var accountLogin: String? = null

    /**
     * These getters look the view up on each access instead of caching it. They return null before
     * onCreateView and after the view is destroyed, which is why every use goes through ?.
     */
    private val responsesList: RecyclerView? get() = view?.findViewById(R.id.responsesList)
    private val chatInput: ChatInputView? get() = view?.findViewById(R.id.chatInput)
    private val speechQuery: TextView? get() = view?.findViewById(R.id.speechQuery)
    private val snowfallView: View? get() = view?.findViewById(R.id.snowfallView)
    private val customInputContainer: ViewGroup? get() = view?.findViewById(R.id.customInputContainer)

    /**
     * Used only to name the recognizer error code in the onError debug log. A code without an
     * entry logs as null.
     */
    private val errorMessages: Map<Int, String> = mapOf(
        1 to "ERROR_NETWORK_TIMEOUT",
        2 to "ERROR_NETWORK",
        3 to "ERROR_AUDIO",
        4 to "ERROR_SERVER",
        5 to "ERROR_CLIENT",
        6 to "ERROR_SPEECH_TIMEOUT",
        7 to "ERROR_NO_MATCH",
        8 to "ERROR_RECOGNIZER_BUSY",
        9 to "ERROR_INSUFFICIENT_PERMISSIONS"
    )

    companion object {
        // Matched in onActivityResult to read the Choice that AuthActivity returns after
        // showChoices.
        private const val authRequestCode = 12313

        /**
         * Factory to simplify creation of `ChatBotFragment` arguments.
         */
        fun buildArguments(
            userId: String,
            serverUrl: String?,
            hostParameters: Bundle
        ): Bundle =
            Bundle().apply {
                // Keys are read back in onActivityCreated. A missing server-url falls back to the
                // config__chatbot_url setting.
                putString("user-id", userId)
                serverUrl?.let { putString("server-url", it) }
                // onActivityCreated reads every key of this bundle with getString, so a value that
                // is not a string reaches the view model as an empty string.
                putBundle("host-parameters", hostParameters)
            }
    }

    // Our ViewModel for handling the state
    lateinit var mOuiBotViewModel: AndroidChatBotViewModel

    /**
     * The default view model is scoped to this fragment's ViewModelStore. A subclass can override
     * this to supply its own instance.
     */
    open fun createViewModel(): AndroidChatBotViewModel =
        ViewModelProvider(this).get(AndroidChatBotViewModel::class.java)


    /**
     * These three are created in setupHandlers during onAttach and set back to null in onDetach.
     */
    private var speechListenerHandler: OuiBotSpeechListenerHandler? = null
    private var speakerHandler: OuiBotSpeakerHandler? = null
    private var locationHandler: UserLocationHandler? = null

    /**
     * Holds the PDF address while write permission is being requested. The 9777 permission result
     * consumes it once and then clears it.
     */
    private var pendingDownloadUrl: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = createResponsesAdapter()

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(resources.getDrawable(R.drawable.divider))

        // Must be set before the touch listener below can fire, because mDetector is lateinit.
        mDetector = GestureDetectorCompat(requireContext(), this)

        responsesList?.apply {
            this.setAdapter(adapter)
            layoutManager = LinearLayoutManager(context)
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Returning false leaves the event to the RecyclerView, so scrolling still
                    // works. The detector only watches for taps, and onSingleTapUp hides the
                    // keyboard.
                    mDetector.onTouchEvent(event)
                    return false
                }
            })
            addItemDecoration(itemDecoration)
            addItemDecoration(TopSpacingDecoration())
            addItemDecoration(BottomSpacingDecoration())
            // With a limit of zero, holders of view type 10 are never kept in the pool and are
            // rebuilt on each bind.
            recycledViewPool.setMaxRecycledViews(10, 0)
        }
        chatInput?.listener = this

        // When the host passed no parameters, an empty bundle leaves accountLogin null and
        // hostParameters empty.
        val parametersBundle: Bundle = arguments?.getBundle("host-parameters") ?: Bundle()
        accountLogin = parametersBundle.getString(HostParameter.accountLogin.name)
        val vm = createViewModel()
        vm.timelineLiveData.observe(
            viewLifecycleOwner,
            Observer<List<ViewModelState>> { responses ->
                updateResponses(adapter, responses)
            }
        )

        vm.getMessageLive().observe(viewLifecycleOwner, Observer<String?> { text ->
            speechQuery?.text = text
            // The spoken query label is visible only while the LiveData holds non-null text.
            text?.let {
                speechQuery?.visibility = View.VISIBLE
            } ?: run {
                speechQuery?.visibility = View.GONE
            }
        })

        vm.getChatInputModeLive().observe(viewLifecycleOwner,
            Observer<InputMode> { inputMode ->
                when (inputMode) {
                    InputMode.Voice -> chatInput?.transitionToListening()
                    // Keyboard mode opens the soft keyboard only inside the transition callback,
                    // after the input bar has switched. Idle and every other mode fall back to the
                    // mic state.
                    InputMode.Keyboard -> chatInput?.transitionToKeyboard {
                        chatInput?.showKeyboard()
                    }
                    InputMode.Idle -> chatInput?.transitionToMic()
                    else -> chatInput?.transitionToMic()
                }
            })

        val hostParameters = parametersBundle.keySet().map {
            it to parametersBundle.getString(it, "")
        }.toMap()

        // A null field from this LiveData makes showInputField tear the card input down and show
        // the chat bar again.
        vm.getUiStateLive().observe(
            viewLifecycleOwner,
            Observer<CustomInputField> { field ->
                showInputField(field)
            }
        )

        // These assertions rely on setupHandlers having run in onAttach. They would throw if this
        // ran after onDetach had cleared the handlers.
        val speaker = speakerHandler!!
        val listener = speechListenerHandler!!
        vm.initialize(
            speaker,
            listener,
            this,
            this,
            arguments?.getString("user-id") ?: UUID.randomUUID().toString(),
            arguments?.getString("server-url") ?: getString(R.string.config__chatbot_url),
            hostParameters
        )
        mOuiBotViewModel = vm

        locationHandler?.requestLocationUpdates()

        // The shake detector and sensor manager created here are registered in onResume and
        // unregistered in onPause, which both run after this method.
        shakeDetector = ShakeDetector(this)

        context?.let {
            val sensorManager = it.getSystemService(Context.SENSOR_SERVICE)
            this.sensorManager = sensorManager as SensorManager
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an activity implementing ChatBotActionManager receives deep links and close events.
        // Otherwise those calls are dropped because actionManager stays null.
        if (context is ChatBotActionManager) {
            actionManager = context
        } else {
            Log.e("OuiBOT", "Activity is not a ChatBotActionManager")
        }

        // Creating the handlers here registers them on the fragment lifecycle before the first
        // ON_RESUME reaches them.
        setupHandlers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chat_bot, container, false)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }


    override fun onDetach() {
        super.onDetach()
        // Clearing these references makes later handler, store and action-manager calls no-ops.
        // For example, setMessages and getSnapshot do nothing once the business handler is null.
        actionManager = null

        locationHandler = null
        speechListenerHandler = null
        speakerHandler = null
        uiHandler = null
        setBusinessHandler(null)
    }

    override fun onPause() {
        super.onPause()
        // Stops speech and listening through the view model. The handler observers separately shut
        // down the TTS engine and release the recognizer on the same ON_PAUSE.
        stopAllAndReturnIdle()
        mOuiBotViewModel.pauseChat()

        sensorManager?.unregisterListener(shakeDetector)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 6543 comes from listen(), 9461 from onLocationRequest and 9777 from onUrlClick. Any
        // other code is ignored.
        when (requestCode) {
            6543 -> {
                // Only the first result is checked, since this request asks for the single
                // RECORD_AUDIO permission. A denial cancels listening and locks the input bar.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mOuiBotViewModel.startListening()
                } else {
                    mOuiBotViewModel.cancelListening()
                    chatInput?.lockInput()
                }
            }
            9461 -> {
                // The location lookup is started for this code whatever the grant result.
                requestUserLocation()
            }
            9777 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The stored address is downloaded once and then cleared, so a repeated grant
                    // does not download it again.
                    pendingDownloadUrl?.let {
                        downloadPdf(it)
                    }
                    pendingDownloadUrl = null
                } else {
                    // On denial, the user is told through a bot message in the timeline instead of
                    // a toast.
                    mOuiBotViewModel.addToTimeline(MessageViewModel(getString(R.string.download_permission_denied)))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mOuiBotViewModel.resumeChat()

        // The accelerometer listener is registered on each resume and removed on each pause, so
        // shakes are only sensed while the fragment is resumed.
        sensorManager?.registerListener(
            shakeDetector,
            sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )

        // Scrolls after a 300 ms delay instead of at once. The job is cancelled with the scope if
        // the fragment is destroyed first.
        launch {
            delay(300)
            scrollToLatest()
        }

        // checkPlayServices may already have shown a resolution dialog. The toast is shown in
        // addition to it whenever the services are not available.
        if (!checkPlayServices()) {
            Toast.makeText(context, R.string.play_services_unavailable, Toast.LENGTH_LONG).show()
        }
    }

    private fun setupHandlers() {
        // Every location update from this handler is passed to setLocation. Adding it as a
        // lifecycle observer lets it follow the fragment's lifecycle events.
        locationHandler = UserLocationHandler(object : UserLocationHandler.OnLocationChangedListener {
            override fun onLocationChanged(location: Location) {
                mOuiBotViewModel.setLocation(location)
            }
        }).also {
            lifecycle.addObserver(it)
        }
        speakerHandler = OuiBotSpeakerHandler().also { lifecycle.addObserver(it) }
        speechListenerHandler = OuiBotSpeechListenerHandler().also { lifecycle.addObserver(it) }
    }

    /**
     * context!! requires the fragment to be attached, which holds when this is called from
     * onActivityCreated.
     */
    open fun createResponsesAdapter(): MessageAdapter = MessageAdapter(context!!, this)

    open fun updateResponses(
        responsesAdapter: MessageAdapter,
        responses: List<ViewModelState>?
    ) {
        with(responsesAdapter) {
            setItems(responses)
        }
        // Each new timeline list is followed by a jump to its last item.
        scrollToLatest()
    }

    /**
     * Navigate to latest responses.
     */
    private fun scrollToLatest() {
        // A timeline of 5 entries scrolls to position 4. Nothing happens while the LiveData has no
        // value or the view is gone.
        mOuiBotViewModel.timelineLiveData.value
            ?.also { responses ->
                responsesList
                    ?.scrollToPosition(responses.size - 1)
            }
    }

    private fun requestUserLocation() {
        // Returns without doing anything when the fragment is detached.
        val context = context ?: return
        locationHandler?.startLocationUpdates(
            context,
            object : UserLocationHandler.LocationResultHandler {
                override fun onSuccess() {
                    mOuiBotViewModel.onLocationRequestCompleted()
                }

                override fun onError(exception: Exception) {
                    // Only resolvable errors are handled: their resolution dialog is started with
                    // code 4945, and the outcome arrives in onActivityResult.
                    if (exception is ResolvableApiException) {
                        try {
                            startIntentSenderForResult(
                                exception.resolution.intentSender,
                                4945,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            // If the resolution intent cannot be sent, the location request is
                            // marked completed in the view model.
                            mOuiBotViewModel.onLocationRequestCompleted()
                        }
                    }
                }

                override fun onLocationFound(location: Location) {
                    mOuiBotViewModel.updateLocation(location)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For 4945, RESULT_OK fetches the last known location. Any other result just completes
            // the location request.
            4945 -> when (resultCode) {
                Activity.RESULT_OK -> locationHandler?.fetchLastLocation(
                    object : UserLocationHandler.LocationFoundListener {
                        override fun onLocationFound(location: Location) {
                            mOuiBotViewModel.updateLocation(location)
                        }
                    }
                )
                else -> mOuiBotViewModel.onLocationRequestCompleted()
            }

            authRequestCode ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val choice = data.getParcelableExtra<Choice>("choice")
                    if (choice != null) {
                        mOuiBotViewModel.sendChoice(choice = choice)
                    }
                }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Wrap handling of text-to-speech.
     */
    inner class OuiBotSpeakerHandler :
        ChoiceListener,
        LifecycleObserver {

        /**
         * A new engine is created on every resume and shut down on pause and destroy, so this is
         * null while paused and speak/stop are then no-ops.
         */
        private var tts: TextToSpeech? = null

        /**
         * Runs when the engine signals that initialization finished. It notifies the view model,
         * then sets the language to the device default locale.
         */
        private val initListener = TextToSpeech.OnInitListener {
            Logger2.logDebug(message = "TTS Ready")
            mOuiBotViewModel.onSpeakerReady()
            tts?.language = Locale.getDefault()
        }

        private fun shutdownSpeaker() {
            tts?.shutdown()
            tts = null
        }

        /**
         * Shutdown is repeated on destroy. Because tts is nulled after the first shutdown, the
         * second call does nothing.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            shutdownSpeaker()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            shutdownSpeaker()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            Logger2.logDebug(message = "TTS initialising")
            // Engines are not reused across pauses, so each resume starts a fresh initialization
            // and a fresh onSpeakerReady callback.
            val ttsl =
                TextToSpeech(context, initListener)
            tts = ttsl;
            ttsl.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    Logger2.logDebug(message = "Speech $utteranceId started")
                }

                override fun onDone(utteranceId: String?) {
                    Logger2.logDebug(message = "Speech  $utteranceId finished")
                    // Called for each finished utterance. With QUEUE_ADD, three queued texts
                    // produce three stopSpeaking calls.
                    mOuiBotViewModel.stopSpeaking()
                }

                override fun onError(utteranceId: String?) {
                    Logger2.logDebug(message = "Speech $utteranceId error")
                }
            })
        }

        override fun announce(description: String?) {
            // Spoken through the accessibility service on the list, not through the TTS engine.
            responsesList
                ?.announceForAccessibility(description)
        }

        override fun speak(textToSpeech: String) {
            // The id is derived from the text, so speaking the same text twice reuses the same
            // utterance id.
            val utteranceId = textToSpeech.hashCode().toString()
            Logger2.logDebug(message = "Speaking $textToSpeech with id $utteranceId")
            // QUEUE_ADD appends to whatever is already being spoken instead of interrupting it.
            tts?.speak(textToSpeech, TextToSpeech.QUEUE_ADD, null, utteranceId)
        }

        override fun stop() {
            // Stops only when the engine reports that it is speaking, so calls while idle or
            // paused do nothing.
            tts?.takeIf { it.isSpeaking }?.run {
                Logger2.logDebug(message = "Stop Speech")
                stop()
            }
        }
    }

    /**
     * Wrap handling of the speech recognizer.
     */
    inner class OuiBotSpeechListenerHandler :
        ActionListener,
        LifecycleObserver,
        RecognitionListener {

        /**
         * Created on each resume when recognition is available, and released on pause and destroy.
         */
        private var speechRecognizer: SpeechRecognizer? = null

        /**
         * Gates result handling: set in listen(), cleared in stopListening(). Results arriving
         * after a stop are ignored.
         */
        private var isListening = false
        /**
         * Time of the last voice message sent, used to drop a second result that arrives within
         * 1000 ms.
         */
        private var lastResultTime: Long = 0
        /**
         * Five-second watchdog started by listen(). Partial results, final results, stopListening
         * and pause cancel it.
         */
        private var timeoutJob: Job? = null

        private fun cancelTimeout() {
            if (timeoutJob?.isActive == true) {
                Logger2.logDebug(message = "cancelling speech timeout job")
                timeoutJob?.cancel()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onCreate(source: LifecycleOwner) {
            val context = when (source) {
                is Context -> source
                is Fragment -> source.context!!
                else -> null
            }
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                speechRecognizer =
                    SpeechRecognizer.createSpeechRecognizer(context).also { sr ->
                        sr.setRecognitionListener(this)
                    }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            cancelTimeout()
            releaseRecognizer()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            releaseRecognizer()
        }

        private fun releaseRecognizer() {
            // Uses the fragment's context. An IllegalArgumentException from destroy is swallowed,
            // and the reference is cleared in every case.
            if (SpeechRecognizer.isRecognitionAvailable(context)) {
                try {
                    speechRecognizer?.destroy()
                } catch (e: IllegalArgumentException) {
                    // ignore
                }
            }
            speechRecognizer = null
        }

        override fun stopListening() {
            isListening = false
            // cancel is called before stopListening, so pending results are discarded. The
            // spoken-query label is then hidden and the mic state is shown.
            speechRecognizer?.cancel()
            Logger2.logDebug(message = "Speech Recognizer stop listening")
            speechRecognizer?.stopListening()
            cancelTimeout()

            speechQuery?.visibility = View.GONE
            speechQuery?.text = null

            chatInput?.transitionToMic()
        }

        override fun listen() {
            // Runs on the main scope. When the audio permission is missing, it requests it with
            // code 6543, and the result handler restarts through startListening. The watchdog is
            // started in both branches.
            launch {
                isListening = true
                chatInput?.transitionToListening()
                Logger2.logDebug(message = "launchInlineVocal")
                try {
                    context?.let {
                        if (ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.RECORD_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 6543)
                        } else {
                            Logger2.logDebug(message = "Speech Recognizer start listening")
                            speechRecognizer?.startListening(
                                SpeechRecognizerIntents.createRecognizerIntent(
                                    it
                                )
                            )
                        }
                    }

                    // After 5000 ms without cancellation, the view model cancels listening. The
                    // job runs on Dispatchers.Default, not the main thread.
                    timeoutJob = launch(Dispatchers.Default) {
                        Logger2.logDebug(message = "speech timeout coroutine launched")
                        delay(5000)
                        Logger2.logDebug(message = "speech timeout triggered")
                        mOuiBotViewModel.cancelListening()
                    }
                } catch (exc: SecurityException) {
                    // On a SecurityException, it waits 300 ms, drops the recognizer, stops
                    // listening, locks the input and shows an error toast.
                    delay(300)
                    speechRecognizer = null
                    stopListening()
                    chatInput?.lockInput()
                    Toast.makeText(
                        context,
                        getString(R.string.speech_recognition_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        override fun updateQuery(query: String?) {
            // postValue can be called from any thread. The message observer then shows or hides
            // the spoken-query label.
            mOuiBotViewModel.getMessageLive().postValue(query)
        }

        // Implements RecognitionListener

        override fun onReadyForSpeech(params: Bundle?) {
            Logger2.logDebug(message = "onReadyForSpeech $params")
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray?) {
        }

        override fun onPartialResults(partialResults: Bundle?) {
            if (partialResults != null) {
                // Any partial result cancels the watchdog, even when listening has already
                // stopped.
                cancelTimeout()

                if (isListening) {
                    // All returned strings are joined with spaces, so ["bonjour", "paris"] is sent
                    // as "bonjour paris". A missing list sends an empty string.
                    val speech =
                        partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                            ?.joinToString(" ") ?: ""
                    Logger2.logDebug(message = "onPartialResult $speech")
                    mOuiBotViewModel.sendSpokenText(speech)
                }
            }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
        }

        override fun onBeginningOfSpeech() {
            Logger2.logDebug(message = "onBeginningOfSpeech")
        }

        override fun onEndOfSpeech() {
            Logger2.logDebug(message = "onEndOfSpeech")
            // Shows the mic as soon as speech ends, while final results may still arrive.
            chatInput?.transitionToMic()
        }

        override fun onError(error: Int) {
            Logger2.logDebug(message = "onError ${errorMessages[error]}")
            // Client, speech-timeout and no-match errors restart listening while isListening is
            // still true. Any other error is only logged.
            if ((error == SpeechRecognizer.ERROR_CLIENT ||
                    error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT ||
                    error == SpeechRecognizer.ERROR_NO_MATCH) && isListening
            ) {
                speechListenerHandler?.listen()
            }
        }

        override fun onResults(results: Bundle?) {
            Logger2.logDebug(message = "onResults $results")
            if (isListening) {
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!matches.isNullOrEmpty()) {
                    // Only the first and best match is sent. For example, with results at 10000 ms
                    // and 10600 ms the second is dropped; one at 11200 ms is sent because 1200 ms
                    // have passed since the last send.
                    val query = matches[0]
                    launch {
                        mOuiBotViewModel.stopListening()

                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastResultTime > 1000) {
                            mOuiBotViewModel.sendMessage(query, InputMethod.VOICE)
                            lastResultTime = currentTime
                        }
                    }
                }
            }
            // The watchdog is cancelled on every final result, including empty ones and ones
            // ignored because listening had stopped.
            cancelTimeout()
        }
    }

    /**
     * Implemented by the host activity to receive the bot's actions.
     */
    interface ChatBotActionManager {
        fun onDeepLinkReceived(data: Intent)

        fun onBotClosed(force: Boolean)

        fun onBotDismissed(force: Boolean)
    }

    /**
     * Set in onAttach only when the activity implements the interface, and cleared in onDetach.
     */
    private var actionManager: ChatBotActionManager? = null

    protected fun getActionManager() = actionManager

    // EVENT Sent the input text from the text input
    override fun onMessageSent(query: String) {
        launch {
            mOuiBotViewModel.sendMessage(query, InputMethod.KEYBOARD)
        }
    }

    /**
     * A completed conversation maps to onBotClosed and any other to onBotDismissed. Both pass
     * force as true.
     */
    override fun closeBot(completed: Boolean) {
        launch {
            if (completed) {
                getActionManager()?.onBotClosed(true)
            } else {
                getActionManager()?.onBotDismissed(true)
            }
        }
    }

    override fun onQuickRepliesChoice(
        viewModelToRemove: QuickRepliesViewModel,
        choice: Choice
    ) {
        // Passes the quick-replies model along so the view model can remove it once the choice is
        // sent.
        mOuiBotViewModel.sendChoice(viewModelToRemove, choice)
    }

    override fun onQuickReplyCommand(name: String, deepLink: ParameterizedAction) {
        mOuiBotViewModel.dispatchDeepLink(name, deepLink)
    }

    override fun onQuickReplySelected(qrViewModel: QuickReplyViewModel) {
        // A choice is sent and the card input is cleared. A URL reply opens through onUrlClick.
        // Other reply types are ignored.
        when (qrViewModel) {
            is ChoiceViewModel -> {
                mOuiBotViewModel.sendChoice(choice = qrViewModel.choice)
                onRetry()
            }
            is QuickReplyUrlViewModel -> onUrlClick(
                qrViewModel.url,
                qrViewModel.mimeType
            )
            else -> {}
        }
    }

    override fun onCardUpdate(
        inputField: CustomInputField,
        viewModel: ProposalNavigator
    ) {
        // The card is applied first. Setting the LiveData then makes the observer call
        // showInputField again with the same field.
        applyViewModel(viewModel, inputField)
        mOuiBotViewModel.getUiStateLive().value = inputField
    }

    override fun onTravelAction(action: QuickReplyViewModel) {
        // Travel and alert actions are handled the same way: choices are sent, deep links are
        // dispatched, and other types are ignored.
        when (action) {
            is ChoiceViewModel -> {
                mOuiBotViewModel.sendChoice(choice = action.choice)
            }

            is DeepLinkViewModel -> {
                mOuiBotViewModel.dispatchDeepLink(action.name, action.deepLink)
            }
            else -> {}
        }
    }

    override fun onAlertAction(action: QuickReplyViewModel) {
        when (action) {
            is ChoiceViewModel -> {
                mOuiBotViewModel.sendChoice(choice = action.choice)
            }

            is DeepLinkViewModel -> {
                mOuiBotViewModel.dispatchDeepLink(action.name, action.deepLink)
            }
            else -> {}
        }
    }

    override fun onCredentialsRetry() {
        // getContentView creates the card input view when none exists, so these keyboard-hiding
        // callbacks can also replace the chat bar with it.
        getContentView()?.hideKeyboard()
    }

    override fun onCredentialsLogin(
        message: String?,
        login: String,
        password: String
    ) {
        mOuiBotViewModel.sendLogin(message, login, password)
    }

    override fun onFormSubmit() {
        getContentView()?.hideKeyboard()
    }

    override fun onSaveCompleted() {
        getContentView()?.hideKeyboard()
    }

    override fun onCancel() {
        getContentView()?.hideKeyboard()
    }

    override fun onLogin(
        message: String?,
        cp: String,
        value: String?
    ) {
        mOuiBotViewModel.sendPostalCode(message, cp, value)
    }

    override fun onPnrAction(pnr: String, name: String) {
        // Wraps the booking reference and name into an after-sale deep link and lets the view
        // model dispatch it.
        val deepLink = AfterSaleDeeplink(content = MobileDeepLinkAfterSale(pnr, name))
        mOuiBotViewModel.dispatchDeepLink(deepLink = deepLink)
    }

    override fun onImportOrder(pnr: String, name: String) {
        context?.let {
            // Sent through LocalBroadcastManager, so only receivers registered with it in this
            // process get the order to import.
            val intent = Intent("sncf.oui.bot.IMPORT_ORDER")
            intent.putExtra("pnr", pnr)
            intent.putExtra("name", name)
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    override fun onDeepLinkClick(deepLink: ParameterizedAction) {
        val intent = Intent()
        intent.action = deepLink.action
        // Only Serializable or Parcelable values are copied, and any other value type is dropped.
        // Serializable is checked first, so a value that is both is stored as Serializable.
        deepLink.parameters.forEach {
            when (it.value) {
                is Serializable -> intent.putExtra(it.key, it.value as Serializable)
                is Parcelable -> intent.putExtra(it.key, it.value as Parcelable)
            }
        }
        // The intent is handed to the host activity. Nothing happens when no action manager is
        // attached.
        actionManager?.onDeepLinkReceived(intent)
    }

    override fun onPaymentCardSubmit(
        queryLabel: String,
        verificationCode: String,
        cardNumber: String,
        expiryMonth: Int,
        expiryYear: Int,
        paymentCardIssuer: String,
        saveCard: Boolean
    ) {
        mOuiBotViewModel.sendPaymentCard(
            queryLabel,
            verificationCode,
            cardNumber,
            expiryMonth,
            expiryYear,
            paymentCardIssuer,
            saveCard
        )
    }

    override fun onPaymentSubmit(
        queryLabel: String,
        verificationCode: String,
        cardId: String
    ) {
        mOuiBotViewModel.sendSavedCard(queryLabel, verificationCode, cardId)
    }

    override fun onChoiceConfirmed(proposalChoice: Choice) {
        mOuiBotViewModel.sendChoice(choice = proposalChoice)
    }

    override fun onProposalChoiceSelected(choice: Choice) {
        mOuiBotViewModel.sendChoice(choice = choice)
    }

    override fun onKeyboardClick() {
        mOuiBotViewModel.startKeyboardInput()
    }

    override fun onMicClick() {
        mOuiBotViewModel.startListening()
    }

    override fun onInputReady() {
        mOuiBotViewModel.stopListening()
    }

    override fun onLocationRequest() {
        // The view model is told about the request first. The lookup then starts directly, or
        // after the 9461 permission result.
        mOuiBotViewModel.startLocationRequest()
        if (!hasLocationPermission(context)) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                9461
            )
        } else {
            requestUserLocation()
        }
    }

    /**
     * Assigned in onActivityCreated before the touch listener that uses it is installed.
     */
    private lateinit var mDetector: GestureDetectorCompat

    // implements GestureDetector.OnGestureListener
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, d1: Float, d2: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, d1: Float, d2: Float): Boolean {
        return false
    }

    override fun onShowPress(e1: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // A single tap on the list hides the keyboard. Returning false leaves the tap to other
        // handlers.
        KeyboardHelper.hideKeyboard(view)
        return false
    }

    override fun onDown(e1: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(e1: MotionEvent) {
    }

    override fun onProposalSelected(proposalViewModel: ProposalViewModel) {
        // Adds two timeline entries: a short message delayed by 300 ms, then a details view whose
        // only quick reply is the proposal's own choice.
        mOuiBotViewModel.addToTimeline(
            MessageViewModel(
                "Voici le détail du voyage :",
                "Voici le détail du voyage",
                DisplaySize.STANDARD,
                delay = 300L
            ), ProposalDetailsViewModel(
                proposalViewModel.fareConditionsList,
                proposalViewModel.proposal,
                QuickRepliesViewModel(
                    listOf(proposalViewModel.choiceViewModel),
                    contentDescription = proposalViewModel.choiceViewModel.contentDescription
                ),
                proposalViewModel.choiceViewModel,
                300L,
                "",
                true
            )
        )
    }

    private fun clearInputValue() {
        // Setting null makes the ui-state observer run clearContentView, which restores the chat
        // bar.
        mOuiBotViewModel.getUiStateLive().value = null
    }

    override fun onRetry() {
        clearInputValue()
    }

    fun isLoading(): Boolean = mOuiBotViewModel.isLoading()

    fun hasPendingRequest(): Boolean = mOuiBotViewModel.isChatReady()

    /**
     * PDFs are opened through a chooser and also downloaded. Every other type opens in a web view.
     */
    override fun onUrlClick(
        url: String,
        mimeType: String
    ) {
        when (mimeType) {
            "application/pdf" -> {
                val uri = Uri.parse(url)
                // Rebuilds the address from scheme, host, path and query only. Scheme and host are
                // lowercased, while port, user info and fragment are not carried over.
                val browserUri =
                    "${uri.scheme?.toLowerCase()}://${uri.host?.toLowerCase()}${uri.path}${uri.query?.let { "?$it" } ?: ""}"
                val chooserIntent = Intent.createChooser(
                    Intent().setDataAndType(
                        Uri.parse(browserUri),
                        mimeType
                    ), null
                )

                startActivity(chooserIntent)


                // From Android M onward, write permission is asked for at runtime, and the address
                // waits in pendingDownloadUrl until the answer comes. Earlier versions download
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Check if we have write permission
                    val permission = ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        downloadPdf(browserUri)
                    } else {
                        pendingDownloadUrl = browserUri
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            9777
                        );
                    }
                } else {
                    downloadPdf(browserUri)
                }
            }
            else -> {
                context?.let {
                    it.launchWebView(url)
                }
            }
        }
    }

    private fun downloadPdf(url: String) {
        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        // Title and file name both come from the app label, so a label "Trains" saves the file as
        // Trains.pdf in the public Downloads folder, for every PDF.
        val request = DownloadManager.Request(uri).apply {
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            setAllowedOverRoaming(true)
            setTitle(appLabel)
            setDescription("")
            setVisibleInDownloadsUi(true)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$appLabel.pdf")
        }
        downloadManager.enqueue(request)
    }

    /**
     * A labelRes of 0 means the label is stored as plain text instead of a string resource.
     * Returns null when detached.
     */
    private val appLabel: CharSequence?
        get() {
            val ai = context?.applicationInfo
            val stringId = ai?.labelRes ?: return null

            return if (stringId == 0) {
                ai.nonLocalizedLabel.toString()
            } else context?.getString(stringId)
        }


    /**
     * Obtained in onActivityCreated and used to register and unregister shakeDetector on resume
     * and pause.
     */
    private var sensorManager: SensorManager? = null
    lateinit var shakeDetector: ShakeDetector

    override fun onShakeDetected() {
    }

    /**
     * Guards showSnowfall so a new animation cannot start while one is running.
     */
    private var snowfallShown = false
    override fun onShakeEnded() {
    }

    /**
     * Created on the thread that builds the fragment, normally the main thread, so the delayed
     * fade-out runs there.
     */
    private var uiHandler: Handler? = Handler()
    /**
     * Fades the overlay in over 2000 ms, posts a fade-out 7000 ms later that also lasts 2000 ms,
     * then hides the view. The flag resets only when the fade-out ends, about 9000 ms after the
     * start, and calls made in between are ignored.
     */
    fun showSnowfall() {
        if (!snowfallShown) {
            snowfallShown = true

            val animation = snowfallView?.animate()?.alpha(1f)?.apply {
                duration = 2000
            }
            animation?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(arg0: Animator) {
                    // The view is made visible when the fade-in starts, because only its alpha is
                    // animated.
                    snowfallView?.apply {
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(arg0: Animator) {
                    // not interested
                }

                override fun onAnimationEnd(arg0: Animator) {
                    // not interested
                }

                override fun onAnimationCancel(arg0: Animator) {
                    // not interested
                }
            })
            uiHandler?.apply {
                postDelayed(
                    {
                        if (snowfallView != null) {
                            snowfallView
                                ?.animate()
                                ?.alpha(0f)
                                ?.apply { duration = 2000 }
                                ?.setListener(
                                    object : Animator.AnimatorListener {

                                        override fun onAnimationRepeat(arg0: Animator) {
                                            // not interested
                                        }

                                        override fun onAnimationEnd(arg0: Animator) {
                                            snowfallView?.apply {
                                                visibility = View.GONE
                                            }
                                            snowfallShown = false
                                        }

                                        override fun onAnimationCancel(arg0: Animator) {
                                            // not interested
                                        }

                                        override fun onAnimationStart(animator: Animator) {
                                            // do nothing
                                        }
                                    }
                                )
                        }
                    },
                    7000
                )
            }
        }
    }

    /**
     * getContentView creates a card view first if there is none, so cancelInput always has a
     * target. All card views are then removed, the chat bar is shown again and the reference is
     * dropped.
     */
    private fun clearContentView() {
        dismissKeyboard()
        getContentView()?.apply {
            cancelInput()
        }
        // Clear from UI
        customInputContainer
            ?.removeAllViews()

        chatInput?.visibility = View.VISIBLE
        contentView = null
    }

    /**
     * The default store can be swapped by a subclass through the open accessors below. onDetach
     * sets it to null.
     */
    private var businessHandler: CommonTimelineStore? = CommonTimelineStore()


    override fun setMessages(timeline: List<ViewModelState>) {
        // Saves the timeline with the current time and account login. Nothing is saved when
        // detached or when no store is set.
        context?.let { context ->
            getBusinessHandler()?.saveTimeline(context, timeline, Date().time, accountLogin)
        }
    }

    override fun getSnapshot(): MessageSnapshot? {
        // Returns null when detached or when no store is set. Otherwise it loads the snapshot
        // saved for accountLogin.
        return context?.let {
            getBusinessHandler()?.loadTimeline(
                it,
                accountLogin
            )
        }
    }

    /**
     * Created lazily by getContentView and cleared by clearContentView.
     */
    private var contentView: ChatInputView2? = null
    /**
     * Hides the chat bar, adds the new card view to the container and stops speech and listening.
     * The final getContentView call then returns the field that was just set.
     */
    private fun createContentView(): ChatInputView2? {
        return context?.let {
            val contentView = ChatInputView2(it)
            chatInput?.visibility = View.GONE

            customInputContainer
                ?.addView(contentView)
            stopAllAndReturnIdle()

            this.contentView = contentView
            getContentView()
        }
    }

    /**
     * Hides the keyboard at once. Stopping speech and listening is launched on the main scope, so
     * it runs afterwards.
     */
    fun stopAllAndReturnIdle() {
        chatInput?.hideKeyboard()
        launch {
            speakerHandler?.stop()
            mOuiBotViewModel.stopListening()
        }
    }


    private fun showInputField(field: CustomInputField?) {
        // Tears the card input down when the field is null or when setInputField returns null.
        if (field == null || getContentView()?.setInputField(field) == null) {
            clearContentView()
        }
    }

    private fun getContentView(): ChatInputView2? {
        return contentView ?: run {
            createContentView()
        }
    }

    /**
     * Assign a new [viewModel] to be processed.
     */
    private fun applyViewModel(viewModel: ProposalNavigator?, field: CustomInputField?) {
        // Creates the card view if needed and gives it the navigator. The view model is then reset
        // before the field is shown.
        with(getContentView()) {
            this?.viewModel = viewModel
        }
        mOuiBotViewModel.reset()
        showInputField(field)
    }

    /**
     * Check that Google Play services are available.
     */
    private fun checkPlayServices(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val resultCode = api.isGooglePlayServicesAvailable(requireContext())
        // Any result other than success returns false. For a resolvable error, Google's resolution
        // dialog is shown with request code 545.
        return if (resultCode == ConnectionResult.SUCCESS) {
            true
        } else {
            if (api.isUserResolvableError(resultCode)) {
                api.getErrorDialog(requireActivity(), resultCode, 545)?.show()
            }
            false
        }
    }

    override fun showChoices(url: String, onSuccess: Choice, onFailure: Choice) {
        // Opens AuthActivity with the success and failure choices. The chosen one comes back
        // through onActivityResult under authRequestCode.
        context?.let {
            startActivityForResult(
                AuthActivity.createIntent(
                    it,
                    url,
                    onSuccess,
                    onFailure
                ),
                authRequestCode
            )
        }
    }

    override fun showCard(viewModel: ProposalNavigator) {
        launch {
            // Shows the navigator's first field. Launching keeps this on the main thread whatever
            // thread the view model calls from.
            applyViewModel(viewModel, viewModel.getFirst())
        }
    }

    override fun dismissKeyboard() {
        launch {
            chatInput?.hideKeyboard()
        }
    }

    override fun onInputCleared() {
    }


    /**
     * Open so a subclass can supply or replace the timeline store that setMessages and getSnapshot
     * use.
     */
    protected open fun getBusinessHandler(): CommonTimelineStore? {
        return businessHandler
    }

    protected open fun setBusinessHandler(handler: CommonTimelineStore?) {
        businessHandler = handler
    }
}
