/*
 * Models a stored payment card as an Immutables value with Gson adapters. The expiration year and
 * month are computed from the expiration date through a Calendar in the device's default time
 * zone. The default of isExpired compares them with the current year and month.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A payment card stored on the customer account. The expiration year and month are read from the
 * expiration date; a card is expired once its expiration month is over, unless the service says
 * otherwise.
 */
@Value.Immutable
@Gson.TypeAdapters
public abstract class CreditCard {

    public abstract String getType();

    public abstract Date getExpirationDate();

    @Value.Derived
    public int getExpirationYear() {
        return expirationCalendar().get(Calendar.YEAR);
    }

    /**
     * From 1 (January) to 12.
     */
    @Value.Derived
    public int getExpirationMonth() {
        // Calendar.MONTH counts from 0, so a date in March gives 2 here and 3 after the + 1.
        return expirationCalendar().get(Calendar.MONTH) + 1;
    }

    public abstract String getNumber();

    @Nullable
    public abstract String getCrypto();

    @Nullable
    public abstract Date getBirthDate();

    @Nullable
    public abstract String getId();

    @SerializedName("expired")
    @Value.Default
    public boolean isExpired() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // The comparison goes by month, not by day. With the current year Y and month 6, a card
        // ending in month 6 of Y is not expired. A card ending in month 5 of Y, or in any month of
        // Y-1, is expired.
        return getExpirationYear() < year
                || getExpirationYear() == year && getExpirationMonth() < now.get(Calendar.MONTH) + 1;
    }

    @SerializedName("capable3DS")
    @Value.Default
    public boolean is3DSCapable() {
        return false;
    }

    @SerializedName("defaultCard")
    @Value.Default
    public boolean isDefault() {
        return false;
    }

    @Nullable
    public abstract String getLabel();

    @Nullable
    public abstract String getAccountType();

    @Nullable
    public abstract com.velbemex.resaclient.common.CreditCardOwner getOwner();

    private Calendar expirationCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getExpirationDate());
        return calendar;
    }
}
