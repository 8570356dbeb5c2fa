package com.velbemex.resaclient.login;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The agent part of a {@link KisProfile}. The enums carry the constant names of the app's own
 * agent model, which converts them by name.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface SncfAgent {

    enum CardStatus {
        VALID, INVALID
    }

    enum DelegationType {
        ALL, RESTRICTED, NONE
    }

    enum TravelClass {
        FIRST, SECOND, UNIQUE
    }

    String getId();

    int getReservationPaymentExemptionCounter();

    CardStatus getCardStatus();

    Date getLastTokenExpirationDate();

    DelegationType getDelegationType();

    List<String> getDelegatedAgentIds();

    TravelClass getLinkedTravelClass();
}
