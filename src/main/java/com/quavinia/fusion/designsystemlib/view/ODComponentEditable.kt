/*
 * A two-field origin and destination editor that turns typing and focus changes into
 * autocompletion requests for an outside listener, and offers a swap button between the fields.
 * Debounced text changes and focus gains both go through startAutocompletion, which builds the
 * query, the value to exclude and whether to suggest the current position from the live field
 * texts. Every programmatic setText is wrapped in disableTextChangeListeners and
 * enableTextChangeListeners so it does not start autocompletion. A stored short label per field is
 * written back when that field loses focus. The view observes its host lifecycle and cancels the
 * debounce timer on detach.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.animWithScaleUp
import com.quavinia.fusion.designsystemlib.extensions.hideSoftKeyboard
import com.quavinia.fusion.designsystemlib.extensions.safeClickListener
import com.quavinia.fusion.designsystemlib.extensions.setOnEditorActionIDListener
import com.quavinia.fusion.designsystemlib.extensions.simulateTouch
import com.quavinia.fusion.designsystemlib.utils.ODSwapUtils
import com.quavinia.fusion.designsystemlib.utils.TextWatcherWithDebounce

class ODComponentEditable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), AutoCompleteEditText.OnAutoCompleteFocusChangeListener, LifecycleObserver {
    /**
     * The `as` cast throws ClassCastException during construction unless the context passed in is
     * a LifecycleOwner.
     */
    private var activityLifecycle: Lifecycle = (context as LifecycleOwner).lifecycle

    /**
     * Reads the field's current text on each access, so the value reflects whatever is shown at
     * that moment.
     */
    val originValue get() = originField.getText()
    val destinationValue get() = destinationField.getText()

    private val originField: AutoCompleteEditText
    private val destinationField: AutoCompleteEditText
    private val swapButton: ImageButton

    var listener: ODEditableListener? = null

    /**
     * The short label is what onAutoCompleteFocusChange puts back when the field loses focus; it
     * changes only through setDataInField.
     */
    private var originAddress = Address()
    private var destinationAddress = Address()
    /**
     * Compared against the field texts to treat the position placeholder differently from a typed
     * address.
     */
    private val yourPositionLabel = context.getString(R.string.Common_Your_Position)

    companion object {
        // Debounce delay in milliseconds: typing only triggers autocompletion after 500 ms without
        // a further change.
        const val CHANGED_TEXT_EVENT_DELAY = 500L

        // Identifies the field by the tag set in init, so each inner EditText must be tagged
        // before any focus or text event arrives.
        private fun isOriginField(text: EditText) = text.tag == FieldType.ORIGIN.name
    }

    enum class FieldType {
        ORIGIN, DESTINATION
    }

    /**
     * Stays null until a field first gains focus.
     */
    private var currentField: FieldType? = null

    interface ODEditableListener {
        fun onStartAutocompletion(fieldType: FieldType, query: String, queryToExclude: String, shouldSuggestPosition: Boolean)
        fun onSwap()
        fun onDoneButtonClickedOnKeyboard(query: String)
    }

    // Debounced typing restarts the autocompletion on the focused field once the screen is started
    private val textWatcher = TextWatcherWithDebounce(CHANGED_TEXT_EVENT_DELAY) { s ->
        if (activityLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // While currentField is still null, debounced typing is treated as coming from the
            // origin field.
            val textView = when (currentField) {
                FieldType.DESTINATION -> this.destinationField.inputEditText
                else -> this.originField.inputEditText
            }

            startAutocompletion(textView)
        }
    }

    data class Address(var short: String = "", var full: String = "")

    init {
        /**
         * Registered here so that onDestroy can remove the observer when the host is destroyed.
         */
        activityLifecycle.addObserver(this)
        View.inflate(context, R.layout.view_od_component_editable, this)
        originField = findViewById(R.id.edit_origin)
        originField.onAutoCompleteFocusChangeListener = this
        originField.inputEditText.setOnEditorActionIDListener(EditorInfo.IME_ACTION_DONE) { listener?.onDoneButtonClickedOnKeyboard(originValue) }
        /**
         * These tags are the only way isOriginField and startAutocompletion tell the two fields
         * apart.
         */
        originField.inputEditText.tag = FieldType.ORIGIN.name

        destinationField = findViewById(R.id.edit_destination)
        destinationField.onAutoCompleteFocusChangeListener = this
        destinationField.inputEditText.setOnEditorActionIDListener(EditorInfo.IME_ACTION_DONE) { listener?.onDoneButtonClickedOnKeyboard(destinationValue) }
        destinationField.inputEditText.tag = FieldType.DESTINATION.name
        /**
         * Watchers are attached only after both fields are tagged.
         */
        enableTextChangeListeners()

        swapButton = findViewById(R.id.button_swap)
        swapButton.safeClickListener {
            // The third argument is the clicked view.
            ODSwapUtils.swapOD(
                originField.inputEditText,
                destinationField.inputEditText,
                it,
                object : ODSwapUtils.OnStepListener {
                    override fun onSwapStart() {
                        // Stops the text changes made by the swap from starting autocompletion.
                        disableTextChangeListeners()
                    }

                    override fun onSwapEndOrCancel() {
                        // The listener is told of the swap before typing can start autocompletion
                        // again.
                        listener?.onSwap()
                        enableTextChangeListeners()
                    }
                })
        }
    }

    // The "your position" label is never sent as a query; the other field's value is excluded from suggestions
    private fun startAutocompletion(text: EditText) = listener?.let {
        val type = if (isOriginField(text)) FieldType.ORIGIN else FieldType.DESTINATION
        // Example: origin focused showing the position label with destination "Paris" gives query
        // "", exclude "Paris" and shouldSuggestPosition true.
        val query = if (isOriginField(text)) if (originValue != yourPositionLabel) originValue else "" else
            if (destinationValue != yourPositionLabel) destinationValue else ""
        val exclude = if (isOriginField(text)) destinationValue else originValue
        // Position is suggested only if the other field is not already using the position label.
        val shouldSuggestCurrentPosition = if (isOriginField(text)) destinationValue != yourPositionLabel else originValue != yourPositionLabel
        it.onStartAutocompletion(type, query, exclude, shouldSuggestPosition = shouldSuggestCurrentPosition)
    }

    fun disableTextChangeListeners() {
        originField.inputEditText.removeTextChangedListener(textWatcher)
        destinationField.inputEditText.removeTextChangedListener(textWatcher)
    }

    fun enableShowcaseMode() {
        swapButton.animWithScaleUp()
        originField.clearFocus()
        destinationField.clearFocus()
        hideSoftKeyboard()
    }

    fun enableTextChangeListeners() {
        // Removing first keeps repeated calls from attaching the same watcher twice to a field.
        disableTextChangeListeners()
        originField.inputEditText.addTextChangedListener(textWatcher)
        destinationField.inputEditText.addTextChangedListener(textWatcher)
    }

    fun giveFocusToDestination() {
        destinationField.inputEditText.simulateTouch()
    }

    fun giveFocusToOrigin() {
        when (if (FieldType.ORIGIN == FieldType.ORIGIN) FieldType.ORIGIN else FieldType.DESTINATION) {
            FieldType.ORIGIN -> originField.inputEditText.simulateTouch()
            else -> destinationField.inputEditText.simulateTouch()
        }
    }

    /**
     * Whitespace-only text counts as not filled.
     */
    fun isBothODFilled() = originValue.isNotBlank() && destinationValue.isNotBlank()

    fun refresh(primaryText: Spannable?, secondaryText: Spannable?, primaryTextFull: String?, secondaryTextFull: String?, hideSwapButton: Boolean?) {
        setDataInField(primaryText?.toString(), primaryTextFull, FieldType.ORIGIN)
        setDataInField(secondaryText?.toString(), secondaryTextFull, FieldType.DESTINATION)
        // A null hideSwapButton leaves the button visible.
        if (hideSwapButton == true) {
            swapButton.visibility = View.GONE
        } else {
            swapButton.visibility = View.VISIBLE
        }
    }

    fun setDataInField(shortLabel: String?, fullLabel: String?, fieldType: FieldType) {
        if (fieldType == FieldType.ORIGIN) {
            // Null labels are stored as empty strings, so the field is cleared rather than left
            // unchanged.
            originAddress = Address(short = shortLabel ?: "", full = fullLabel ?: "")
            val editText = originField.inputEditText
            val text = originAddress.short
            // Wrapping setText in disable and enable keeps this programmatic change from going
            // through the debounced watcher.
            disableTextChangeListeners()
            editText.setText(text)
            enableTextChangeListeners()

        } else {
            destinationAddress = Address(short = shortLabel ?: "", full = fullLabel ?: "")
            val editText = destinationField.inputEditText
            val text = destinationAddress.short
            disableTextChangeListeners()
            editText.setText(text)
            enableTextChangeListeners()

        }
    }

    /**
     * Unlike setDataInField, this leaves the stored address untouched, so the next focus loss
     * restores the previous short label.
     */
    fun setDestinationValue(label: String) {
        val editText = destinationField.inputEditText
        disableTextChangeListeners()
        editText.setText(label)
        enableTextChangeListeners()
    }

    fun setOriginValue(label: String) {
        val editText = originField.inputEditText
        disableTextChangeListeners()
        editText.setText(label)
        enableTextChangeListeners()
    }

    override fun onAutoCompleteFocusChange(v: EditText, hasFocus: Boolean) {
        when (hasFocus) {
            true -> {
                // The swap button is hidden while a field is being edited; here it only reappears
                // through refresh.
                swapButton.visibility = View.GONE
                currentField = when (isOriginField(v)) {
                    true -> FieldType.ORIGIN
                    else -> FieldType.DESTINATION
                }
                // The position placeholder is cleared so the user starts typing into an empty
                // field; the watchers are attached at this point, so this clear also goes through
                // them.
                if (v.text.toString() == yourPositionLabel) {
                    v.setText("")
                }
                startAutocompletion(v)
            }
            else -> {
                // Restore the stored short label when the field loses focus
                val shortLabel = when (isOriginField(v)) {
                    // Any text typed but not stored through setDataInField is replaced by the
                    // stored short label when focus leaves.
                    true -> originAddress.short
                    else -> destinationAddress.short
                }
                disableTextChangeListeners()
                v.setText(shortLabel)
                enableTextChangeListeners()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Removing the observer ends this view's registration with the host lifecycle.
        activityLifecycle.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending debounced callback so autocompletion does not start after the view
        // leaves the window.
        textWatcher.cancelTimer()
    }
}
