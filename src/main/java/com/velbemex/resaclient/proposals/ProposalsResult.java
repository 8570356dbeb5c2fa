package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Result of a proposals search.
 */
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ProposalsResult {

    /**
     * List journeys matching the query.
     */
    List<ProposalJourney> getJourneys();

    /**
     * Basket type
     */
    @Nullable
    String getBasketType();

    /**
     * Cheapest proposals of the day
     */
    @Nullable
    CheapestProposalOfTheDay getCheapestProposalOfTheDay();

    /**
     * Daily proposal
     */
    @Nullable
    DailyProposal getDailyProposal();

    /**
     * Fares. Marked nullable, so an absent value stays null instead of defaulting to an empty list
     * as getJourneys and getPushIV do. Callers must check for null before iterating.
     */
    @Nullable
    List<Fare> getFares();

    /**
     * Weekly proposals.
     */
    @SerializedName(value = "weeklyProposals")
    @Nullable
    List<WeeklyProposal> getWeeklyProposalList();

    /**
     * Identifier to use to request purchase of bus tickets.
     */
    @Nullable
    String getWishIdForBusQuotation();

    /**
     * Eligibility of the bus offer push
     */
    @Nullable
    AlternativeOfferPush getBusPushEligibility();

    /**
     * Eligibility of the IzyThalys offer push
     */
    @Nullable
    AlternativeOfferPush getIzyThalysPushEligibility();

    /**
     * Push IV eligibility
     */
    List<PushIV> getPushIV();
}
