package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.common.MobileTravelDeliveryModeAssociation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Immutable finalize-order query that can only be created through Builder. Every attribute is
 * copied from the builder as given and may be null, except requestedPaymentInputMode, bookingMode
 * and business. Those three fall back to the defaults returned by AbstractFinalizeOrderQuery when
 * the builder leaves them unset, and requestedPaymentInputMode and bookingMode are never null once
 * construction finishes.
 */
public final class FinalizeOrderQuery extends AbstractFinalizeOrderQuery {
    /**
     * Per-attribute resolution stages used by InitShim: 0 means not yet resolved, -1 means the
     * default is being computed right now, and 1 means the value is final.
     */
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZING = -1;
    private static final int STAGE_INITIALIZED = 1;
    /**
     * This field initializer runs before the constructor body, so the shim already exists when the
     * builder values are pushed into it. It is volatile so that once the constructor clears it,
     * the getters reliably fall through to the final fields. It is transient, so it is never
     * serialized.
     */
    private transient volatile InitShim initShim = new InitShim();
    @Nullable
    private final String civility;
    @Nullable
    private final String firstName;
    @Nullable
    private final String lastName;
    @Nullable
    private final Date birthDay;
    @Nullable
    private final String mobileNumber;
    @Nullable
    private final String email;
    @Nullable
    private final Address address;
    @Nullable
    private final List<MobileTravelDeliveryModeAssociation> deliveryModes;
    @Nullable
    private final String pnrReference;
    @Nullable
    private final String nameReference;
    @Nullable
    private final Boolean isSubscribedToDepartureNotification;
    @Nullable
    private final Boolean isSubscribedToOptionExpiryNotification;
    @Nullable
    private final String pushNotificationToken;
    @Nullable
    private final Boolean isOption;
    @Nullable
    private final String cardId;
    @Nullable
    private final String cardNumber;
    @Nullable
    private final String expirationDate;
    @Nullable
    private final String creditCard;
    @Nullable
    private final String visualCryptogram;
    @Nullable
    private final String callBackUrl;
    @Nullable
    private final String tokenAuth;
    @Nullable
    private final CreditCardOwner owner;
    @Nullable
    private final List<OrderItemPassengersAssociation> orderItemPassengersAssociations;
    @Nullable
    private final List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations;
    @Nullable
    private final Boolean isConcurClient;
    @Nullable
    private final String voucherId;
    @Nullable
    private final String corporateManagerId;
    private final String requestedPaymentInputMode;
    private final String bookingMode;
    private final boolean business;

    private FinalizeOrderQuery(Builder builder) {
        this.civility = builder.civility;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.birthDay = builder.birthDay;
        this.mobileNumber = builder.mobileNumber;
        this.email = builder.email;
        this.address = builder.address;
        // A null list stays null, so "absent" remains distinct from "empty". A non-null list is
        // copied into an unmodifiable list, so later builder changes do not show up in this
        // instance.
        this.deliveryModes = builder.deliveryModes == null ? null : createUnmodifiableList(true, builder.deliveryModes);
        this.pnrReference = builder.pnrReference;
        this.nameReference = builder.nameReference;
        this.isSubscribedToDepartureNotification = builder.isSubscribedToDepartureNotification;
        this.isSubscribedToOptionExpiryNotification = builder.isSubscribedToOptionExpiryNotification;
        this.pushNotificationToken = builder.pushNotificationToken;
        this.isOption = builder.isOption;
        this.cardId = builder.cardId;
        this.cardNumber = builder.cardNumber;
        this.expirationDate = builder.expirationDate;
        this.creditCard = builder.creditCard;
        this.visualCryptogram = builder.visualCryptogram;
        this.callBackUrl = builder.callBackUrl;
        this.tokenAuth = builder.tokenAuth;
        this.owner = builder.owner;
        this.orderItemPassengersAssociations = builder.orderItemPassengersAssociations == null ? null : createUnmodifiableList(true, builder.orderItemPassengersAssociations);
        this.orderItemInsurancesAssociations = builder.orderItemInsurancesAssociations == null ? null : createUnmodifiableList(true, builder.orderItemInsurancesAssociations);
        this.isConcurClient = builder.isConcurClient;
        this.voucherId = builder.voucherId;
        this.corporateManagerId = builder.corporateManagerId;
        // The shim is fed only the values the builder actually holds. An attribute left null here
        // is computed from its superclass default when it is read below.
        if (builder.requestedPaymentInputMode != null) {
            initShim.requestedPaymentInputMode(builder.requestedPaymentInputMode);
        }
        if (builder.bookingMode != null) {
            initShim.bookingMode(builder.bookingMode);
        }
        // business is a primitive, so false cannot signal "unset". The builder's flag bit decides
        // instead, which means an explicit false still overrides the default.
        if (builder.businessIsSet()) {
            initShim.business(builder.business);
        }
        // Reading these three attributes forces any pending defaults to resolve, in the order
        // requestedPaymentInputMode, bookingMode, business. A default that calls a later
        // attribute's getter resolves that attribute early, through the shim.
        this.requestedPaymentInputMode = initShim.getRequestedPaymentInputMode();
        this.bookingMode = initShim.getBookingMode();
        this.business = initShim.business();
        // The shim must be cleared only after all three fields are assigned. The getters switch to
        // the fields as soon as the shim is null, and before assignment those fields would still
        // read as null or false.
        this.initShim = null;
    }

