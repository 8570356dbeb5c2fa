/*
 * Swaps the children of this layout between three inflated scenes (idle mic, listening, keyboard)
 * with a short fade-and-bounds transition. Click and editor listeners are attached in each
 * transition's end callback to the views the new scene just inflated, and clicks are forwarded to
 * a ChatInputListener. Only the current mode is saved and restored, and onAttachedToWindow uses it
 * to choose between the mic and keyboard scenes. The private inputLocked flag outlives scene
 * changes, so every later scene's send button is disabled rather than wired. Coroutines run on
 * MainScope, and their jobs are cancelled when the view is detached.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.util.KeyboardHelper
import app.util.requestA11yFocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view handling the text input and action buttons at the bottom
 * of the chat.
 */
class ChatInputView
/**
 * JvmOverloads generates the (Context), (Context, AttributeSet) and three-argument constructors,
 * and XML inflation calls the two-argument one.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    CoroutineScope by MainScope() {
    /**
     * Inner view modes
     */
    private enum class ViewState {
        Idle,
        Listening,
        Keyboarding
    }

    // Mode is the only value persisted; Listening still counts as Mic mode, so a restored or
    // re-attached listening view comes back as the idle mic scene.
    private enum class ViewMode {
        Mic,
        Keyboard
    }

    // Every callback is invoked with a safe call, so events are dropped while no listener is set.
    var listener: ChatInputListener? = null
    private var mode = ViewMode.Mic
    private var state = ViewState.Idle

    // Private and only ever set to true by lockInput, so once locked it stays locked for this
    // instance; it is not part of SavedState.
    private var inputLocked = false

    // Dispatch is by view id, so a null view or an unknown id does nothing.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.send_action -> {
                hideKeyboard()
                // onInputReady runs 100 ms after the hide request on the main thread; if the view
                // is detached first, cancelChildren in onDetachedFromWindow drops the pending
                // call.
                launch(Dispatchers.Main) {
                    delay(100)
                    listener?.onInputReady()
                }
            }
            R.id.submit_action -> submitMessage()
            R.id.keyboard -> listener?.onKeyboardClick()
            R.id.mic -> listener?.onMicClick()
        }
    }

    // Only text that is non-blank after trimming is sent, and it is sent untrimmed: "  hi " goes
    // out as "  hi ", and the field is then cleared, while "   " is ignored and left in place.
    private fun submitMessage() {
        findViewById<EditText>(R.id.input_text).let {
            it.text.toString().run {
                if (trim().count() > 0) {
                    listener?.onMessageSent(this)
                    it.setText("")
                }
            }
        }
    }

    // SavedState.text carries the enum name written by onSaveInstanceState; ViewMode.valueOf turns
    // it back into the mode that onAttachedToWindow and toggleMode read.
    override fun onRestoreInstanceState(savedState: Parcelable?) {
        savedState as SavedState
        super.onRestoreInstanceState(savedState.superState)
        savedState.text?.let {
            mode = ViewMode.valueOf(it)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also {
            it.text = mode.name
        }
    }

    // Re-entering the scene re-inflates the children and rewires their listeners through the end
    // callbacks.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mode == ViewMode.Mic) {
            transitionToMic()
        } else {
            transitionToKeyboard()
        }
    }

    // cancelChildren cancels the running coroutines but leaves the MainScope job active, so launch
    // still works after the view is attached again.
    override fun onDetachedFromWindow() {
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    // Parcel layout is the superclass state followed by the mode name string.
    internal class SavedState : BaseSavedState {
        var text: String? = null

        constructor(source: Parcel) : super(source) {
            text = source.readString()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            super.writeToParcel(out, flags)
            text?.let { out.writeString(it) }
        }

        companion object {

            /**
             * Parcelable requires a static CREATOR field, which JvmField exposes from the
             * companion.
             */
            @JvmField val CREATOR = object :
                Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState =
                    SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> =
                    arrayOfNulls(size)
            }
        }
    }

    // The listening scene wires only mic and keyboard, so it has no send action.
    fun transitionToListening() {
        mode = ViewMode.Mic
        state = ViewState.Listening
        // Entering a layout scene removes this view's children and inflates the layout afresh, so
        // views found before the call are gone; the new ones have no listener from this class
        // until the 50 ms transition ends.
        TransitionManager.go(Scene.getSceneForLayout(this, R.layout.chat_fragment_input_listening, context), FadeBoundsTransitionSet().also {
            it.duration = animDuration
            it.addListener(
                ChatTransitionEndListener {
                    mode = ViewMode.Mic
                    findViewById<View>(R.id.mic)?.let {
                        it.setOnClickListener(this)
                        it.requestFocus()
                    }
                    findViewById<View>(R.id.keyboard)?.setOnClickListener(this)
                }
            )
        })
    }

    // After the transition, send is either disabled (locked) or wired, keyboard is wired, and send
    // then gets requestA11yFocus.
    fun transitionToMic() {
        mode = ViewMode.Mic
        state = ViewState.Idle
        TransitionManager.go(Scene.getSceneForLayout(this, R.layout.chat_fragment_input_mic, context), FadeBoundsTransitionSet().also {
            it.duration = animDuration
            it.addListener(
                ChatTransitionEndListener {
                    findViewById<View>(R.id.send_action).let { send ->
                        if (inputLocked) {
                            send?.isEnabled = false
                        } else {
                            send?.setOnClickListener(this)
                        }
                        findViewById<View>(R.id.keyboard)?.setOnClickListener(this)
                        send?.requestA11yFocus()
                    }
                }
            )
        })
    }

    // The optional callback runs once per call, after the new send, submit and input views are
    // wired.
    fun transitionToKeyboard(onKeyboardDeployingAnimationEnd: () -> Unit = {}) {
        mode = ViewMode.Keyboard
        state = ViewState.Keyboarding
        TransitionManager.go(Scene.getSceneForLayout(this, R.layout.chat_fragment_input_keyboard, context), FadeBoundsTransitionSet().also {
            it.duration = animDuration
            it.addListener(
                ChatTransitionEndListener {
                    findViewById<View>(R.id.send_action).let { send ->
                        if (inputLocked) {
                            send?.isEnabled = false
                        } else {
                            send?.setOnClickListener(this)
                        }
                    }
                    findViewById<View>(R.id.submit_action)?.let {
                        it.setOnClickListener(this)
                    }
                    // Each keyboard scene inflates a fresh EditText, so each one gets exactly one
                    // CounterTextWatcher and one editor listener.
                    findViewById<EditText>(R.id.input_text)?.let {
                        // Only IME_ACTION_SEND is consumed; returning false for other actions
                        // leaves them to the default handling.
                        it.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                            override fun onEditorAction(
                                v: TextView?,
                                actionId: Int,
                                event: KeyEvent?
                            ): Boolean {
                                return when (actionId) {
                                    EditorInfo.IME_ACTION_SEND -> {
                                        submitMessage()
                                        true
                                    }
                                    else -> false
                                }
                            }
                        })
                        it.addTextChangedListener(CounterTextWatcher())
                        it.requestFocus()
                    }
                    onKeyboardDeployingAnimationEnd.invoke()
                }
            )
        })
    }

    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(this)
    }

    fun showKeyboard() {
        KeyboardHelper.showKeyboard(findViewById<EditText>(R.id.input_text))
    }

    // Re-enters the scene of the current mode rather than switching: Keyboard reruns
    // transitionToKeyboard, and Mic, including after transitionToListening, goes to the idle mic
    // scene.
    fun toggleMode() {
        when (mode) {
            ViewMode.Keyboard -> transitionToKeyboard()
            else -> transitionToMic()
        }
    }

    // Disables the send button of the current scene if it has one, and the flag makes the mic and
    // keyboard transitions disable it in later scenes.
    fun lockInput() {
        inputLocked = true
        findViewById<View>(R.id.send_action)?.isEnabled = false
    }

    // Inner, so findViewById looks up the views of the scene currently inside this layout.
    internal inner class CounterTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            val valPlusButton = findViewById<View>(R.id.send_action)
            val valSubmitButton = findViewById<View>(R.id.submit_action)
            val counter = findViewById<TextView>(R.id.in_progress_text_counter)
            // before is the number of characters replaced, so this animates on any insertion that
            // replaces nothing and on clearing the field: typing "a" then "b" gives before = 0
            // both times, and deleting the last character gives an empty s with before = 1.
            if (s.count() > 0 && before == 0 || s.count() == 0 && before > 0) {
                animateCounter()
            }
            if (s.count() > 0) {
                valPlusButton?.visibility = View.GONE
                valSubmitButton?.visibility = View.VISIBLE
                counter?.visibility = View.VISIBLE
            } else {
                valPlusButton?.visibility = View.VISIBLE
                valSubmitButton?.visibility = View.GONE
                counter?.visibility = View.GONE
            }
            // The limit comes from a string resource, with 130 if it does not parse as an integer;
            // for example 130 minus 12 typed characters shows "118", and the value goes negative
            // past the limit.
            counter.text = (context.getString(R.string.input_character_limit).toIntOrNull() ?: 130).minus(s.count())
                .toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

        /**
         * A single transition instance per watcher, and its listener keeps transitioning true
         * while it runs so that animateCounter does not start an overlapping delayed transition.
         */
        private val transition = FadeBoundsTransitionSet().also {
            it.duration = animDuration
            it.addListener(
                object : Transition.TransitionListener {
                    override fun onTransitionCancel(transition: Transition) {}
                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                    override fun onTransitionStart(transition: Transition) {
                        transitioning = true
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        transitioning = false
                    }
                }
            )
        }
        var transitioning = false
        private fun animateCounter() {
            if (transitioning) return
            else TransitionManager.beginDelayedTransition(this@ChatInputView, transition)
        }
    }

    interface ChatInputListener {
        fun onMessageSent(message: String)
        fun onKeyboardClick()
        fun onMicClick()
        fun onInputReady()
    }

    // addTransition returns the set itself, so the apply block adds ChangeBounds and Fade(IN) to
    // the same set; with ORDERING_TOGETHER, fade-out, bounds change and fade-in all run at once.
    internal class FadeBoundsTransitionSet : TransitionSet() {
        init {
            ordering = ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT)).apply {
                addTransition(ChangeBounds()
                    .apply {
                        interpolator = AccelerateDecelerateInterpolator()
                    })
                    .addTransition(Fade(Fade.IN))
            }
        }
    }

    // Only the end event is forwarded; start, pause, resume and cancel are ignored.
    internal class ChatTransitionEndListener(private val endCallback: (Transition) -> Unit) : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {
            endCallback.invoke(transition)
        }

        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }

    companion object {
        /**
         * Duration in milliseconds for every scene change and for the counter animation.
         */
        private const val animDuration: Long = 50
    }
}
