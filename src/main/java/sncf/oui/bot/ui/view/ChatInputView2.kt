/*
 * Hosts the chat's custom input. When given a CustomInputField, it fades into the
 * custom_input_keyboard layout and, once the fade ends, wires that layout's edit text, send
 * button, note, error text and password toggle from the field's settings. Typing runs
 * ChatTextWatcher, which strips whitespace, shows the send button only when there are enough
 * characters, and animates layout changes. Send, by button or IME action, goes through
 * validateInput and submitInput, which store the trimmed text as the field's label and then move
 * on to the view model's getLast field or clear it. setInputField is the entry point and needs
 * viewModel set beforehand for labels to be read and stored.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.ColorRes
import app.DimenRes
import app.DrawableRes
import app.IdRes
import app.LayoutRes
import app.form.card.expiry.CustomInputField
import app.form.card.expiry.Icon
import app.form.card.expiry.InputType
import app.util.KeyboardHelper
import app.util.MaskTextWatcher
import app.util.requestA11yFocus
import app.viewmodel.ProposalNavigator
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ChatInputView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), CoroutineScope {

    /**
     * The coroutineContext override below takes its context from this main-thread scope.
     */
    private val scope = MainScope()
    /**
     * Field currently shown. It is set by setInputField before any setup runs, and validation,
     * submission and the password toggle read it.
     */
    private var inputField: CustomInputField? = null
    var viewModel: ProposalNavigator? = null

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * When true and the field is in password mode, updatePasswordToggle masks the text. setupView
     * overwrites it with the field's isPasswordMode on each setup.
     */
    private var passwordVisible = true

    /**
     * Enters the custom_input_keyboard scene with a 150 ms fade and configures its views only when
     * the transition ends, passing value through as the text to prefill. A cancelled transition
     * does not trigger setupView, because TransitionEndListener reacts only to the end event.
     */
    private fun startSceneTransition(value: String?) {
        val transitionSet = FadeTransitionSet()
        transitionSet.setDuration(150)
        transitionSet.addListener(TransitionEndListener {
            setupView(value)
        })

        val newScene = Scene.getSceneForLayout(this, LayoutRes.custom_input_keyboard, context)
        TransitionManager.go(newScene, transitionSet)
    }

    private fun hideCustomInputError() {
        getCustomInputErrorText()?.visibility = View.INVISIBLE
    }

    private fun getChatEditText(): EditText? {
        return findViewById(IdRes.chat_edit_text)
    }

    private fun getSendButton(): View? {
        return findViewById(IdRes.send_button)
    }

    private fun getCustomInputErrorText(): TextView? {
        return findViewById(IdRes.custom_input_error_text)
    }

    private fun getCustomInputMessage(): TextView? {
        return findViewById(IdRes.custom_input_message)
    }

    private fun getPasswordToggleButton(): ImageButton? {
        return findViewById(IdRes.password_toggle_button)
    }
    
    /**
     * Wires the views of the newly entered layout to the current field. It requires a non-null
     * inputField, which holds because it only runs after setInputField has stored one; otherwise
     * the !! throws.
     */
    private fun setupView(value: String?) {
        val customInputField = inputField!!
        getSendButton()?.setOnClickListener {
            validateInput()
        }

        getChatEditText()?.apply {
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the Send action is consumed; other IME actions return false and fall
                    // through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        validateInput()
                        return true
                    }
                    return false
                }
            })
            resetDrawableLeftColor()
            // A zero resource id leaves the start drawable empty when the field has no left icon.
            setCompoundDrawablesWithIntrinsicBounds(customInputField.leftIcon?.getIconResource() ?: 0, 0, 0, 0)
            customInputField.maxLength?.let {
                val maxLength = it.toInt()
                filters = arrayOf(
                        InputFilter.LengthFilter(maxLength)
                )
            }
            // Every setup installs a ChatTextWatcher. Without a minLength it uses 0, so any text
            // that is non-empty after whitespace is removed shows the send button.
            customInputField.minLength?.let {
                val minLength = it.toInt()
                addTextChangedListener(ChatTextWatcher(minLength))
            } ?: addTextChangedListener(ChatTextWatcher(0))

            // The mask watcher is added after ChatTextWatcher, so it is notified of each change
            // after that watcher.
            customInputField.valueMask?.let {
                val maskTextWatcher = MaskTextWatcher(it)
                maskTextWatcher.setEditText(this)
                addTextChangedListener(maskTextWatcher)
            }
            hint = customInputField.hint
            inputType = customInputField.inputType.toEditorInputType()

            // A prefilled label replaces whatever text is present. Going through setText and
            // append fires the text watchers, so the send-button visibility and the mask reflect
            // it at once.
            if (value != null) {
                setText("")
                append(value)
            }
            requestFocus()
        }
        getCustomInputMessage()?.text = customInputField.bottomNote
        contentDescription = customInputField.bottomNote
        // The toggle starts out matching password mode, so a password field opens masked, and each
        // click flips passwordVisible.
        passwordVisible = customInputField.isPasswordMode
        updatePasswordToggle()
        getPasswordToggleButton()?.setOnClickListener {
            passwordVisible = !passwordVisible
            updatePasswordToggle()
        }
        requestA11yFocus()
    }

    fun setInputField(inputField: CustomInputField) {
        this.inputField = inputField
        // Prefills the input with any label already stored for this field. A null label, from the
        // view model or from an unset viewModel, leaves the text as laid out.
        startSceneTransition(viewModel?.getLabel(inputField))
    }

    /**
     * Stores trimmed, non-blank text as the field's label, then shows the view model's getLast
     * field and hides the keyboard, or clears the view model when getLast is null. Example: '
     * AB12 ' is stored as 'AB12', while '   ' is ignored.
     */
    private fun submitInput() {
        val inputText = getChatEditText()?.text.toString().trim()
        if (!inputText.isNullOrBlank()){
            inputField?.let {
                viewModel?.setLabel(it, inputText)
                viewModel?.getLast()?.let { newInputField ->
                    setInputField(newInputField)
                    hideKeyboard()
                } ?: run {
                    cancelInput()
                }
            }
        }
    }

    /**
     * The when has no else branch, so it covers every Icon value and needs a new branch for any
     * value added.
     */
    private fun Icon.getIconResource(): Int = when (this) {
        Icon.PADLOCK -> DrawableRes.ic_padlock
    }

    /**
     * Only NUMBER gets a numeric keyboard. Every other type, password fields included, uses plain
     * text, and masking is done by the transformation method instead.
     */
    private fun InputType.toEditorInputType(): Int = when (this) {
        InputType.NUMBER -> android.text.InputType.TYPE_CLASS_NUMBER
        else -> android.text.InputType.TYPE_CLASS_TEXT
    }

    /**
     * Shows the toggle and a wider left padding only for password fields. There, passwordVisible
     * true applies PasswordTransformationMethod with the masked icon, and false removes the
     * transformation and shows the unmasked icon. Non-password fields hide the toggle and use the
     * normal left padding.
     */
    private fun updatePasswordToggle() {
        val chatEditText = getChatEditText()
        getPasswordToggleButton()?.let {
            if (inputField?.isPasswordMode == true) {
                it.visibility = View.VISIBLE
                chatEditText?.setPadding(it.context.resources.getDimensionPixelSize(DimenRes.chat_input_padding_left_with_toggle), 0, it.context.resources.getDimensionPixelSize(DimenRes.chat_input_padding_right), 0)
                if (passwordVisible) {
                    chatEditText?.transformationMethod = PasswordTransformationMethod()
                    it.setImageResource(DrawableRes.ic_password_masked)
                } else {
                    chatEditText?.transformationMethod = null
                    it.setImageResource(DrawableRes.ic_password_unmasked)
                }
                // The text is reinserted so it is redrawn under the transformation just set.
                refreshChatText()

            } else {
                it.visibility = View.GONE
                chatEditText?.setPadding(it.context.resources.getDimensionPixelSize(DimenRes.chat_input_padding_left), 0, it.context.resources.getDimensionPixelSize(DimenRes.chat_input_padding_right), 0)
            }
        }
    }

    private fun refreshChatText() {
        getChatEditText()?.apply {
            val currentText = this.text
            setText("")
            append(currentText)
        }
    }

    /**
     * Adapter that forwards only onTransitionEnd to the given action and ignores the other
     * callbacks.
     */
    class TransitionEndListener(private val endAction: (Transition) -> Unit) : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            endAction.invoke(transition)
        }

        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    /**
     * Fade-out and fade-in run together rather than in sequence, so old and new content
     * cross-fade.
     */
    class FadeTransitionSet : TransitionSet() {
        init {
            ordering = ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
                    .addTransition(Fade(Fade.IN))
        }
    }

    /**
     * Lets the field judge the raw text. Accepted text is submitted and the icon tint is reset.
     * Rejected text shows the field's error message and tints the left icon with the error colour
     * until the next keystroke resets it.
     */
    private fun validateInput() {
        inputField?.let {
            if (it.isNotEmpty(getChatEditText()?.text.toString())) {
                submitInput()
                resetDrawableLeftColor()
            } else {
                showCustomInputError()
                setDrawableLeftColor(ColorRes.chat_input_error)
            }
        }
    }

    /**
     * Clears the view model; submitInput also calls this when there is no further field.
     */
    fun cancelInput() {
        viewModel?.clear()
    }

    private fun showCustomInputError() {
        // Nothing is shown for a missing or blank errorMessage, and focus moves to the error only
        // when there is one.
        if (inputField?.errorMessage?.isNullOrBlank() == false) {
            getCustomInputErrorText()?.apply {
                text = inputField?.errorMessage
                visibility = View.VISIBLE
            }
            requestA11yFocus()
        }
    }

    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(getChatEditText())
    }

    /**
     * Tints only the start (left) compound drawable; with no left icon nothing changes.
     */
    private fun setDrawableLeftColor(resId: Int) {
        getChatEditText()?.apply {
            compoundDrawables[0]?.setTint(ContextCompat.getColor(this@ChatInputView2.context, resId))
        }
    }

    private fun resetDrawableLeftColor() {
        setDrawableLeftColor(android.R.color.black)
    }

    /**
     * Watcher created on each setup that keeps the send button and error state in step with the
     * typed text, judging length after all whitespace is removed.
     */
    inner class ChatTextWatcher(private val minLength: Int) : TextWatcher {
        private val transitionSet = FadeTransitionSet()
        /**
         * True from the start to the end of this watcher's own transition, so keystrokes during a
         * running fade do not start another one.
         */
        private var transitionActive = false

        init {
            transitionSet.setDuration(150)
            transitionSet.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    transitionActive = true
                }

                override fun onTransitionEnd(transition: Transition) {
                    transitionActive = false
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }

        private fun animateLayout() {
            if (!transitionActive) {
                TransitionManager.beginDelayedTransition(this@ChatInputView2, transitionSet)
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            //remove spaces
            val inputText = s?.replace("\\s".toRegex(), "")
            hideCustomInputError()
            // Animates when a change that removed characters leaves the field empty, or when
            // characters are inserted without replacing any and the text is non-empty. Example:
            // typing 'a' into an empty field gives 'a' with before = 0, so it animates; deleting
            // that 'a' gives '' with before = 1, so it animates again.
            if (inputText.isNullOrEmpty() && before > 0 || !inputText.isNullOrEmpty() && before == 0) animateLayout()
            getSendButton()?.apply {
                // Example with minLength 4: '12 3' strips to '123', whose length 3 is below 4, so
                // the button is GONE; '12 34' strips to '1234' and the button becomes VISIBLE.
                visibility = if (inputText.isNullOrEmpty() || (minLength > 0 && inputText.length < minLength)) View.GONE else View.VISIBLE
            }
            // Any edit clears the error tint left by a failed validation.
            resetDrawableLeftColor()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }
}