    /**
     * @return The value of the {@code civility} attribute
     */
    @Override
    @Nullable
    public String getCivility() {
        return civility;
    }

    /**
     * @return The value of the {@code firstName} attribute
     */
    @Override
    @Nullable
    public String getFirstName() {
        return firstName;
    }

    /**
     * @return The value of the {@code lastName} attribute
     */
    @Override
    @Nullable
    public String getLastName() {
        return lastName;
    }

    /**
     * @return The value of the {@code birthDay} attribute
     */
    @Override
    @Nullable
    public Date getBirthDay() {
        return birthDay;
    }

    /**
     * @return The value of the {@code mobileNumber} attribute
     */
    @Override
    @Nullable
    public String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * @return The value of the {@code email} attribute
     */
    @Override
    @Nullable
    public String getEmail() {
        return email;
    }

    /**
     * @return The value of the {@code address} attribute
     */
    @Override
    @Nullable
    public Address getAddress() {
        return address;
    }

    /**
     * @return The value of the {@code deliveryModes} attribute
     */
    @Override
    @Nullable
    public List<MobileTravelDeliveryModeAssociation> getDeliveryModes() {
        return deliveryModes;
    }

    /**
     * @return The value of the {@code pnrReference} attribute
     */
    @Override
    @Nullable
    public String getPnrReference() {
        return pnrReference;
    }

    /**
     * @return The value of the {@code nameReference} attribute
     */
    @Override
    @Nullable
    public String getNameReference() {
        return nameReference;
    }

    /**
     * @return The value of the {@code isSubscribedToDepartureNotification} attribute
     */
    @Override
    @Nullable
    public Boolean isSubscribedToDepartureNotification() {
        return isSubscribedToDepartureNotification;
    }

    /**
     * @return The value of the {@code isSubscribedToOptionExpiryNotification} attribute
     */
    @Override
    @Nullable
    public Boolean isSubscribedToOptionExpiryNotification() {
        return isSubscribedToOptionExpiryNotification;
    }

    /**
     * @return The value of the {@code pushNotificationToken} attribute
     */
    @Override
    @Nullable
    public String getPushNotificationToken() {
        return pushNotificationToken;
    }

    /**
     * @return The value of the {@code isOption} attribute
     */
    @Override
    @Nullable
    public Boolean isOption() {
        return isOption;
    }

    /**
     * @return The value of the {@code cardId} attribute
     */
    @Override
    @Nullable
    public String getCardId() {
        return cardId;
    }

    /**
     * @return The value of the {@code cardNumber} attribute
     */
    @Override
    @Nullable
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * @return The value of the {@code expirationDate} attribute
     */
    @Override
    @Nullable
    public String getExpirationDate() {
        return expirationDate;
    }

    /**
     * @return The value of the {@code creditCard} attribute
     */
    @Override
    @Nullable
    public String getCreditCard() {
        return creditCard;
    }

    /**
     * @return The value of the {@code visualCryptogram} attribute
     */
    @Override
    @Nullable
    public String getVisualCryptogram() {
        return visualCryptogram;
    }

    /**
     * @return The value of the {@code callBackUrl} attribute
     */
    @Override
    @Nullable
    public String getCallBackUrl() {
        return callBackUrl;
    }

    /**
     * @return The value of the {@code tokenAuth} attribute
     */
    @Override
    @Nullable
    public String getTokenAuth() {
        return tokenAuth;
    }

    /**
     * @return The value of the {@code owner} attribute
     */
    @Override
    @Nullable
    public CreditCardOwner getOwner() {
        return owner;
    }

    /**
     * @return The value of the {@code requestedPaymentInputMode} attribute
     */
    @Override
    public String getRequestedPaymentInputMode() {
        // While the constructor runs, the shim is non-null and the value comes from it, possibly
        // computing a default. After construction the final field is returned. The same pattern is
        // used by getBookingMode() and business().
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getRequestedPaymentInputMode()
            : this.requestedPaymentInputMode;
    }

