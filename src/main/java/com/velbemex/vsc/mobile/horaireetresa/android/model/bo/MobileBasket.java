/*
 * Holds a basket's booking mode, set once through MobileBasketBuilder.build since both
 * constructors are private. It reports express booking only when a feature flag allows it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BookingMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;

import java.io.Serializable;

public class MobileBasket implements Serializable {

    private BookingMode bookingMode;

    private MobileBasket() {
    }

    public BookingMode getBookingMode() {
        return bookingMode;
    }

    public boolean isBookingExpress() {
        // Calling equals on EXPRESS means a null mode gives false instead of throwing; with the
        // flag off, the mode is not even read.
        return FeatureFlags.getInstance().getBookingExpress() && BookingMode.EXPRESS.equals(bookingMode);
    }

    public static class MobileBasketBuilder {

        private MobileBasketBuilder() {
        }

        public static MobileBasket build(BookingMode bookingMode) {
            MobileBasket mobileBasket = new MobileBasket();
            mobileBasket.bookingMode = bookingMode;
            return mobileBasket;
        }

    }
}
