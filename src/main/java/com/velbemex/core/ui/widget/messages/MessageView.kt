/*
 * A ConstraintLayout that inflates a message layout (title, body, icon and action button) into
 * itself and styles it from XML attributes as it is built. readAttributes turns the integer type
 * attribute into a MessageType, wraps everything in a MessageViewData and passes it to setupView.
 * setupView fills the title and body, then calls applyStyle for colors, background and icon. The
 * public setters change text, icon, colors and padding later, and each call overwrites what an
 * earlier call set on the same view.
 */
package com.velbemex.core.ui.widget.messages

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.ColorIds
import app.res.DrawableIds
import app.ui.StyleableIds
import app.ui.binding.ButtonPanelBinding as ViewMessageBinding
import app.ui.text.AccessibilityUtils

class MessageView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Pairs each kind of message with a background color, a foreground color and an index that
    // matches the XML type attribute value. ECONOMY reuses POSITIVE's colors and differs only by
    // its index.
    enum class MessageType(
            @ColorRes val backgroundColor: Int,
            @ColorRes val foregroundColor: Int,
            val index: Int
    ) {
        CRISIS(ColorIds.crisisBackground, ColorIds.crisisForeground, 0),
        ALERT(ColorIds.alertBackground, ColorIds.alertForeground, 1),
        INFO(ColorIds.infoBackground, ColorIds.infoForeground, 2),
        POSITIVE(ColorIds.positiveBackground, ColorIds.positiveForeground, 3),
        DETAIL(ColorIds.detailBackground, ColorIds.detailForeground, 4),
        ECONOMY(ColorIds.positiveBackground, ColorIds.positiveForeground, 5)
    }

    // Declared above the init block because Kotlin runs initializers in declaration order, and
    // readAttributes reaches the binding's views through setupView.
    private val binding = ViewMessageBinding.inflateInto(LayoutInflater.from(getContext()), this)

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // No default style attribute or style resource is given, so only the attrs set and the
        // theme supply values. The TypedArray is recycled in finally, even if setupView throws.
        context.theme.obtainStyledAttributes(attrs, StyleableIds.MessageView, 0, 0).run {
            try {
                val title = getString(StyleableIds.title)
                val body = getString(StyleableIds.body)
                // When the attribute is absent, both the icon and the colored background are on by
                // default.
                val withIcon = getBoolean(StyleableIds.withIcon, true)
                val coloredBackground = getBoolean(StyleableIds.coloredBackground, true)
                // A missing or unknown value falls back to ALERT. For example, 5 gives ECONOMY and
                // 9 gives ALERT.
                val type = getInt(StyleableIds.type, MessageType.ALERT.index).let { typeAttr ->
                    when (typeAttr) {
                        MessageType.CRISIS.index -> MessageType.CRISIS
                        MessageType.ALERT.index -> MessageType.ALERT
                        MessageType.INFO.index -> MessageType.INFO
                        MessageType.POSITIVE.index -> MessageType.POSITIVE
                        MessageType.DETAIL.index -> MessageType.DETAIL
                        MessageType.ECONOMY.index -> MessageType.ECONOMY
                        else -> MessageType.ALERT
                    }
                }

                setupView(MessageViewData(title, body, type, withIcon, coloredBackground))
            } finally {
                recycle()
            }
        }
    }

    fun hideIcon() {
        binding.messageIcon.visibility = View.GONE
    }

    // A null spannableTitle changes nothing and returns null. When touch exploration is active,
    // the text goes on the action button, whose click runs action. Otherwise the text goes into
    // the body with LinkMovementMethod so its spans are clickable, and action is not used.
    fun setupAction(spannableTitle: SpannableString?, action: (() -> Unit)? = null) = spannableTitle?.let {
        if (AccessibilityUtils.isTouchExplorationActive(context)) {
            binding.actionButton.apply {
                text = spannableTitle
                setOnClickListener { action?.invoke() }
                visibility = View.VISIBLE
            }
        } else {
            binding.messageViewBody.apply {
                visibility = View.VISIBLE
                text = spannableTitle
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    // The drawable is mutated before tinting, so the tint does not reach other users of the same
    // resource. It is tinted with the type's foreground color. If the resource lookup returns
    // null, the icon is cleared.
    fun setupIcon(@DrawableRes iconId: Int, type: MessageType) {
        binding.messageIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                iconId,
                null
            )?.mutate()?.also { drawable ->
                DrawableCompat.setTint(
                    DrawableCompat.wrap(drawable),
                    ResourcesCompat.getColor(resources, type.foregroundColor, null)
                )
            }
        )
    }

    // The text colors are set on every call. With coloredBackground false, the current background
    // is left as it is.
    fun applyStyle(type: MessageType, withIcon: Boolean, coloredBackground: Boolean = true) {
        val foregroundColor = ContextCompat.getColor(context, type.foregroundColor)

        binding.messageViewTitle.setTextColor(foregroundColor)
        binding.messageViewBody.setTextColor(foregroundColor)

        if (coloredBackground) {
            background = ContextCompat.getDrawable(context, DrawableIds.messageBackground)?.mutate()?.also {
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    ContextCompat.getColor(context, type.backgroundColor)
                )
            }
        }

        if (withIcon) {
            // Tints the drawable the icon view already holds, for example one set by setupIcon or
            // by the layout.
            DrawableCompat.setTint(DrawableCompat.wrap(binding.messageIcon.drawable).mutate(), foregroundColor)
        } else {
            binding.messageIcon.visibility = View.GONE
        }
    }

    fun setBodyTextColor(@ColorRes color:Int) {
        binding.messageViewBody.setTextColor(ContextCompat.getColor(context, color))
    }

    // An overload taking one value, applied in pixels to all four sides of the binding root.
    fun setPadding(padding:Int) {
        binding.root.setPadding(padding, padding, padding, padding)
    }

    /**
     * @param color the background color resource
     */
    fun setupBackgroundColor(@ColorRes color: Int) {
        // Replaces the background with messageBackground tinted by the given color resource,
        // whatever the message type.
        background = ContextCompat.getDrawable(context, DrawableIds.messageBackground)?.also { d ->
            DrawableCompat.setTint(
                    DrawableCompat.wrap(d),
                    ResourcesCompat.getColor(resources, color, null)
            )
        }
    }

    // A null body leaves the body view's text and visibility unchanged. setupTitle does the same
    // for the title.
    fun setupBody(body: String?) {
        body?.let {
            binding.messageViewBody.apply {
                visibility = View.VISIBLE
                text = body
            }
        }
    }

    // Like setupBody, for a body with clickable spans, which need the link movement method.
    fun setupSpannableBody(body: SpannableString?) {
        body?.let {
            binding.messageViewBody.apply {
                visibility = View.VISIBLE
                text = body
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    fun setupTitle(title: String?) {
        title?.let {
            binding.messageViewTitle.apply {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    // Used by readAttributes while the view is built, and can be called again later to restyle the
    // view with new data.
    fun setupView(viewData: MessageViewData) {
        setupTitle(viewData.title)
        setupBody(viewData.body)

        applyStyle(viewData.type, viewData.withIcon, viewData.coloredBackground)
    }
}
