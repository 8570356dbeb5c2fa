/*
 * Holds an agent profile in final fields: an id, a reservation payment exemption counter, a card
 * status, a last token expiration date, a delegation type, a list of delegated agent ids and a
 * linked travel class. Instances come only from the Builder, which rejects null values. The
 * Builder refuses to build until all six non-list attributes are set, tracking this with one bit
 * per attribute in initBits. The constructor snapshots the delegated id list into an unmodifiable
 * copy, so the built value does not see later changes to the builder. equals, hashCode and
 * toString cover all seven fields.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Immutable implementation of {@link SncfAgent},
 * in the form the Immutables processor gives the other models of this package.
 */
public final class ImmutableSncfAgent implements SncfAgent {
  private final String id;
  /**
   * A primitive int, so it is never null and is compared with == in equalTo.
   */
  private final int reservationPaymentExemptionCounter;
  private final CardStatus cardStatus;
  private final Date lastTokenExpirationDate;
  private final DelegationType delegationType;
  private final List<String> delegatedAgentIds;
  private final TravelClass linkedTravelClass;

  private ImmutableSncfAgent(Builder builder) {
    this.id = builder.id;
    this.reservationPaymentExemptionCounter = builder.reservationPaymentExemptionCounter;
    this.cardStatus = builder.cardStatus;
    this.lastTokenExpirationDate = builder.lastTokenExpirationDate;
    this.delegationType = builder.delegationType;
    // Copying into a new ArrayList before wrapping keeps the instance independent of the builder's
    // list, which later add or delegatedAgentIds calls can still change; callers get a list that
    // throws UnsupportedOperationException on any modification.
    this.delegatedAgentIds = Collections.unmodifiableList(new ArrayList<String>(builder.delegatedAgentIds));
    this.linkedTravelClass = builder.linkedTravelClass;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public int getReservationPaymentExemptionCounter() {
    return reservationPaymentExemptionCounter;
  }

  @Override
  public CardStatus getCardStatus() {
    return cardStatus;
  }

  @Override
  public Date getLastTokenExpirationDate() {
    return lastTokenExpirationDate;
  }

  @Override
  public DelegationType getDelegationType() {
    return delegationType;
  }

  @Override
  public List<String> getDelegatedAgentIds() {
    // Returns the unmodifiable list, which is empty when no id was added and never null.
    return delegatedAgentIds;
  }

  @Override
  public TravelClass getLinkedTravelClass() {
    return linkedTravelClass;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSncfAgent
        && equalTo((ImmutableSncfAgent) another);
  }

  private boolean equalTo(ImmutableSncfAgent another) {
    return Objects.equals(id, another.id)
        && reservationPaymentExemptionCounter == another.reservationPaymentExemptionCounter
        && Objects.equals(cardStatus, another.cardStatus)
        && Objects.equals(lastTokenExpirationDate, another.lastTokenExpirationDate)
        && Objects.equals(delegationType, another.delegationType)
        && Objects.equals(delegatedAgentIds, another.delegatedAgentIds)
        && Objects.equals(linkedTravelClass, another.linkedTravelClass);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash with int overflow wrapping; the counter is added
    // at the second of seven steps, so a difference of 1 in it changes the final hash by 33^5 =
    // 39135393.
    int h = 5381;
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + reservationPaymentExemptionCounter;
    h += (h << 5) + Objects.hashCode(cardStatus);
    h += (h << 5) + Objects.hashCode(lastTokenExpirationDate);
    h += (h << 5) + Objects.hashCode(delegationType);
    h += (h << 5) + Objects.hashCode(delegatedAgentIds);
    h += (h << 5) + Objects.hashCode(linkedTravelClass);
    return h;
  }

  @Override
  public String toString() {
    return "SncfAgent{"
        + "id=" + id
        + ", reservationPaymentExemptionCounter=" + reservationPaymentExemptionCounter
        + ", cardStatus=" + cardStatus
        + ", lastTokenExpirationDate=" + lastTokenExpirationDate
        + ", delegationType=" + delegationType
        + ", delegatedAgentIds=" + delegatedAgentIds
        + ", linkedTravelClass=" + linkedTravelClass
        + "}";
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds {@link ImmutableSncfAgent} instances; building throws IllegalStateException while a required attribute is unset.
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit; the list has none because it may stay empty.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_RESERVATION_PAYMENT_EXEMPTION_COUNTER = 0x2L;
    private static final long INIT_BIT_CARD_STATUS = 0x4L;
    private static final long INIT_BIT_LAST_TOKEN_EXPIRATION_DATE = 0x8L;
    private static final long INIT_BIT_DELEGATION_TYPE = 0x10L;
    private static final long INIT_BIT_LINKED_TRAVEL_CLASS = 0x20L;
    /**
     * 0x3f has all six bits set, so every required attribute starts out missing; each setter
     * clears its bit, and build() only succeeds once initBits reaches 0.
     */
    private long initBits = 0x3fL;

    private String id;
    private int reservationPaymentExemptionCounter;
    private CardStatus cardStatus;
    private Date lastTokenExpirationDate;
    private DelegationType delegationType;
    private List<String> delegatedAgentIds = new ArrayList<String>();
    private TravelClass linkedTravelClass;

    private Builder() {
    }

    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Clearing the bit here is what counts, so calling this with 0 marks the counter as set even
     * though 0 is also the field's default.
     */
    public final Builder reservationPaymentExemptionCounter(int reservationPaymentExemptionCounter) {
      this.reservationPaymentExemptionCounter = reservationPaymentExemptionCounter;
      initBits &= ~INIT_BIT_RESERVATION_PAYMENT_EXEMPTION_COUNTER;
      return this;
    }

    public final Builder cardStatus(CardStatus cardStatus) {
      this.cardStatus = Objects.requireNonNull(cardStatus, "cardStatus");
      initBits &= ~INIT_BIT_CARD_STATUS;
      return this;
    }

    public final Builder lastTokenExpirationDate(Date lastTokenExpirationDate) {
      this.lastTokenExpirationDate = Objects.requireNonNull(lastTokenExpirationDate, "lastTokenExpirationDate");
      initBits &= ~INIT_BIT_LAST_TOKEN_EXPIRATION_DATE;
      return this;
    }

    public final Builder delegationType(DelegationType delegationType) {
      this.delegationType = Objects.requireNonNull(delegationType, "delegationType");
      initBits &= ~INIT_BIT_DELEGATION_TYPE;
      return this;
    }

    public final Builder addDelegatedAgentIds(String element) {
      // Null elements are rejected with a NullPointerException whose message is "delegatedAgentIds
      // element", while duplicates are kept.
      this.delegatedAgentIds.add(Objects.requireNonNull(element, "delegatedAgentIds element"));
      return this;
    }

    public final Builder addAllDelegatedAgentIds(Iterable<? extends String> elements) {
      for (String element : elements) {
        addDelegatedAgentIds(element);
      }
      return this;
    }

    public final Builder delegatedAgentIds(Iterable<? extends String> elements) {
      // Replaces rather than appends, because the list is cleared before the new elements are
      // added; if one element is null, the elements before it stay in the list.
      this.delegatedAgentIds.clear();
      return addAllDelegatedAgentIds(elements);
    }

    public final Builder linkedTravelClass(TravelClass linkedTravelClass) {
      this.linkedTravelClass = Objects.requireNonNull(linkedTravelClass, "linkedTravelClass");
      initBits &= ~INIT_BIT_LINKED_TRAVEL_CLASS;
      return this;
    }

    public ImmutableSncfAgent build() {
      if (initBits != 0) {
        StringBuilder attributes = new StringBuilder();
        // Names are appended in declaration order, with a comma only between them; with only id
        // and cardStatus set, initBits is 0x3f & ~0x1 & ~0x4 = 0x3a, and the message lists
        // reservationPaymentExemptionCounter, lastTokenExpirationDate, delegationType,
        // linkedTravelClass.
        if ((initBits & INIT_BIT_ID) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("id");
        if ((initBits & INIT_BIT_RESERVATION_PAYMENT_EXEMPTION_COUNTER) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("reservationPaymentExemptionCounter");
        if ((initBits & INIT_BIT_CARD_STATUS) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("cardStatus");
        if ((initBits & INIT_BIT_LAST_TOKEN_EXPIRATION_DATE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("lastTokenExpirationDate");
        if ((initBits & INIT_BIT_DELEGATION_TYPE) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("delegationType");
        if ((initBits & INIT_BIT_LINKED_TRAVEL_CLASS) != 0) attributes.append(attributes.length() == 0 ? "" : ", ").append("linkedTravelClass");
        throw new IllegalStateException("Cannot build SncfAgent, some of required attributes are not set [" + attributes + "]");
      }
      return new ImmutableSncfAgent(this);
    }
  }
}
