/*
 * Price categories for display, each tied to the drawable used as its background. The drawable is
 * read through backgroundResId, which the constructor sets.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public enum PriceType {
    BEST_PRICE(R.drawable.bg_price_best),
    INTERMEDIATE_PRICE(R.drawable.bg_price_intermediate),
    MOST_EXPENSIVE_PRICE(R.drawable.bg_price_most_expensive),
    UNAVAILABLE_PRICE(R.drawable.bg_price_unavailable),
    COMMON_PRICE(R.drawable.bg_price_common);

    public int backgroundResId;
    private PriceType(int backgroundResId){
        this.backgroundResId = backgroundResId;
    }
}
