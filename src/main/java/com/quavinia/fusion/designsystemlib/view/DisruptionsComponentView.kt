/*
 * A card that shows a disruption as an icon, a count badge, a title and a description. Its style
 * (icon only, icon and title, or full) decides which of these are shown and whether the container
 * keeps its background, padding and full width. Construction reads the style, icon and texts from
 * XML attributes, then applies the style; afterwards callers change them through the public
 * setters or through updateData in one call. All state lives in the inflated binding's views, and
 * the title and description fields write straight into them.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.databinding.DsViewDisruptionsComponentBinding

class DisruptionsComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DESCRIPTION_MAX_LINES = 3
        const val TITLE_MAX_LINES = 3
    }

    /**
     * Inflated and attached at construction, before the property below reads its padding, so this
     * declaration must stay first.
     */
    private val binding: DsViewDisruptionsComponentBinding =
        DsViewDisruptionsComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private var componentStyle: ComponentStyle = ComponentStyle.FULL

    // The container padding of the layout, which ICON_ONLY removes and the other styles restore.
    private val containerPadding = binding.parentViewGroup.paddingTop

    /**
     * Assigning this, even from init, goes through the setter and updates the description view at
     * once.
     */
    private var description: String? = null
        set(value) {
            field = value
            binding.descriptionTextView.text = field
        }

    /**
     * Same pattern as description: the setter pushes each new value to the title view.
     */
    private var title: String? = null
        set(value) {
            field = value
            binding.titleTextView.text = field
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DisruptionsComponentView,
            0,
            0
        )
        // Attributes left out of the XML keep their defaults: FULL for the style, and null for the
        // icon and texts.
        try {
            val componentStyleId = typedArray.getInt(
                R.styleable.DisruptionsComponentView_componentStyle,
                ComponentStyle.FULL.styleId
            )
            // An attribute value with no matching style, such as 5, makes getStyle return null and
            // falls back to FULL.
            componentStyle = ComponentStyle.getStyle(componentStyleId) ?: ComponentStyle.FULL
            setIconDrawable(typedArray.getDrawable(R.styleable.DisruptionsComponentView_iconDrawable))
            title = typedArray.getString(R.styleable.DisruptionsComponentView_disruptionTitle)
            description = typedArray.getString(R.styleable.DisruptionsComponentView_description)
        } finally {
            // Done in finally so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
        // Set for every style; FULL sets it again when the style is applied.
        binding.descriptionTextView.maxLines = DESCRIPTION_MAX_LINES

        // The style is applied here and again by each setComponentStyle call.
        setComponentStyle(componentStyle)

        // Only in the layout editor preview: fills the card with a demo icon, a badge of 4 and
        // sample texts. Title and description from the XML still win over the samples.
        if (isInEditMode) {
            updateData(
                R.drawable.demo_disruption_icon,
                4,
                title ?: "Traffic perturbé",
                description
                    ?: "Jeudi 15 Février 2018 : Un mouvement social régional en Île-de-France perturbera la des trains, \nun mouvement social régional en Île-de-France perturbera la des trains. Un mouvement social régional en \nÎle-de-France perturbera la des trains, un mouvement social régional en Île-de-France perturbera la des trains."
            )
        }
    }

    private fun setCountBadgeValueAndVisibility(count: Int) {
        // Counts below 2 clear and hide the badge: 1 hides it, while 4 shows "4".
        if (2 > count || count > Int.MAX_VALUE) {
            binding.badgeTextView.text = ""
            binding.badgeTextView.visibility = GONE
        } else {
            binding.badgeTextView.text = count.toString()
            binding.badgeTextView.visibility = View.VISIBLE
        }
    }

    private fun setIconDrawable(drawable: Drawable?) {
        binding.iconImageView.setImageDrawable(drawable)
    }

    fun setIcon(drawable: Drawable?) {
        setIconDrawable(drawable)
    }

    private fun setTotalDisruptions(totalDisruptions: Int) {
        setCountBadgeValueAndVisibility(totalDisruptions)
    }

    fun setBadgeTotalDisruptions(total: Int) {
        setTotalDisruptions(total)
    }

    /**
     * Each call first restores the full-width layout, background and padding, so switching from
     * ICON_ONLY back to another style undoes its shrinking.
     */
    fun setComponentStyle(style: ComponentStyle) {
        this.componentStyle = style
        // Each style starts from the layout's container, which ICON_ONLY then shrinks.
        binding.parentViewGroup.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.parentViewGroup.setBackgroundResource(R.drawable.ds_popup_background)
        binding.parentViewGroup.setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
        // Reads the field just assigned above, so the branch always matches the style passed in.
        when (componentStyle) {
            ComponentStyle.ICON_ONLY -> {
                binding.chevronImageView.visibility = GONE
                binding.titleTextView.visibility = GONE
                binding.descriptionTextView.visibility = GONE
                binding.parentViewGroup.layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                binding.parentViewGroup.setPadding(0, 0, 0, 0)
                binding.parentViewGroup.setBackgroundResource(0)
            }

            ComponentStyle.ICON_AND_TITLE -> {
                binding.chevronImageView.visibility = VISIBLE
                binding.titleTextView.maxLines = TITLE_MAX_LINES
                binding.titleTextView.visibility = VISIBLE
                binding.descriptionTextView.visibility = GONE
            }

            ComponentStyle.FULL -> {
                binding.chevronImageView.visibility = VISIBLE
                binding.titleTextView.maxLines = TITLE_MAX_LINES
                binding.titleTextView.visibility = VISIBLE
                binding.descriptionTextView.visibility = VISIBLE
                binding.descriptionTextView.maxLines = DESCRIPTION_MAX_LINES
            }
        }
        // Asks for a new layout pass so the changed size, padding and visibilities take effect.
        requestLayout()
    }

    fun setDisruptionDescription(description: String?) {
        this.description = description
    }

    fun setDisruptionTitle(title: String?) {
        this.title = title
    }

    /**
     * Update all component data.
     * @param iconResId the drawable to apply to the icon
     * @param totalDisruptions the nb badge
     * @param title the title of the disruption
     * @param description the description of the disruption
     */
    fun updateData(
        @DrawableRes iconResId: Int,
        totalDisruptions: Int,
        title: String,
        description: String?
    ) {
        this.title = title
        this.description = description
        // The badge changes only through this call or setBadgeTotalDisruptions, never through the
        // setters above.
        setIconDrawable(context.getDrawable(iconResId))
        setTotalDisruptions(totalDisruptions)
        // Makes a hidden card visible again whenever new data is pushed.
        visibility = VISIBLE
    }

    /**
     * styleId holds the integer that the componentStyle XML attribute resolves to, and getStyle
     * compares against it.
     */
    enum class ComponentStyle(@AttrRes val styleId: Int) {
        ICON_ONLY(0),
        ICON_AND_TITLE(1),
        FULL(2);

        companion object {
            fun getStyle(@AttrRes styleId: Int): ComponentStyle? {
                return values().firstOrNull { it.styleId == styleId }
            }
        }
    }
}
