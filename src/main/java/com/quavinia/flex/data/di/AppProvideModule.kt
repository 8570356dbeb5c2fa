/*
 * Supplies the singleton Room database, its DAO and the remote position data source to the
 * application component. Hilt resolves the DAO through the database provider, so one database
 * instance backs every injected UserPositionDao.
 */
package com.quavinia.flex.data.di

import android.app.Application

import androidx.room.Room

import com.quavinia.flex.data.datasource.local.db.UserPositionDao
import com.quavinia.flex.data.datasource.local.db.UserPositionDatabase
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSource
import com.quavinia.flex.data.datasource.remote.position.UserPositionRemoteDataSourceImpl
import com.quavinia.flex.domain.FlexEnvironment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import sncf.flex.client.apis.UserPositionControllerApi

@Module
@InstallIn(SingletonComponent::class)
object AppProvideModule {
    @Provides
    @Singleton
    fun provideUserPositionDao(db: UserPositionDatabase): UserPositionDao {
        return db.userPositionDao()
    }

    @Provides
    @Singleton
    fun provideUserPositionDatabase(app: Application): UserPositionDatabase {
        // The name user-positions-db decides which on-disk database is opened, so changing it
        // starts from an empty store instead of the existing positions.
        return Room.databaseBuilder(
            app,
            UserPositionDatabase::class.java,
            "user-positions-db",
        ).build()
    }

    @Provides
    @Singleton
    fun provideUserPositionRemoteDataSource(): UserPositionRemoteDataSource {
        // Built by hand with the server URL read from FlexEnvironment at first injection, so a
        // later change to that value does not reach this singleton.
        return UserPositionRemoteDataSourceImpl(UserPositionControllerApi(FlexEnvironment.serverUrl))
    }
}
