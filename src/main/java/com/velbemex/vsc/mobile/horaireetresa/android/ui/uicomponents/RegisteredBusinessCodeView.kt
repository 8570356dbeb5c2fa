/*
 * Shows a business code with an on/off switch, a status message and a delete button. setState
 * turns one of two enum states into the message's title, body, icon and style, and sets the switch
 * to match. The other methods let the caller read the switch, set the code text, hide the delete
 * button and attach callbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.core.ui.widget.messages.MessageView.MessageType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.RegisteredBusinessCodeBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources

class RegisteredBusinessCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RegisteredBusinessCodeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * key is put into string resource names, so ENABLE reads business_code_activated_title and
     * business_code_activated_body.
     */
    enum class BusinessCodeState(
            val key: String,
            @DrawableRes val iconRes: Int,
            val messageStyle: MessageType,
            val enabled: Boolean
    ) {
        ENABLE("activated", R.drawable.ic_check_green, MessageType.POSITIVE, true),
        DISABLE("disabled", R.drawable.ic_exclamation, MessageType.INFO, false)
    }

    fun hideDeleteButton() {
        binding.button.visibility = View.GONE
    }

    fun setState(state: BusinessCodeState) = with(binding) {

        message.setupTitle(DrawableResources.getStringByName(message.context, "business_code_${state.key}_title"))
        message.setupBody(DrawableResources.getStringByName(message.context, "business_code_${state.key}_body"))
        message.setupIcon(state.iconRes, state.messageStyle)
        message.applyStyle(state.messageStyle, true)

        // When the value changes, setting isChecked here also fires any listener already attached
        // through setCheckSwitchListener, so calling setState after attaching one passes the new
        // state to that lambda.
        toggle.isChecked = state.enabled
    }

    fun getSwitchState() = binding.toggle.isChecked

    fun setCheckSwitchListener(lambda: (Boolean) -> Unit) = binding.toggle.setOnCheckedChangeListener { _, isChecked -> lambda(isChecked) }

    fun setCode(code: String) {
        binding.code.text = code
    }

    fun setDeleteButtonListener(lambda: () -> Unit) {
        binding.button.setOnClickListener { lambda() }
    }

}
