/*
 * Supplies the two pages of an onboarding carousel to a ViewPager. Both pages inflate the same
 * layout, and the page's position decides which header, descriptions and icons fill it.
 * instantiateItem builds a page, adds it to the container and returns the view itself as the
 * page's key. destroyItem and isViewFromObject rely on that key being the view. The context is the
 * only state the adapter keeps, and every string and drawable is resolved through it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.PagerAdapter
import app.ui.text.SpannableTextUtils
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewKisOnboardingBinding

class OnboardingPagerAdapter(private val context: Context) : PagerAdapter() {

    private fun createPage(position: Int, container: ViewGroup): View {
        // attachToParent is false because instantiateItem adds the view itself; attaching here as
        // well would give the view a parent twice and make addView throw.
        val binding = ViewKisOnboardingBinding.inflate(LayoutInflater.from(context), container, false)

        // Position 0 gets the intro content and every other position gets the how-to content, so
        // only the two positions allowed by getCount are expected here.
        when (position) {
            0 -> fillIntroPage(binding)

            else -> fillHowPage(binding)
        }

        return binding.root
    }

    /**
     * Joins the two parts with a line break, for example "Mobile" and "Book on your phone" give
     * "Mobile\nBook on your phone". The whole text and the bold part are then handed to
     * SpannableTextUtils.boldSubstrings.
     */
    private fun buildDescription(boldString: String, string: String): SpannableString {
        val message = "$boldString\n$string"
        return SpannableTextUtils.boldSubstrings(message, boldString)
    }

    private fun fillIntroPage(binding: ViewKisOnboardingBinding) {
        binding.headerTextView.text = context.getText(R.string.plus_KIS_onboarding_title_1)
        binding.descriptionTextView.text = context.getText(R.string.plus_KIS_onboarding_title_2)
        binding.textViewOne.setStyledText(context.getString(R.string.plus_KIS_onboarding_mobile_1), context.getString(R.string.plus_KIS_onboarding_mobile_2),R.drawable.ic_kis_onboarding_mobile_phone)
        binding.textViewTwo.setStyledText(context.getString(R.string.plus_KIS_onboarding_web_1), context.getString(R.string.plus_KIS_onboarding_web_2), R.drawable.ic_kis_onboarding_laptop)
        binding.textViewThree.setStyledText(context.getString(R.string.plus_KIS_onboarding_bot_1), context.getString(R.string.plus_KIS_onboarding_bot_2), R.drawable.ic_kis_onboarding_bot)
    }

    private fun fillHowPage(binding: ViewKisOnboardingBinding) {
        binding.headerTextView.text = context.getText(R.string.plus_KIS_onboarding_how_title)
        // INVISIBLE rather than GONE keeps the description's space, so the three rows below sit
        // where they do on the intro page.
        binding.descriptionTextView.visibility = View.INVISIBLE
        binding.textViewOne.setStyledText(context.getString(R.string.plus_KIS_onboarding_how_1), context.getString(R.string.plus_KIS_onboarding_how_2), R.drawable.ic_kis_onboarding_one_orange_circle)
        binding.textViewTwo.setStyledText(context.getString(R.string.plus_KIS_onboarding_how_3), context.getString(R.string.plus_KIS_onboarding_how_4), R.drawable.ic_kis_onboarding_two_orange_circle)
        binding.textViewThree.setStyledText(context.getString(R.string.plus_KIS_onboarding_how_5), context.getString(R.string.plus_KIS_onboarding_how_6), R.drawable.ic_kis_onboarding_three_orange_circle)
    }

    /**
     * Sets the combined bold-and-plain text and puts the icon at the left. It returns the receiver
     * for chaining, but the callers here ignore it.
     */
    private fun TextView.setStyledText(boldString: String, string: String, @DrawableRes iconRes: Int): TextView {
        text = buildDescription(boldString, string)
        // The arguments are left, top, right and bottom, and 0 means no drawable on that side.
        setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        return this
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * The view returned here is the object that the pager later passes to destroyItem and
     * isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int) = createPage(position, container).also {
        container.addView(it)
    }

    override fun isViewFromObject(view: View, any: Any) = view == any

    /**
     * Must stay in step with the positions createPage handles.
     */
    override fun getCount() = 2
}
