/*
 * Declares three no-argument callbacks for a primary action, a secondary action and dismissal.
 */
package com.velbemex.feature.aftersale.order.ui.components

interface AfterSaleActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onDismiss()
}
