/*
 * Holds the factory ID strings used by MainActivity to register native ad factories.
 * NativeAdTemplate compares against the same strings to pick its layout.
 */
package com.renridor.invictus.flutter

class FactoryIds {
    companion object {
        const val HORIZONTAL_TEMPLATE = "horizontal_template"
        const val VERTICAL_TEMPLATE = "vertical_template"
        const val CODE_PROMO_TEMPLATE = "code_promo_template"
    }
}
