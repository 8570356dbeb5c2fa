package com.melrodex.calypsotools.metadata

import kotlinx.serialization.Serializable

/**
 * define the type of a contract
 */
@Serializable
enum class ContractType {

    /**
     * The Divia converter sets TICKET when journeys are filled, otherwise SUBSCRIPTION.
     */
    TICKET,

    SUBSCRIPTION,

    SERVICE,

    NOT_MANAGED,

    SHARED;
}
