/*
 * Renders one selectable delivery-mode row with a name, an optional description, an icon, a
 * checkbox and an optional info button. bind stores the listener first, because the info-button
 * setup and both click paths read it. Both a tap on the row and a change to the checkbox report to
 * onDeliveryModeSelected. Using the row before bind throws, because the listener field is
 * lateinit.
 */
package com.velbemex.core.ui.components.deliverymode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import com.velbemex.core.ui.R
import app.ui.binding.CheckBoxBinding as DeliveryModeViewBinding

class DeliveryModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * lateinit: reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryModeViewListener: DeliveryModeListener

    private val binding: DeliveryModeViewBinding = DeliveryModeViewBinding
        .inflateInto(LayoutInflater.from(context), this)

    interface DeliveryModeListener {
        fun getMoreInfoClickListener(): View.OnClickListener
        fun onDeliveryModeSelected(checkBox: CheckBox, isChecked: Boolean)
    }

    /**
     * Looks up the owning view's listener on every change, so rebinding with a new listener takes
     * effect without replacing this object.
     */
    private class CheckedChangeListener(
        private val checkBox: AppCompatCheckBox,
        private val view: DeliveryModeView,
        private val position: Int
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            view.deliveryModeViewListener.onDeliveryModeSelected(checkBox, isChecked)
        }
    }

    /**
     * This is the same checkbox that the row click handler passes to onDeliveryModeSelected.
     */
    val checkBox: CheckBox
        get() = binding.deliveryModeItemRadioBtn

    private fun setupDeliveryMode(deliveryModeViewData: DeliveryModeViewData) {
        // name and, when it is not -1, content are string resource ids passed to getString.
        binding.deliveryModeItemNameText.text = context.getString(deliveryModeViewData.name)

        // -1 stands for a delivery mode without content text
        if (deliveryModeViewData.content == -1) {
            binding.deliveryModeItemContentText.visibility = View.GONE
        } else {
            binding.deliveryModeItemContentText.text = context.getString(deliveryModeViewData.content)
            binding.deliveryModeItemContentText.visibility = View.VISIBLE
        }

        binding.iconView.setImageResource(deliveryModeViewData.icon)
    }

    private fun setupDeliveryModeItemRadio(position: Int) {
        binding.deliveryModeItemRadioBtn.apply {
            // The listener is attached before isChecked is set. For position 0, checking the box
            // fires onDeliveryModeSelected(checkBox, true) during bind. For other positions,
            // setting it false fires only if the box was already checked, because CompoundButton
            // notifies only on a real change.
            setOnCheckedChangeListener(
                CheckedChangeListener(
                    this,
                    this@DeliveryModeView,
                    position
                )
            )
            // Stores the position as an Int tag on the checkbox.
            tag = position
            isChecked = position == 0
        }
    }

    private fun setupMoreInfoImageButton(showMoreInfo: Boolean) {
        // When showMoreInfo is false the button is not touched, so its visibility and click
        // listener stay as set by the layout or a previous bind.
        if (showMoreInfo) {
            binding.infoButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(deliveryModeViewListener.getMoreInfoClickListener())
            }
        }
    }

    fun bind(
        itemListener: DeliveryModeListener,
        deliveryModeViewData: DeliveryModeViewData,
        position: Int,
        showMoreInfo: Boolean
    ) {
        this.deliveryModeViewListener = itemListener
        // Stores the name resource id under the R.id.info key, kept separate from the position tag
        // on the checkbox.
        setTag(R.id.info, deliveryModeViewData.name)
        // A tap on the row reports the checkbox's current state without toggling it. A checked box
        // reports true again.
        setOnClickListener {
            this.deliveryModeViewListener.onDeliveryModeSelected(checkBox, checkBox.isChecked)
        }
        setupDeliveryMode(deliveryModeViewData)
        setupDeliveryModeItemRadio(position)
        setupMoreInfoImageButton(showMoreInfo)
    }
}
