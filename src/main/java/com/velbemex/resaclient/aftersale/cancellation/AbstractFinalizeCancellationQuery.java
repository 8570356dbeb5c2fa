/*
 * Defines the attributes of a cancellation-finalization request, from which Immutables generates
 * the concrete FinalizeCancellationQuery: the style strips the Abstract prefix to form that name,
 * and copy = false leaves out with-style copy methods. Only the reservation reference is required,
 * since the generated builder's build() throws IllegalStateException until it is set, while every
 * other attribute may stay null.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.SkipNulls;

import java.util.Date;
import java.util.List;

import org.immutables.value.Value;

/**
 * AbstractFinalizeCancellationQuery
 */
@Value.Style(
        typeAbstract = "Abstract*",
        typeImmutable = "*"
)
@Value.Immutable(copy = false)
public abstract class AbstractFinalizeCancellationQuery {

    /**
     * Mapped to pnrReference; the generated equalTo and hashCode call methods on it directly,
     * relying on it never being null.
     */
    @SerializedName("pnrReference")
    public abstract String getPnrReference();

    @Nullable
    public abstract String getNameReference();

    /**
     * The generated builder drops null elements and stores an unmodifiable copy; adding even a
     * null element turns a null list into an empty one.
     */
    @Nullable
    @SerializedName("linkedPnrs")
    @SkipNulls
    public abstract List<String> getLinkedPNRs();

    @Nullable
    public abstract String getCivility();

    @Nullable
    @SerializedName("firstname")
    public abstract String getFirstName();

    @Nullable
    @SerializedName("lastname")
    public abstract String getLastName();

    @Nullable
    public abstract String getMobileNumber();
    @Nullable
    @SerializedName("mail")
    public abstract String getEmail();

    /**
     * Boxed so that an absent price stays null rather than reading as 0.0.
     */
    @Nullable
    public abstract Double getPrice();

    /**
     * The JSON key is hasInsurrance, spelled exactly as here; changing it changes the wire format.
     */
    @SerializedName("hasInsurrance")
    @Nullable
    public abstract Boolean hasInsurance();

    @SerializedName("option")
    @Nullable
    public abstract Boolean isOption();

    @SerializedName("radOperation")
    @Nullable
    public abstract Boolean isRADOperation();

    @Nullable
    public abstract String getDeliveryMode();

    @Nullable
    public abstract String getPushNotificationToken();

    @Nullable
    public abstract String getDepartureTown();

    @Nullable
    public abstract String getDestinationTown();

    @Nullable
    public abstract Date getInwardDate();
}
