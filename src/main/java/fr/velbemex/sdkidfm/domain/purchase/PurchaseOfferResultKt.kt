/*
 * Default PaymentInfo for PurchaseOfferResult.Success, built with PaymentProvider.PAYLINE.
 */
@file:JvmName("PurchaseOfferResultKt")

package fr.velbemex.sdkidfm.domain.purchase

val PAYLINE_INFOS = PaymentInfo(PaymentProvider.PAYLINE)
