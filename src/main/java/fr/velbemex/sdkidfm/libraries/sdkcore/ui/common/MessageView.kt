/*
 * Shows a message screen built from an immutable Model. The screen has an optional header image or
 * animation, a title, up to three body texts, a main action button, an optional second action and
 * an optional close button. Callers pass a Model to setupView, which writes every child of the
 * binding and keeps that model. updateViewModel later derives a new model from the kept one and
 * renders it again. Each optional part is shown or hidden by whether its Model field is null.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.databinding.ViewCommonMessageBinding
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes

class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Binding is inflated with this view as parent, so its children live directly inside this
     * ConstraintLayout.
     */
    private val binding = ViewCommonMessageBinding.inflate(LayoutInflater.from(context), this)

    fun setupView(model: Model) {
        // The model is stored before rendering so updateViewModel can derive the next state from
        // it.
        currentModel = model
        with(binding) {
            with(messageHeaderImageView) {
                if (model.headerImgRes == null) {
                    visibility = View.GONE
                } else {
                    // The view tag remembers the last loaded resource id, so re-rendering with the
                    // same id (tag 5, model 5) skips reloading the image.
                    if (this.tag != model.headerImgRes) {
                        setImageResource(model.headerImgRes)
                        this.tag = model.headerImgRes
                    }
                    // Margins are zeroed on the existing layout params, which are then reassigned
                    // so the layout picks up the change.
                    if (model.cancelMargins) {
                        val marginLayoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = 0
                            this.marginStart = 0
                            this.marginEnd = 0
                            bottomMargin = 0
                        }
                        this.layoutParams = marginLayoutParams
                    }
                    visibility = View.VISIBLE
                }
            }
            with(messageHeaderAnimateImageView) {
                if (model.headerAnimateImgRes == null) {
                    visibility = View.GONE
                } else {
                    if (this.tag != model.headerAnimateImgRes) {
                        setAnimation(model.headerAnimateImgRes)
                        this.tag = model.headerAnimateImgRes
                    }
                    if (model.cancelMargins) {
                        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            topMargin = 0
                            this.marginStart = 0
                            this.marginEnd = 0
                            bottomMargin = 0
                        }.also { this.layoutParams = it }
                    }
                    visibility = View.VISIBLE
                }
            }
            messageTitle.text = model.titleStringRes.toTextFromRes(resources).toString()
            messageBodyOne.text = model.bodyOneRes?.toTextFromRes(resources)
            messageBodyTwo.text = model.bodyTwoRes?.toTextFromRes(resources)
            messageBodyThree.text = model.bodyThreeRes?.toTextFromRes(resources)
            with(messageActionOne) {
                if (model.isLoading) {
                    showLoading()
                } else {
                    finishLoading()
                }
                // While loading, the main action is also disabled, so taps do nothing until a
                // model with isLoading false is rendered.
                this.isEnabled = !model.isLoading
                setupText(model.actionOneRes.toTextFromRes(resources).toString())
                setOnClickListener { model.onActionOneButtonClick() }
            }
            with(messageActionTwo) {
                val actionTwoRes = model.actionTwoRes
                val actionTwoClick = model.onActionTwoButtonClick
                // The second action needs both its text and its click handler; if either is null
                // the button is hidden.
                if (actionTwoRes == null || actionTwoClick == null) {
                    visibility = View.GONE
                } else {
                    text = actionTwoRes.toTextFromRes(resources).toString()
                    setOnClickListener { actionTwoClick() }
                    visibility = View.VISIBLE
                }
            }
            with(messageClose) {
                val closeButtonClick = model.onCloseButtonClick
                if (closeButtonClick == null) {
                    visibility = View.GONE
                } else {
                    setOnClickListener { closeButtonClick() }
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Does nothing until setupView has run once. For example, updateViewModel { it.copy(isLoading
     * = true) } re-renders the last model with the main action loading and disabled.
     */
    fun updateViewModel(block: (Model) -> Model) {
        currentModel?.run {
            setupView(block(this))
        }
    }

    data class Model(
        @DrawableRes val headerImgRes: Int? = null,
        @RawRes val headerAnimateImgRes: Int? = null,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val bodyThreeRes: Int? = null,
        @StringRes val actionOneRes: Int,
        @StringRes val actionTwoRes: Int? = null,
        val onActionOneButtonClick: () -> Unit = {},
        val onActionTwoButtonClick: (() -> Unit)? = null,
        val onCloseButtonClick: (() -> Unit)? = null,
        val isLoading: Boolean = false,
        val cancelMargins: Boolean = false
    )

    private var currentModel: Model? = null

    init {
        // Runs after binding inflation, at construction only.
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.backgroundColor, null))
    }

}
