/*
 * Declares nine constants; their declaration order sets each ordinal() and the values() order.
 */
package com.wl.sips.inapp.sdk.enums;

/**
 * Operations performed by the SDK.
 */
public enum SdkOperation {
    CARDORDER,
    WALLETORDER,
    PAYMENTPROVIDERORDER,
    THREEDSECUREANDORDER,
    ADDCARD,
    GETWALLETDATA,
    DELETEPAYMENTMEAN,
    GETCARDDATA,
    PAYMENTTOKENGENERATE;
}
