/*
 * Describes one booking for after-sale analytics: fare, towns, class, price, round-trip flag and
 * the train types in each direction.
 */
package app.metrics.aftersale.model

import app.booking.model.TravelClass2

data class AftersaleEventData (

        val fareName: String,

        val destinationTown : String,

        val originTown : String,

        val travelClass : TravelClass2,

        val roundTrip : Boolean,

        val price : Double,

        val outwardTrainTypes : List<String>,

        val inwardTrainTypes : List<String>,

        val containsTrain : Boolean
)
