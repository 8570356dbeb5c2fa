/*
 * Tells Hilt which implementations to supply for the user position interfaces, and scopes both as
 * singletons in the application component.
 */
package com.quavinia.flex.data.di

import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSource
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSourceImp
import com.quavinia.flex.data.repository.UserPositionRepositoryImpl
import com.quavinia.flex.domain.repository.UserPositionRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindingModule {
    @Binds
    @Singleton
    abstract fun bindUserPositionLocalDataSource(
        userPositionLocalDataSourceImp: UserPositionLocalDataSourceImp,
    ): UserPositionLocalDataSource

    @Binds
    @Singleton
    abstract fun bindUserPositionRepository(
        userPositionRepositoryImpl: UserPositionRepositoryImpl,
    ): UserPositionRepository
}
