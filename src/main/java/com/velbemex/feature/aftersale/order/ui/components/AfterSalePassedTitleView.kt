/*
 * Shows the title of a past order in a single text view; a null title becomes an empty string, and
 * nothing appears until setupView is called.
 */
package com.velbemex.feature.aftersale.order.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.layoutbinding.SimpleTextBinding as ViewAftersalePassedTitleBinding

class AfterSalePassedTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAftersalePassedTitleBinding = ViewAftersalePassedTitleBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(afterSalePassedOrderViewData: AfterSalePassedOrderViewData) {
        binding.viewAftersalePassedTitle.text = afterSalePassedOrderViewData.title ?: ""
    }
}
