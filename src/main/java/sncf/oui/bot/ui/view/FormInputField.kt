package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat
import sncf.oui.bot.R

private const val MASK_CARACTHER = "."
/**
 * Form input field displayed as a Button
 */
class FormInputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, val defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

  /**
   * Click callback for the field; once the field is waiting for edition, further clicks go to
   * onClickWhileWaitingForEdition instead of onClick.
   */
  interface FieldActionListener : View.OnClickListener {
    fun onClickWhileWaitingForEdition()
  }

  /**
   * State indicating if this field is waiting for user edition
   */
  var waitingForEdition = false
    set(value) {
      // The background is swapped on every assignment, even when the value does not change.
      field = value
      if (value)
        setBackgroundResource(R.drawable.form_input_field_background_focus)
      else
        setBackgroundResource(R.drawable.form_input_field_background)
    }

  /**
   * State indicating if the value of this field is obfuscated
   */
  var obfuscated = false
    set(value) {
      field = value
      // Masking happens only when enabling; switching back to false leaves any already masked text
      // as it is.
      if (obfuscated)
        maskValue()
    }

  var listener: FieldActionListener? = null

  /**
   * Default value of the field, displayed when no value has yet be fill
   */
  private var defaultValue: CharSequence = ""

  /**
   * Default style resource id of the field, used when user hasn't yet fill the field
   */
  private var defaultStyleRes: Int = 0

  /**
   * Style resource id of the field when user filled the field
   */
  private var valueStyleRes: Int = 0

  /**
   * Mask displayed in place of each character when field value is obfuscated
   */
  private var maskText: String = ""

  init {
    context.obtainStyledAttributes(attrs, R.styleable.FormInputField).apply {
      defaultValue = getString(R.styleable.FormInputField_default_value) ?: ""
      obfuscated = getBoolean(R.styleable.FormInputField_obfuscated, false)
      maskText = getString(R.styleable.FormInputField_mask_text) ?: ""
      defaultStyleRes = getResourceId(R.styleable.FormInputField_default_value_style, 0)
      valueStyleRes = getResourceId(R.styleable.FormInputField_value_style, 0)
      recycle()
    }
    text = defaultValue
    setBackgroundResource(R.drawable.form_input_field_background)

    // The internal handler goes on super, so clients receive clicks through listener.
    super.setOnClickListener(object : OnClickListener {
      override fun onClick(view: View) {
        if (waitingForEdition) {
          listener?.onClickWhileWaitingForEdition()
        } else {
          // The state flips before notifying, so every later click goes to
          // onClickWhileWaitingForEdition until waitingForEdition is set back to false.
          waitingForEdition = true
          listener?.onClick(this@FormInputField)
        }
      }
    })
  }

  private fun resetValue() {
    // A style id of 0 means none was given, and the current text appearance is kept.
    if (defaultStyleRes != 0) {
      TextViewCompat.setTextAppearance(this, defaultStyleRes)
    }
    text = defaultValue
  }

  private fun maskValue() {
    // The regex "." matches any character except line terminators, so "abc" with maskText "*"
    // becomes "***".
    text = Regex(MASK_CARACTHER).replace(text, maskText)
  }

  fun setValue(value: CharSequence?) {
    setValue(value?.toString())
  }

  fun setValue(value: String?) {
    if (value != null) {
      if (valueStyleRes != 0) {
        TextViewCompat.setTextAppearance(this, valueStyleRes)
      }
      text = value
      if (obfuscated)
        maskValue()
    } else {
      resetValue()
    }
  }

  fun setValue(resourceId: Int?) {
    if (resourceId != null) {
      // The CharSequence overload converts to String, so any styling in the resource text is
      // dropped.
      setValue(context.resources.getText(resourceId))
    } else {
      resetValue()
    }
  }
}
