/*
 * Builds one shared trip, order and referential repository, each wrapping a remote data source
 * over a generated controller API client.
 */
package com.quavinia.flex.domain

import com.quavinia.flex.data.datasource.remote.order.OrderRemoteDataSourceImpl
import com.quavinia.flex.data.datasource.remote.referential.ReferentialRemoteDataSourceImpl
import com.quavinia.flex.data.datasource.remote.trip.TripRemoteDataSourceImpl
import com.quavinia.flex.data.repository.OrderRepositoryImpl
import com.quavinia.flex.data.repository.ReferentialRepositoryImpl
import com.quavinia.flex.data.repository.TripRepositoryImpl
import sncf.flex.client.apis.OrderControllerApi
import sncf.flex.client.apis.ReferentialControllerApi
import sncf.flex.client.apis.TripControllerApi

object FlexRepository {

    /**
     * Object initialisers run once on first access, so FlexEnvironment.serverUrl is read at that
     * moment; later changes to the stored environment or system property don't reach these
     * clients.
     */
    val tripRepository =
        TripRepositoryImpl(TripRemoteDataSourceImpl(TripControllerApi(FlexEnvironment.serverUrl)))
    val orderRepository =
        OrderRepositoryImpl(OrderRemoteDataSourceImpl(OrderControllerApi(FlexEnvironment.serverUrl)))
    val referentialRepository =
        ReferentialRepositoryImpl(ReferentialRemoteDataSourceImpl(ReferentialControllerApi(FlexEnvironment.serverUrl)))
}
