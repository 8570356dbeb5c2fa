/*
 * Contract for storing, reading back and clearing the list of trip positions kept on the device.
 */
package com.quavinia.flex.data.datasource.local

import com.quavinia.flex.data.datasource.local.entities.TripPositionEntity

interface UserPositionLocalDataSource {
    suspend fun insertUserPosition(tripPositionEntity: List<TripPositionEntity>)
    suspend fun getUserPositions(): List<TripPositionEntity>
    suspend fun deleteUserPositions()
}
