/*
 * Binds a Model to a labelled text field with an error line and a validate button, and wires the
 * model's callbacks to the field and button listeners. setupView must run before anything reads
 * the model, since it sets the lateinit field. It can be called again to refresh the state, while
 * updateValue changes only the field's text.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.ValidateClickListener
import fr.velbemex.sdkidfm.libraries.sdkcore.databinding.ViewEditInformationBinding
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus

class EditInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEditInformationBinding
    /**
     * Set by setupView; reading it before the first call throws.
     */
    private lateinit var currentModel: Model
    /**
     * Holds the one text watcher attached to the field, so repeated setupView calls do not stack
     * listeners.
     */
    private var textChangedWatcher: OnTextChangedWatcher? = null

    init {
        binding = ViewEditInformationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setupView(model: Model) {
        currentModel = model
        with(binding) {
            editInformationErrorTextview.apply {
                text = model.mainErrorMessage
                // A null message clears the text and hides the line with GONE, so it takes no
                // space.
                visibility = if (currentModel.mainErrorMessage != null) VISIBLE else GONE
            }

            editInformationTextInputText.apply {
                // Replaces any filters set in the layout with the emoji filter alone.
                filters = arrayOf(EmojiExcludeFilter())
                model
                    .onValueChangedWatcher
                    ?.let { onValueChangedWatcher ->
                        if (textChangedWatcher == null) {
                            textChangedWatcher =
                                OnTextChangedWatcher { edittextValue -> onValueChangedWatcher(edittextValue) }
                                    .apply { addTextChangedListener(this) }
                        }
                    }

                // A null callback leaves any click listener set by an earlier call in place.
                model
                    .onTextValueClick
                    ?.let { onTextValueClick ->
                        setOnClickListener(
                            TextValueClickListener(onTextValueClick)
                        )
                    }

                inputType = currentModel.fieldType
                isFocusable = currentModel.fieldFocusable
                isLongClickable = currentModel.fieldLongClickable
                setOnEditorActionListener(EditorActionListener(model))
            }

            editInformationTextInputLayout.apply {
                error = currentModel.fieldErrorMessage
                hint = currentModel.fieldName
            }

            editInformationValidateButton.apply {
                // ENABLE and DISABLE both end loading, and DISABLE also disables the button; any
                // other status leaves the button as it was.
                when (currentModel.ctaStatus) {
                    CtaStatus.ENABLE -> finishLoading()
                    CtaStatus.DISABLE -> {
                        finishLoading()
                        setEnabled(false)
                    }
                    CtaStatus.LOADING -> showLoading()
                    else -> Unit
                }
                setOnClickListener(ValidateClickListener(model))
            }
        }
    }

    fun updateValue(fieldValue: String) {
        binding.editInformationTextInputText.apply {
            // The cursor moves to the length of the text read back after setText, not fieldValue's
            // length, since input filters can change what the field stores.
            setText(fieldValue)
            // Set cursor to the end of text
            setSelection(this.text.toString().length)
        }
    }

    /**
     * Describes one render: fieldType is assigned to the field's inputType, ctaStatus defaults to
     * DISABLE, and the optional callbacks are attached only when non-null.
     */
    data class Model(
        val fieldName: String,
        val fieldValue: String? = null,
        val fieldFocusable: Boolean = true,
        val fieldLongClickable: Boolean = true,
        val fieldType: Int,
        val mainErrorMessage: String? = null,
        val fieldErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val onValidateButtonClick: () -> Unit,
        val onTextValueClick: ((String?) -> Unit)? = null,
        val onValueChangedWatcher: ((String?) -> Unit)? = null
    )

}
