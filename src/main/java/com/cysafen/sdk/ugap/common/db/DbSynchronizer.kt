/*
 * Provides the single shared lock object that DbCache and DbManager synchronize on.
 */
package com.cysafen.sdk.ugap.common.db

object DbSynchronizer {
    val TOKEN = Any()
}
