package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ProposalsResult", generator = "Immutables")
public final class ImmutableProposalsResult implements ProposalsResult {
  private final List<ProposalJourney> journeys;
  private final List<PushIV> pushIV;
  private final @Nullable AlternativeOfferPush busPushEligibility;
  private final @Nullable AlternativeOfferPush izyThalysPushEligibility;
  private final @Nullable CheapestProposalOfTheDay cheapestProposalOfTheDay;
  private final @Nullable List<WeeklyProposal> weeklyProposalList;
  private final @Nullable DailyProposal dailyProposal;
  private final @Nullable List<Fare> fares;
  private final @Nullable String basketType;
  private final @Nullable String wishIdForBusQuotation;

  private ImmutableProposalsResult(Builder builder) {
    this.journeys = createUnmodifiableList(true, builder.journeys);
    this.pushIV = createUnmodifiableList(true, builder.pushIV);
    this.busPushEligibility = builder.busPushEligibility;
    this.izyThalysPushEligibility = builder.izyThalysPushEligibility;
    this.cheapestProposalOfTheDay = builder.cheapestProposalOfTheDay;
    this.weeklyProposalList = builder.weeklyProposalList == null ? null : createUnmodifiableList(true, builder.weeklyProposalList);
    this.dailyProposal = builder.dailyProposal;
    this.fares = builder.fares != null ? createUnmodifiableList(true, builder.fares) : null;
    this.basketType = builder.basketType;
    this.wishIdForBusQuotation = builder.wishIdForBusQuotation;
  }

  /**
   * @return The value of the {@code journeys} attribute
   */
  @Override
  public List<ProposalJourney> getJourneys() {
    return journeys;
  }

  /**
   * @return The value of the {@code pushIV} attribute
   */
  @Override
  public List<PushIV> getPushIV() {
    return pushIV;
  }

  /**
   * @return The value of the {@code busPushEligibility} attribute
   */
  @Override
  public @Nullable AlternativeOfferPush getBusPushEligibility() {
    return busPushEligibility;
  }

  /**
   * @return The value of the {@code izyThalysPushEligibility} attribute
   */
  @Override
  public @Nullable AlternativeOfferPush getIzyThalysPushEligibility() {
    return izyThalysPushEligibility;
  }

  /**
   * @return The value of the {@code cheapestProposalOfTheDay} attribute
   */
  @Override
  public @Nullable CheapestProposalOfTheDay getCheapestProposalOfTheDay() {
    return cheapestProposalOfTheDay;
  }

  /**
   * @return The value of the {@code weeklyProposalList} attribute
   */
  @Override
  public @Nullable List<WeeklyProposal> getWeeklyProposalList() {
    return weeklyProposalList;
  }

  /**
   * @return The value of the {@code dailyProposal} attribute
   */
  @Override
  public @Nullable DailyProposal getDailyProposal() {
    return dailyProposal;
  }

  /**
   * @return The value of the {@code fares} attribute
   */
  @Override
  public @Nullable List<Fare> getFares() {
    return fares;
  }

  /**
   * @return The value of the {@code basketType} attribute
   */
  @Override
  public @Nullable String getBasketType() {
    return basketType;
  }

  /**
   * @return The value of the {@code wishIdForBusQuotation} attribute
   */
  @Override
  public @Nullable String getWishIdForBusQuotation() {
    return wishIdForBusQuotation;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProposalsResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProposalsResult
        && equalTo((ImmutableProposalsResult) another);
  }

  private boolean equalTo(ImmutableProposalsResult another) {
    return journeys.equals(another.journeys)
        && pushIV.equals(another.pushIV)
        && equals(busPushEligibility, another.busPushEligibility)
        && equals(izyThalysPushEligibility, another.izyThalysPushEligibility)
        && equals(cheapestProposalOfTheDay, another.cheapestProposalOfTheDay)
        && equals(weeklyProposalList, another.weeklyProposalList)
        && equals(dailyProposal, another.dailyProposal)
        && equals(fares, another.fares)
        && equals(basketType, another.basketType)
        && equals(wishIdForBusQuotation, another.wishIdForBusQuotation);
  }

