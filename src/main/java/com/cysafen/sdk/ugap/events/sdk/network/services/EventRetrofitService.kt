package com.cysafen.sdk.ugap.events.sdk.network.services

/**
 * Retrofit service of the event back end; the events themselves go out through ProxyApi.event.
 */
interface EventRetrofitService
