/*
 * Holds the optional title and detail data for one past after-sale order.
 */
package com.velbemex.feature.aftersale.order.ui.components

data class AfterSalePassedOrderViewData(
    val title: String? = null,
    val orderDetailData: AfterSalePassedOrderViewDetailData?,
)
