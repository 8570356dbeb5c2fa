/*
 * Room-backed implementation of UserPositionLocalDataSource that forwards each call unchanged to
 * the UserPositionDao it is given through its constructor.
 */
package com.quavinia.flex.data.datasource.local

import com.quavinia.flex.data.datasource.local.db.UserPositionDao
import com.quavinia.flex.data.datasource.local.entities.TripPositionEntity
import javax.inject.Inject

class UserPositionLocalDataSourceImp @Inject constructor(private val userPositionDao: UserPositionDao) : UserPositionLocalDataSource {
    override suspend fun insertUserPosition(tripPositionEntity: List<TripPositionEntity>) {
        // Rows whose primary key already exists are skipped by the DAO's IGNORE strategy rather
        // than overwritten.
        userPositionDao.insertUserPosition(tripPositionEntity)
    }

    override suspend fun getUserPositions(): List<TripPositionEntity> {
        return userPositionDao.getUserPositions()
    }

    override suspend fun deleteUserPositions() {
        userPositionDao.deleteUserPositions()
    }

}