    /**
     * @return The value of the {@code bookingMode} attribute
     */
    @Override
    public String getBookingMode() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.getBookingMode()
            : this.bookingMode;
    }

    /**
     * @return The value of the {@code orderItemPassengersAssociations} attribute
     */
    @Override
    @Nullable
    public List<OrderItemPassengersAssociation> getOrderItemPassengersAssociations() {
        return orderItemPassengersAssociations;
    }

    /**
     * @return The value of the {@code orderItemInsurancesAssociations} attribute
     */
    @Override
    @Nullable
    public List<OrderItemInsurancesAssociation> getOrderItemInsurancesAssociations() {
        return orderItemInsurancesAssociations;
    }

    /**
     * @return The value of the {@code isConcurClient} attribute
     */
    @Override
    @Nullable
    public Boolean isConcurClient() {
        return isConcurClient;
    }

    /**
     * @return The value of the {@code voucherId} attribute
     */
    @Override
    @Nullable
    public String getVoucherId() {
        return voucherId;
    }

    /**
     * @return The value of the {@code business} attribute
     */
    @Override
    public boolean business() {
        InitShim shim = this.initShim;
        return shim != null
            ? shim.business()
            : this.business;
    }

    /**
     * @return The value of the {@code corporateManagerId} attribute
     */
    @Override
    @Nullable
    public String getCorporateManagerId() {
        return corporateManagerId;
    }

    /**
     * This instance is equal to all instances of {@code FinalizeOrderQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only a FinalizeOrderQuery can be equal to this instance. Another
        // AbstractFinalizeOrderQuery implementation with the same values compares unequal.
        if (this == another) return true;
        return another instanceof FinalizeOrderQuery
            && equalTo((FinalizeOrderQuery) another);
    }

    /**
     * Compares all thirty attributes with null-tolerant equality. requestedPaymentInputMode and
     * bookingMode are compared directly because they are never null. Any attribute added to the
     * class must be added here and in hashCode together.
     */
    private boolean equalTo(FinalizeOrderQuery another) {
        return equals(civility, another.civility)
            && equals(firstName, another.firstName)
            && equals(lastName, another.lastName)
            && equals(birthDay, another.birthDay)
            && equals(mobileNumber, another.mobileNumber)
            && equals(email, another.email)
            && equals(address, another.address)
            && equals(deliveryModes, another.deliveryModes)
            && equals(pnrReference, another.pnrReference)
            && equals(nameReference, another.nameReference)
            && equals(isSubscribedToDepartureNotification, another.isSubscribedToDepartureNotification)
            && equals(isSubscribedToOptionExpiryNotification, another.isSubscribedToOptionExpiryNotification)
            && equals(pushNotificationToken, another.pushNotificationToken)
            && equals(isOption, another.isOption)
            && equals(cardId, another.cardId)
            && equals(cardNumber, another.cardNumber)
            && equals(expirationDate, another.expirationDate)
            && equals(creditCard, another.creditCard)
            && equals(visualCryptogram, another.visualCryptogram)
            && equals(callBackUrl, another.callBackUrl)
            && equals(tokenAuth, another.tokenAuth)
            && equals(owner, another.owner)
            && requestedPaymentInputMode.equals(another.requestedPaymentInputMode)
            && bookingMode.equals(another.bookingMode)
            && equals(orderItemPassengersAssociations, another.orderItemPassengersAssociations)
            && equals(orderItemInsurancesAssociations, another.orderItemInsurancesAssociations)
            && equals(isConcurClient, another.isConcurClient)
            && equals(voucherId, another.voucherId)
            && business == another.business
            && equals(corporateManagerId, another.corporateManagerId);
    }

    /**
     * Computes a hash code from attributes: {@code civility}, {@code firstName}, {@code lastName}, {@code birthDay}, {@code mobileNumber}, {@code email}, {@code address}, {@code deliveryModes}, {@code pnrReference}, {@code nameReference}, {@code isSubscribedToDepartureNotification}, {@code isSubscribedToOptionExpiryNotification}, {@code pushNotificationToken}, {@code isOption}, {@code cardId}, {@code cardNumber}, {@code expirationDate}, {@code creditCard}, {@code visualCryptogram}, {@code callBackUrl}, {@code tokenAuth}, {@code owner}, {@code requestedPaymentInputMode}, {@code bookingMode}, {@code orderItemPassengersAssociations}, {@code orderItemInsurancesAssociations}, {@code isConcurClient}, {@code voucherId}, {@code business}, {@code corporateManagerId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = h * 33 + fieldHash, because (h << 5) + h equals 33h, with
        // ordinary int overflow wrap-around. For example, a null civility gives 5381 * 33 + 0 =
        // 177573 after the first step. The field order affects the result, so reordering the
        // fields changes every hash value.
        int h = 5381;
        h += (h << 5) + hashCode(civility);
        h += (h << 5) + hashCode(firstName);
        h += (h << 5) + hashCode(lastName);
        h += (h << 5) + hashCode(birthDay);
        h += (h << 5) + hashCode(mobileNumber);
        h += (h << 5) + hashCode(email);
        h += (h << 5) + hashCode(address);
        h += (h << 5) + hashCode(deliveryModes);
        h += (h << 5) + hashCode(pnrReference);
        h += (h << 5) + hashCode(nameReference);
        h += (h << 5) + hashCode(isSubscribedToDepartureNotification);
        h += (h << 5) + hashCode(isSubscribedToOptionExpiryNotification);
        h += (h << 5) + hashCode(pushNotificationToken);
        h += (h << 5) + hashCode(isOption);
        h += (h << 5) + hashCode(cardId);
        h += (h << 5) + hashCode(cardNumber);
        h += (h << 5) + hashCode(expirationDate);
        h += (h << 5) + hashCode(creditCard);
        h += (h << 5) + hashCode(visualCryptogram);
        h += (h << 5) + hashCode(callBackUrl);
        h += (h << 5) + hashCode(tokenAuth);
        h += (h << 5) + hashCode(owner);
        // No null guard is needed because this field and bookingMode are always non-null after
        // construction.
        h += (h << 5) + requestedPaymentInputMode.hashCode();
        h += (h << 5) + bookingMode.hashCode();
        h += (h << 5) + hashCode(orderItemPassengersAssociations);
        h += (h << 5) + hashCode(orderItemInsurancesAssociations);
        h += (h << 5) + hashCode(isConcurClient);
        h += (h << 5) + hashCode(voucherId);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the primitive
        // hashes the same way the boxed attributes do.
        h += (h << 5) + (business ? 1231 : 1237);
        h += (h << 5) + hashCode(corporateManagerId);
        return h;
    }

    /**
     * Prints the immutable value {@code FinalizeOrderQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints every attribute in declaration order, with absent values shown as "null".
        return "FinalizeOrderQuery{"
            + "civility=" + civility
            + ", firstName=" + firstName
            + ", lastName=" + lastName
            + ", birthDay=" + birthDay
            + ", mobileNumber=" + mobileNumber
            + ", email=" + email
            + ", address=" + address
            + ", deliveryModes=" + deliveryModes
            + ", pnrReference=" + pnrReference
            + ", nameReference=" + nameReference
            + ", isSubscribedToDepartureNotification=" + isSubscribedToDepartureNotification
            + ", isSubscribedToOptionExpiryNotification=" + isSubscribedToOptionExpiryNotification
            + ", pushNotificationToken=" + pushNotificationToken
            + ", isOption=" + isOption
            + ", cardId=" + cardId
            + ", cardNumber=" + cardNumber
            + ", expirationDate=" + expirationDate
            + ", creditCard=" + creditCard
            + ", visualCryptogram=" + visualCryptogram
            + ", callBackUrl=" + callBackUrl
            + ", tokenAuth=" + tokenAuth
            + ", owner=" + owner
            + ", requestedPaymentInputMode=" + requestedPaymentInputMode
            + ", bookingMode=" + bookingMode
            + ", orderItemPassengersAssociations=" + orderItemPassengersAssociations
            + ", orderItemInsurancesAssociations=" + orderItemInsurancesAssociations
            + ", isConcurClient=" + isConcurClient
            + ", voucherId=" + voucherId
            + ", business=" + business
            + ", corporateManagerId=" + corporateManagerId
            + "}";
    }

    /**
     * Resolves the three defaultable attributes while the constructor runs. An attribute set on
     * the builder is stored directly and its superclass default is never called. An unset one is
     * computed on first read from the superclass default. Because the getters read through this
     * shim until it is cleared, a default may call another attribute's getter and receive that
     * attribute's resolved value.
     */
    private final class InitShim {
        private int requestedPaymentInputModeBuildStage = STAGE_UNINITIALIZED;
        private String requestedPaymentInputMode;

        String getRequestedPaymentInputMode() {
            // A stage still at INITIALIZING means this attribute's default has, directly or
            // through other getters, asked for its own value. Without this check that would
            // recurse until the stack overflows; with it the build fails with a message naming the
            // attributes involved.
            if (requestedPaymentInputModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (requestedPaymentInputModeBuildStage == STAGE_UNINITIALIZED) {
                requestedPaymentInputModeBuildStage = STAGE_INITIALIZING;
                // The superclass default must not return null for this attribute, otherwise the
                // build fails with NullPointerException("requestedPaymentInputMode"). If that or
                // any other exception escapes, the stage stays INITIALIZING, but the exception
                // also leaves the constructor, so the half-built instance is never returned.
                this.requestedPaymentInputMode = requireNonNull(FinalizeOrderQuery.super.getRequestedPaymentInputMode(), "requestedPaymentInputMode");
                requestedPaymentInputModeBuildStage = STAGE_INITIALIZED;
            }
            return this.requestedPaymentInputMode;
        }

        void requestedPaymentInputMode(String requestedPaymentInputMode) {
            this.requestedPaymentInputMode = requestedPaymentInputMode;
            // Marking the stage INITIALIZED is what stops the superclass default from ever being
            // consulted for a value the builder supplied.
            requestedPaymentInputModeBuildStage = STAGE_INITIALIZED;
        }

        private int bookingModeBuildStage = STAGE_UNINITIALIZED;
        private String bookingMode;

        String getBookingMode() {
            if (bookingModeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (bookingModeBuildStage == STAGE_UNINITIALIZED) {
                bookingModeBuildStage = STAGE_INITIALIZING;
                // Same rule as requestedPaymentInputMode: a null default fails the build with
                // NullPointerException("bookingMode").
                this.bookingMode = requireNonNull(FinalizeOrderQuery.super.getBookingMode(), "bookingMode");
                bookingModeBuildStage = STAGE_INITIALIZED;
            }
            return this.bookingMode;
        }

        void bookingMode(String bookingMode) {
            this.bookingMode = bookingMode;
            bookingModeBuildStage = STAGE_INITIALIZED;
        }

        private int businessBuildStage = STAGE_UNINITIALIZED;
        private boolean business;

        boolean business() {
            if (businessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (businessBuildStage == STAGE_UNINITIALIZED) {
                businessBuildStage = STAGE_INITIALIZING;
                // No null check is needed here because business is a primitive boolean.
                this.business = FinalizeOrderQuery.super.business();
                businessBuildStage = STAGE_INITIALIZED;
            }
            return this.business;
        }

        void business(boolean business) {
            this.business = business;
            businessBuildStage = STAGE_INITIALIZED;
        }

        /**
         * Lists every attribute still marked INITIALIZING at the moment of failure. For example,
         * if the requestedPaymentInputMode default calls getBookingMode() and the bookingMode
         * default calls getRequestedPaymentInputMode(), the message ends with
         * "[requestedPaymentInputMode, bookingMode]".
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (requestedPaymentInputModeBuildStage == STAGE_INITIALIZING) attributes.add("requestedPaymentInputMode");
            if (bookingModeBuildStage == STAGE_INITIALIZING) attributes.add("bookingMode");
            if (businessBuildStage == STAGE_INITIALIZING) attributes.add("business");
            return "Cannot build FinalizeOrderQuery, attribute initializers form cycle" + attributes;
        }
    }

    /**
     * Creates a builder for {@link FinalizeOrderQuery FinalizeOrderQuery}.
     * @return A new FinalizeOrderQuery builder
     */
    public static FinalizeOrderQuery.Builder builder() {
        return new FinalizeOrderQuery.Builder();
    }

    /**
     * Builds instances of type {@link FinalizeOrderQuery FinalizeOrderQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bit that records whether business() was called on the builder. A plain boolean cannot
         * tell an explicit false from "never set".
         */
        private static final long OPT_BIT_BUSINESS = 0x1L;
        private long optBits;

        private String civility;
        private String firstName;
        private String lastName;
        private Date birthDay;
        private String mobileNumber;
        private String email;
        private Address address;
        /**
         * Starts as null, so the built query reports no delivery modes unless an add or set method
         * is called. Even adding only null elements creates an empty list, which the built query
         * then exposes as empty rather than null.
         */
        private List<MobileTravelDeliveryModeAssociation> deliveryModes = null;
        private String pnrReference;
        private String nameReference;
        private Boolean isSubscribedToDepartureNotification;
        private Boolean isSubscribedToOptionExpiryNotification;
        private String pushNotificationToken;
        private Boolean isOption;
        private String cardId;
        private String cardNumber;
        private String expirationDate;
        private String creditCard;
        private String visualCryptogram;
        private String callBackUrl;
        private String tokenAuth;
        private CreditCardOwner owner;
        private String requestedPaymentInputMode;
        private String bookingMode;
        private List<OrderItemPassengersAssociation> orderItemPassengersAssociations = null;
        private List<OrderItemInsurancesAssociation> orderItemInsurancesAssociations = null;
        private Boolean isConcurClient;
        private String voucherId;
        private boolean business;
        private String corporateManagerId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractFinalizeOrderQuery} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractFinalizeOrderQuery instance) {
            // Copies values only where they are present. A null nullable attribute in the source
            // leaves the builder's current value untouched, and list elements are appended rather
            // than replacing what the builder already holds.
            requireNonNull(instance, "instance");
            String civilityValue = instance.getCivility();
            if (civilityValue != null) {
                civility(civilityValue);
            }
            String firstNameValue = instance.getFirstName();
            if (firstNameValue != null) {
                firstName(firstNameValue);
            }
            String lastNameValue = instance.getLastName();
            if (lastNameValue != null) {
                lastName(lastNameValue);
            }
            Date birthDayValue = instance.getBirthDay();
            if (birthDayValue != null) {
                birthDay(birthDayValue);
            }
            String mobileNumberValue = instance.getMobileNumber();
            if (mobileNumberValue != null) {
                mobileNumber(mobileNumberValue);
            }
            String emailValue = instance.getEmail();
            if (emailValue != null) {
                email(emailValue);
            }
            Address addressValue = instance.getAddress();
            if (addressValue != null) {
                address(addressValue);
            }
            List<MobileTravelDeliveryModeAssociation> deliveryModesValue = instance.getDeliveryModes();
            if (deliveryModesValue != null) {
                addAllDeliveryModes(deliveryModesValue);
            }
            String pnrReferenceValue = instance.getPnrReference();
            if (pnrReferenceValue != null) {
                pnrReference(pnrReferenceValue);
            }
            String nameReferenceValue = instance.getNameReference();
            if (nameReferenceValue != null) {
                nameReference(nameReferenceValue);
            }
            Boolean isSubscribedToDepartureNotificationValue = instance.isSubscribedToDepartureNotification();
            if (isSubscribedToDepartureNotificationValue != null) {
                isSubscribedToDepartureNotification(isSubscribedToDepartureNotificationValue);
            }
            Boolean isSubscribedToOptionExpiryNotificationValue = instance.isSubscribedToOptionExpiryNotification();
            if (isSubscribedToOptionExpiryNotificationValue != null) {
                isSubscribedToOptionExpiryNotification(isSubscribedToOptionExpiryNotificationValue);
            }
            String pushNotificationTokenValue = instance.getPushNotificationToken();
            if (pushNotificationTokenValue != null) {
                pushNotificationToken(pushNotificationTokenValue);
            }
            Boolean isOptionValue = instance.isOption();
            if (isOptionValue != null) {
                isOption(isOptionValue);
            }
            String cardIdValue = instance.getCardId();
            if (cardIdValue != null) {
                cardId(cardIdValue);
            }
            String cardNumberValue = instance.getCardNumber();
            if (cardNumberValue != null) {
                cardNumber(cardNumberValue);
            }
            String expirationDateValue = instance.getExpirationDate();
            if (expirationDateValue != null) {
                expirationDate(expirationDateValue);
            }
            String creditCardValue = instance.getCreditCard();
            if (creditCardValue != null) {
                creditCard(creditCardValue);
            }
            String visualCryptogramValue = instance.getVisualCryptogram();
            if (visualCryptogramValue != null) {
                visualCryptogram(visualCryptogramValue);
            }
            String callBackUrlValue = instance.getCallBackUrl();
            if (callBackUrlValue != null) {
                callBackUrl(callBackUrlValue);
            }
            String tokenAuthValue = instance.getTokenAuth();
            if (tokenAuthValue != null) {
                tokenAuth(tokenAuthValue);
            }
            CreditCardOwner ownerValue = instance.getOwner();
            if (ownerValue != null) {
                owner(ownerValue);
            }
            // These two attributes are always copied, and the setters reject null. A source whose
            // getter returns null for either one makes this method throw NullPointerException.
            requestedPaymentInputMode(instance.getRequestedPaymentInputMode());
            bookingMode(instance.getBookingMode());
            List<OrderItemPassengersAssociation> orderItemPassengersAssociationsValue = instance.getOrderItemPassengersAssociations();
            if (orderItemPassengersAssociationsValue != null) {
                addAllOrderItemPassengersAssociations(orderItemPassengersAssociationsValue);
            }
            List<OrderItemInsurancesAssociation> orderItemInsurancesAssociationsValue = instance.getOrderItemInsurancesAssociations();
            if (orderItemInsurancesAssociationsValue != null) {
                addAllOrderItemInsurancesAssociations(orderItemInsurancesAssociationsValue);
            }
            Boolean isConcurClientValue = instance.isConcurClient();
            if (isConcurClientValue != null) {
                isConcurClient(isConcurClientValue);
            }
            String voucherIdValue = instance.getVoucherId();
            if (voucherIdValue != null) {
                voucherId(voucherIdValue);
            }
            // business is always copied, which also sets its flag bit. The built copy therefore
            // keeps the source's value instead of recomputing the superclass default.
            business(instance.business());
            String corporateManagerIdValue = instance.getCorporateManagerId();
            if (corporateManagerIdValue != null) {
                corporateManagerId(corporateManagerIdValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCivility() civility} attribute.
         * @param civility The value for civility (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder civility(@Nullable String civility) {
            this.civility = civility;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getFirstName() firstName} attribute.
         * @param firstName The value for firstName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getLastName() lastName} attribute.
         * @param lastName The value for lastName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getBirthDay() birthDay} attribute.
         * @param birthDay The value for birthDay (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder birthDay(@Nullable Date birthDay) {
            this.birthDay = birthDay;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getMobileNumber() mobileNumber} attribute.
         * @param mobileNumber The value for mobileNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mobileNumber(@Nullable String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getEmail() email} attribute.
         * @param email The value for email (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getAddress() address} attribute.
         * @param address The value for address (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder address(@Nullable Address address) {
            this.address = address;
            return this;
        }

        /**
         * Adds one element to {@link AbstractFinalizeOrderQuery#getDeliveryModes() deliveryModes} list.
         * @param element A deliveryModes element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDeliveryModes(MobileTravelDeliveryModeAssociation element) {
            if (this.deliveryModes == null) {
                this.deliveryModes = new ArrayList<MobileTravelDeliveryModeAssociation>();
            }
            // Null elements are silently dropped rather than rejected.
            if (element != null) this.deliveryModes.add(element);
            return this;
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getDeliveryModes() deliveryModes} list.
         * @param elements An array of deliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addDeliveryModes(MobileTravelDeliveryModeAssociation... elements) {
            if (this.deliveryModes == null) {
                this.deliveryModes = new ArrayList<MobileTravelDeliveryModeAssociation>();
            }
            // A null array makes this loop throw NullPointerException. Null entries within the
            // array are skipped.
            for (MobileTravelDeliveryModeAssociation element : elements) {
                if (element != null) this.deliveryModes.add(element);
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AbstractFinalizeOrderQuery#getDeliveryModes() deliveryModes} list.
         * @param elements An iterable of deliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder deliveryModes(@Nullable Iterable<? extends MobileTravelDeliveryModeAssociation> elements) {
            // Passing null resets the list to absent, whereas an empty iterable yields an empty
            // list. The built query distinguishes these two cases in equals and
            // getDeliveryModes().
            if (elements == null) {
                this.deliveryModes = null;
                return this;
            }
            this.deliveryModes = new ArrayList<MobileTravelDeliveryModeAssociation>();
            return addAllDeliveryModes(elements);
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getDeliveryModes() deliveryModes} list.
         * @param elements An iterable of deliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllDeliveryModes(Iterable<? extends MobileTravelDeliveryModeAssociation> elements) {
            // Unlike deliveryModes(Iterable), this method rejects a null iterable with
            // NullPointerException("deliveryModes element").
            requireNonNull(elements, "deliveryModes element");
            if (this.deliveryModes == null) this.deliveryModes = new ArrayList<MobileTravelDeliveryModeAssociation>();
            for (MobileTravelDeliveryModeAssociation element : elements) {
                if (element != null) this.deliveryModes.add(element);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getPnrReference() pnrReference} attribute.
         * @param pnrReference The value for pnrReference (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pnrReference(@Nullable String pnrReference) {
            this.pnrReference = pnrReference;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getNameReference() nameReference} attribute.
         * @param nameReference The value for nameReference (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder nameReference(@Nullable String nameReference) {
            this.nameReference = nameReference;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#isSubscribedToDepartureNotification() isSubscribedToDepartureNotification} attribute.
         * @param isSubscribedToDepartureNotification The value for isSubscribedToDepartureNotification (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isSubscribedToDepartureNotification(@Nullable Boolean isSubscribedToDepartureNotification) {
            this.isSubscribedToDepartureNotification = isSubscribedToDepartureNotification;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#isSubscribedToOptionExpiryNotification() isSubscribedToOptionExpiryNotification} attribute.
         * @param isSubscribedToOptionExpiryNotification The value for isSubscribedToOptionExpiryNotification (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isSubscribedToOptionExpiryNotification(@Nullable Boolean isSubscribedToOptionExpiryNotification) {
            this.isSubscribedToOptionExpiryNotification = isSubscribedToOptionExpiryNotification;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getPushNotificationToken() pushNotificationToken} attribute.
         * @param pushNotificationToken The value for pushNotificationToken (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pushNotificationToken(@Nullable String pushNotificationToken) {
            this.pushNotificationToken = pushNotificationToken;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#isOption() isOption} attribute.
         * @param isOption The value for isOption (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isOption(@Nullable Boolean isOption) {
            this.isOption = isOption;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCardId() cardId} attribute.
         * @param cardId The value for cardId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cardId(@Nullable String cardId) {
            this.cardId = cardId;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCardNumber() cardNumber} attribute.
         * @param cardNumber The value for cardNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cardNumber(@Nullable String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getExpirationDate() expirationDate} attribute.
         * @param expirationDate The value for expirationDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder expirationDate(@Nullable String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCreditCard() creditCard} attribute.
         * @param creditCard The value for creditCard (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder creditCard(@Nullable String creditCard) {
            this.creditCard = creditCard;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getVisualCryptogram() visualCryptogram} attribute.
         * @param visualCryptogram The value for visualCryptogram (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder visualCryptogram(@Nullable String visualCryptogram) {
            this.visualCryptogram = visualCryptogram;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCallBackUrl() callBackUrl} attribute.
         * @param callBackUrl The value for callBackUrl (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder callBackUrl(@Nullable String callBackUrl) {
            this.callBackUrl = callBackUrl;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getTokenAuth() tokenAuth} attribute.
         * @param tokenAuth The value for tokenAuth (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder tokenAuth(@Nullable String tokenAuth) {
            this.tokenAuth = tokenAuth;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getOwner() owner} attribute.
         * @param owner The value for owner (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder owner(@Nullable CreditCardOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getRequestedPaymentInputMode() requestedPaymentInputMode} attribute.
         * @param requestedPaymentInputMode The value for requestedPaymentInputMode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder requestedPaymentInputMode(String requestedPaymentInputMode) {
            // Mandatory attribute: null is rejected at once with
            // NullPointerException("requestedPaymentInputMode"). Once set it cannot be cleared,
            // only replaced.
            this.requestedPaymentInputMode = requireNonNull(requestedPaymentInputMode, "requestedPaymentInputMode");
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getBookingMode() bookingMode} attribute.
         * @param bookingMode The value for bookingMode 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bookingMode(String bookingMode) {
            // Mandatory attribute: null is rejected at once with
            // NullPointerException("bookingMode"). Once set it cannot be cleared, only replaced.
            this.bookingMode = requireNonNull(bookingMode, "bookingMode");
            return this;
        }

        /**
         * Adds one element to {@link AbstractFinalizeOrderQuery#getOrderItemPassengersAssociations() orderItemPassengersAssociations} list.
         * @param element A orderItemPassengersAssociations element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrderItemPassengersAssociations(OrderItemPassengersAssociation element) {
            // orderItemPassengersAssociations follows the same rules as deliveryModes: it starts
            // absent, null elements are dropped, and a null iterable resets it when set but is
            // rejected when added.
            if (this.orderItemPassengersAssociations == null) {
                this.orderItemPassengersAssociations = new ArrayList<OrderItemPassengersAssociation>();
            }
            if (element != null) this.orderItemPassengersAssociations.add(element);
            return this;
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getOrderItemPassengersAssociations() orderItemPassengersAssociations} list.
         * @param elements An array of orderItemPassengersAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrderItemPassengersAssociations(OrderItemPassengersAssociation... elements) {
            if (this.orderItemPassengersAssociations == null) {
                this.orderItemPassengersAssociations = new ArrayList<OrderItemPassengersAssociation>();
            }
            for (OrderItemPassengersAssociation element : elements) {
                if (element != null) this.orderItemPassengersAssociations.add(element);
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AbstractFinalizeOrderQuery#getOrderItemPassengersAssociations() orderItemPassengersAssociations} list.
         * @param elements An iterable of orderItemPassengersAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder orderItemPassengersAssociations(@Nullable Iterable<? extends OrderItemPassengersAssociation> elements) {
            if (elements == null) {
                this.orderItemPassengersAssociations = null;
                return this;
            }
            this.orderItemPassengersAssociations = new ArrayList<OrderItemPassengersAssociation>();
            return addAllOrderItemPassengersAssociations(elements);
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getOrderItemPassengersAssociations() orderItemPassengersAssociations} list.
         * @param elements An iterable of orderItemPassengersAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOrderItemPassengersAssociations(Iterable<? extends OrderItemPassengersAssociation> elements) {
            requireNonNull(elements, "orderItemPassengersAssociations element");
            if (this.orderItemPassengersAssociations == null) this.orderItemPassengersAssociations = new ArrayList<OrderItemPassengersAssociation>();
            for (OrderItemPassengersAssociation element : elements) {
                if (element != null) this.orderItemPassengersAssociations.add(element);
            }
            return this;
        }

        /**
         * Adds one element to {@link AbstractFinalizeOrderQuery#getOrderItemInsurancesAssociations() orderItemInsurancesAssociations} list.
         * @param element A orderItemInsurancesAssociations element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrderItemInsurancesAssociations(OrderItemInsurancesAssociation element) {
            // orderItemInsurancesAssociations follows the same rules as deliveryModes: it starts
            // absent, null elements are dropped, and a null iterable resets it when set but is
            // rejected when added.
            if (this.orderItemInsurancesAssociations == null) {
                this.orderItemInsurancesAssociations = new ArrayList<OrderItemInsurancesAssociation>();
            }
            if (element != null) this.orderItemInsurancesAssociations.add(element);
            return this;
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getOrderItemInsurancesAssociations() orderItemInsurancesAssociations} list.
         * @param elements An array of orderItemInsurancesAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrderItemInsurancesAssociations(OrderItemInsurancesAssociation... elements) {
            if (this.orderItemInsurancesAssociations == null) {
                this.orderItemInsurancesAssociations = new ArrayList<OrderItemInsurancesAssociation>();
            }
            for (OrderItemInsurancesAssociation element : elements) {
                if (element != null) this.orderItemInsurancesAssociations.add(element);
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AbstractFinalizeOrderQuery#getOrderItemInsurancesAssociations() orderItemInsurancesAssociations} list.
         * @param elements An iterable of orderItemInsurancesAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder orderItemInsurancesAssociations(@Nullable Iterable<? extends OrderItemInsurancesAssociation> elements) {
            if (elements == null) {
                this.orderItemInsurancesAssociations = null;
                return this;
            }
            this.orderItemInsurancesAssociations = new ArrayList<OrderItemInsurancesAssociation>();
            return addAllOrderItemInsurancesAssociations(elements);
        }

        /**
         * Adds elements to {@link AbstractFinalizeOrderQuery#getOrderItemInsurancesAssociations() orderItemInsurancesAssociations} list.
         * @param elements An iterable of orderItemInsurancesAssociations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOrderItemInsurancesAssociations(Iterable<? extends OrderItemInsurancesAssociation> elements) {
            requireNonNull(elements, "orderItemInsurancesAssociations element");
            if (this.orderItemInsurancesAssociations == null) this.orderItemInsurancesAssociations = new ArrayList<OrderItemInsurancesAssociation>();
            for (OrderItemInsurancesAssociation element : elements) {
                if (element != null) this.orderItemInsurancesAssociations.add(element);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#isConcurClient() isConcurClient} attribute.
         * @param isConcurClient The value for isConcurClient (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isConcurClient(@Nullable Boolean isConcurClient) {
            this.isConcurClient = isConcurClient;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getVoucherId() voucherId} attribute.
         * @param voucherId The value for voucherId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder voucherId(@Nullable String voucherId) {
            this.voucherId = voucherId;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#business() business} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AbstractFinalizeOrderQuery#business() business}.</em>
         * @param business The value for business 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder business(boolean business) {
            // Setting the flag bit is what makes the constructor use this value, even false,
            // instead of the superclass default.
            this.business = business;
            optBits |= OPT_BIT_BUSINESS;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeOrderQuery#getCorporateManagerId() corporateManagerId} attribute.
         * @param corporateManagerId The value for corporateManagerId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder corporateManagerId(@Nullable String corporateManagerId) {
            this.corporateManagerId = corporateManagerId;
            return this;
        }

        /**
         * Builds a new {@link FinalizeOrderQuery FinalizeOrderQuery}.
         * @return An immutable instance of FinalizeOrderQuery
         */
        public FinalizeOrderQuery build() {
            // Performs no checks of its own. Unset defaultable attributes are resolved in the
            // constructor, which can throw NullPointerException for a null default or
            // IllegalStateException for a cycle between defaults.
            return new FinalizeOrderQuery(this);
        }

        /**
         * True once business(boolean) has been called, including through from().
         */
        private boolean businessIsSet() {
            return (optBits & OPT_BIT_BUSINESS) != 0;
        }
    }

    /**
     * Fails fast with the attribute name as the exception message, so the message identifies which
     * attribute was missing.
     */
    private static <T> T requireNonNull(T instance, String name) {
        if (instance == null) throw new NullPointerException(name);
        return instance;
    }

    /**
     * Null contributes 0 to the hash, matching the treatment of null in equals.
     */
    private static int hashCode(Object v) {
        return v != null ? v.hashCode() : 0;
    }

    /**
     * The identity check also covers the case where both values are null.
     */
    private static boolean equals(Object o1, Object o2) {
        return o1 == o2 || o1 != null && o1.equals(o2);
    }

    /**
     * skipNulls is tested first, so when both flags are true, null elements are dropped and never
     * reported. checkNulls alone makes a null element throw NullPointerException("element").
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        // Only a Collection reports its size up front. Any other iterable is copied element by
        // element, so an empty one returns a fresh, modifiable ArrayList rather than the shared
        // empty list.
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            // An empty collection maps to the shared immutable empty list. Callers must not try to
            // add to the result in this case.
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>();
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
          if (skipNulls && element == null) continue;
          if (checkNulls) requireNonNull(element, "element");
          list.add(element);
        }
        return list;
    }

    /**
     * Returns a read-only view. Lists of size 0 and 1 use the compact immutable forms. The
     * singleton holds the element itself, not a copy of it.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            // With clone set, the elements are copied into a new ArrayList first, so later changes
            // to the source list are not seen. Every call in this class passes true.
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            } else {
                // Without cloning, the given list is wrapped in place and trimmed when it is an
                // ArrayList. The caller must not modify it afterwards, or the change will show
                // through the view.
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }
}