  /**
   * Computes a hash code from attributes: {@code journeys}, {@code pushIV}, {@code busPushEligibility}, {@code izyThalysPushEligibility}, {@code cheapestProposalOfTheDay}, {@code weeklyProposalList}, {@code dailyProposal}, {@code fares}, {@code basketType}, {@code wishIdForBusQuotation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + journeys.hashCode();
    h += (h << 5) + pushIV.hashCode();
    h += (h << 5) + hashCode(busPushEligibility);
    h += (h << 5) + hashCode(izyThalysPushEligibility);
    h += (h << 5) + hashCode(cheapestProposalOfTheDay);
    h += (h << 5) + hashCode(weeklyProposalList);
    h += (h << 5) + hashCode(dailyProposal);
    h += (h << 5) + hashCode(fares);
    h += (h << 5) + hashCode(basketType);
    h += (h << 5) + hashCode(wishIdForBusQuotation);
    return h;
  }

  /**
   * Prints the immutable value {@code ProposalsResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ProposalsResult{");
    builder.append("journeys=").append(journeys);
    builder.append(", pushIV=").append(pushIV);
    builder.append(", busPushEligibility=").append(busPushEligibility);
    builder.append(", izyThalysPushEligibility=").append(izyThalysPushEligibility);
    builder.append(", cheapestProposalOfTheDay=").append(cheapestProposalOfTheDay);
    builder.append(", weeklyProposalList=").append(weeklyProposalList);
    builder.append(", dailyProposal=").append(dailyProposal);
    builder.append(", fares=").append(fares);
    builder.append(", basketType=").append(basketType);
    builder.append(", wishIdForBusQuotation=").append(wishIdForBusQuotation);
    return builder.append("}").toString();
  }

  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  private static int hashCode(Object value) {
    return value != null ? value.hashCode() : 0;
  }

  private static <T> T requireNonNull(T value, String message) {
    Objects.requireNonNull(value, message);
    return value;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      if (((Collection<?>) iterable).size() == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    int size = list.size();
    if (size != 0) {
      if (size != 1) {
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
      return Collections.singletonList(list.get(0));
    }
    return Collections.emptyList();
  }

  /**
   * Creates a builder for {@link ImmutableProposalsResult ImmutableProposalsResult}.
   * <pre>
   * ImmutableProposalsResult.builder()
   *    .addJourneys|addAllJourneys(java.util.Collection&lt;com.velbemex.resaclient.proposals.ProposalJourney&gt;) // {@link ProposalsResult#getJourneys() journeys} elements&amp;#160;
   *    .addPushIV|addAllPushIV(java.util.Collection&lt;com.velbemex.resaclient.proposals.PushIV&gt;) // {@link ProposalsResult#getPushIV() pushIV} elements&amp;#160;
   *    .busPushEligibility(com.velbemex.resaclient.proposals.AlternativeOfferPush | null) // {@link ProposalsResult#getBusPushEligibility() busPushEligibility} = null
   *    .izyThalysPushEligibility(com.velbemex.resaclient.proposals.AlternativeOfferPush | null) // {@link ProposalsResult#getIzyThalysPushEligibility() izyThalysPushEligibility} = null
   *    .cheapestProposalOfTheDay(com.velbemex.resaclient.proposals.CheapestProposalOfTheDay | null) // {@link ProposalsResult#getCheapestProposalOfTheDay() cheapestProposalOfTheDay} = null
   *    .addWeeklyProposalList|addAllWeeklyProposalList(java.util.Collection&lt;com.velbemex.resaclient.proposals.WeeklyProposal&gt; | null) // {@link ProposalsResult#getWeeklyProposalList() weeklyProposalList} elements
   *    .dailyProposal(com.velbemex.resaclient.proposals.DailyProposal | null) // {@link ProposalsResult#getDailyProposal() dailyProposal} = null
   *    .addFares|addAllFares(java.util.Collection&lt;com.velbemex.resaclient.proposals.Fare&gt; | null) // {@link ProposalsResult#getFares() fares} elements
   *    .basketType(String | null) // {@link ProposalsResult#getBasketType() basketType} = null
   *    .wishIdForBusQuotation(String | null) // {@link ProposalsResult#getWishIdForBusQuotation() wishIdForBusQuotation} = null
   *    .build();
   * </pre>
   * @return A new ImmutableProposalsResult builder
   */
  public static ImmutableProposalsResult.Builder builder() {
    return new ImmutableProposalsResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProposalsResult ImmutableProposalsResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProposalsResult", generator = "Immutables")
  public static final class Builder {
    private List<ProposalJourney> journeys = new ArrayList<ProposalJourney>();
    private List<PushIV> pushIV = new ArrayList<PushIV>();
    private @Nullable AlternativeOfferPush busPushEligibility;
    private @Nullable AlternativeOfferPush izyThalysPushEligibility;
    private @Nullable CheapestProposalOfTheDay cheapestProposalOfTheDay;
    private List<WeeklyProposal> weeklyProposalList = null;
    private @Nullable DailyProposal dailyProposal;
    private List<Fare> fares = null;
    private @Nullable String basketType;
    private @Nullable String wishIdForBusQuotation;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getBusPushEligibility() busPushEligibility} attribute.
     * @param busPushEligibility The value for busPushEligibility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder busPushEligibility(@Nullable AlternativeOfferPush busPushEligibility) {
      this.busPushEligibility = busPushEligibility;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getIzyThalysPushEligibility() izyThalysPushEligibility} attribute.
     * @param izyThalysPushEligibility The value for izyThalysPushEligibility (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder izyThalysPushEligibility(@Nullable AlternativeOfferPush izyThalysPushEligibility) {
      this.izyThalysPushEligibility = izyThalysPushEligibility;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getCheapestProposalOfTheDay() cheapestProposalOfTheDay} attribute.
     * @param cheapestProposalOfTheDay The value for cheapestProposalOfTheDay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder cheapestProposalOfTheDay(@Nullable CheapestProposalOfTheDay cheapestProposalOfTheDay) {
      this.cheapestProposalOfTheDay = cheapestProposalOfTheDay;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getDailyProposal() dailyProposal} attribute.
     * @param dailyProposal The value for dailyProposal (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dailyProposal(@Nullable DailyProposal dailyProposal) {
      this.dailyProposal = dailyProposal;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getBasketType() basketType} attribute.
     * @param basketType The value for basketType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder basketType(@Nullable String basketType) {
      this.basketType = basketType;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalsResult#getWishIdForBusQuotation() wishIdForBusQuotation} attribute.
     * @param wishIdForBusQuotation The value for wishIdForBusQuotation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder wishIdForBusQuotation(@Nullable String wishIdForBusQuotation) {
      this.wishIdForBusQuotation = wishIdForBusQuotation;
      return this;
    }

    /**
     * Adds one element to {@link ProposalsResult#getJourneys() journeys} list.
     * @param element A journeys element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addJourneys(ProposalJourney element) {
      this.journeys.add(requireNonNull(element, "journeys element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalsResult#getJourneys() journeys} list.
     * @param elements An array of journeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addJourneys(ProposalJourney... elements) {
      for (ProposalJourney element : elements) {
        this.journeys.add(requireNonNull(element, "journeys element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalsResult#getJourneys() journeys} list.
     * @param elements An iterable of journeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder journeys(Iterable<? extends ProposalJourney> elements) {
      this.journeys.clear();
      return addAllJourneys(elements);
    }

    /**
     * Adds elements to {@link ProposalsResult#getJourneys() journeys} list.
     * @param elements An iterable of journeys elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllJourneys(Iterable<? extends ProposalJourney> elements) {
      for (ProposalJourney element : elements) {
        this.journeys.add(requireNonNull(element, "journeys element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ProposalsResult#getPushIV() pushIV} list.
     * @param element A pushIV element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPushIV(PushIV element) {
      this.pushIV.add(requireNonNull(element, "pushIV element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalsResult#getPushIV() pushIV} list.
     * @param elements An array of pushIV elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPushIV(PushIV... elements) {
      for (PushIV element : elements) {
        this.pushIV.add(requireNonNull(element, "pushIV element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalsResult#getPushIV() pushIV} list.
     * @param elements An iterable of pushIV elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pushIV(Iterable<? extends PushIV> elements) {
      this.pushIV.clear();
      return addAllPushIV(elements);
    }

    /**
     * Adds elements to {@link ProposalsResult#getPushIV() pushIV} list.
     * @param elements An iterable of pushIV elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPushIV(Iterable<? extends PushIV> elements) {
      for (PushIV element : elements) {
        this.pushIV.add(requireNonNull(element, "pushIV element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ProposalsResult#getWeeklyProposalList() weeklyProposalList} list.
     * @param element A weeklyProposalList element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeeklyProposalList(WeeklyProposal element) {
      if (this.weeklyProposalList == null) {
        this.weeklyProposalList = new ArrayList<WeeklyProposal>();
      }
      this.weeklyProposalList.add(requireNonNull(element, "weeklyProposalList element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalsResult#getWeeklyProposalList() weeklyProposalList} list.
     * @param elements An array of weeklyProposalList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addWeeklyProposalList(WeeklyProposal... elements) {
      if (this.weeklyProposalList == null) {
        this.weeklyProposalList = new ArrayList<WeeklyProposal>();
      }
      for (WeeklyProposal element : elements) {
        this.weeklyProposalList.add(requireNonNull(element, "weeklyProposalList element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalsResult#getWeeklyProposalList() weeklyProposalList} list.
     * @param elements An iterable of weeklyProposalList elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weeklyProposalList(@Nullable Iterable<? extends WeeklyProposal> elements) {
      if (elements == null) {
        this.weeklyProposalList = null;
        return this;
      }
      this.weeklyProposalList = new ArrayList<WeeklyProposal>();
      return addAllWeeklyProposalList(elements);
    }

    /**
     * Adds elements to {@link ProposalsResult#getWeeklyProposalList() weeklyProposalList} list.
     * @param elements An iterable of weeklyProposalList elements 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllWeeklyProposalList(Iterable<? extends WeeklyProposal> elements) {
      requireNonNull(elements, "weeklyProposalList element");
      if (this.weeklyProposalList == null) {
        this.weeklyProposalList = new ArrayList<WeeklyProposal>();
      }
      for (WeeklyProposal element : elements) {
        this.weeklyProposalList.add(requireNonNull(element, "weeklyProposalList element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ProposalsResult#getFares() fares} list.
     * @param element A fares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare element) {
      if (this.fares == null) {
        this.fares = new ArrayList<Fare>();
      }
      this.fares.add(requireNonNull(element, "fares element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalsResult#getFares() fares} list.
     * @param elements An array of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addFares(Fare... elements) {
      if (this.fares == null) {
        this.fares = new ArrayList<Fare>();
      }
      for (Fare element : elements) {
        this.fares.add(requireNonNull(element, "fares element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalsResult#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder fares(@Nullable Iterable<? extends Fare> elements) {
      if (elements == null) {
        this.fares = null;
        return this;
      }
      this.fares = new ArrayList<Fare>();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link ProposalsResult#getFares() fares} list.
     * @param elements An iterable of fares elements 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllFares(Iterable<? extends Fare> elements) {
      requireNonNull(elements, "fares element");
      if (this.fares == null) {
        this.fares = new ArrayList<Fare>();
      }
      for (Fare element : elements) {
        this.fares.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProposalsResult} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProposalsResult instance) {
      requireNonNull(instance, "instance");
      addAllJourneys(instance.getJourneys());
      addAllPushIV(instance.getPushIV());
      AlternativeOfferPush busPushEligibilityValue = instance.getBusPushEligibility();
      if (busPushEligibilityValue != null) {
        busPushEligibility(busPushEligibilityValue);
      }
      AlternativeOfferPush izyThalysPushEligibilityValue = instance.getIzyThalysPushEligibility();
      if (izyThalysPushEligibilityValue != null) {
        izyThalysPushEligibility(izyThalysPushEligibilityValue);
      }
      CheapestProposalOfTheDay cheapestProposalOfTheDayValue = instance.getCheapestProposalOfTheDay();
      if (cheapestProposalOfTheDayValue != null) {
        cheapestProposalOfTheDay(cheapestProposalOfTheDayValue);
      }
      List<WeeklyProposal> weeklyProposalListValue = instance.getWeeklyProposalList();
      if (weeklyProposalListValue != null) {
        addAllWeeklyProposalList(weeklyProposalListValue);
      }
      DailyProposal dailyProposalValue = instance.getDailyProposal();
      if (dailyProposalValue != null) {
        dailyProposal(dailyProposalValue);
      }
      List<Fare> faresValue = instance.getFares();
      if (faresValue != null) {
        addAllFares(faresValue);
      }
      String basketTypeValue = instance.getBasketType();
      if (basketTypeValue != null) {
        basketType(basketTypeValue);
      }
      String wishIdForBusQuotationValue = instance.getWishIdForBusQuotation();
      if (wishIdForBusQuotationValue != null) {
        wishIdForBusQuotation(wishIdForBusQuotationValue);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableProposalsResult ImmutableProposalsResult}.
     * @return An immutable instance of ProposalsResult
     */
    public ImmutableProposalsResult build() {
      return new ImmutableProposalsResult(this);
    }
  }
}
