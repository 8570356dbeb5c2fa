/*
 * Stores a customer's connection status, migration-prompt state and sync status as enum names in
 * the preferences file named by stateKey, using the parent's read and write helpers. Each getter
 * parses the stored string and falls back to a default when it is missing, blank or not a valid
 * name. The Boolean checks compare these parsed values. The mark and reset functions write through
 * AppPreferences2, unlike setSynchroState, which takes a Context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context

/**
 * Store which contains elements of the connection status of a customer.
 */
object AccountStateStore : SharedPrefsUtils() {
    private val stateKey = PrefsFile.MY_ACCOUNT_STATE.fileName

    /**
     * An unset key yields DISCONNECTED, so a fresh store reads as not connected and not pending
     * activation.
     */
    fun getConnectionState(context: Context): ConnectionStatus = (read(context) {
        getString(
            "customer-account-connection-state",
            ConnectionStatus.DISCONNECTED.name
        )
    } as String).toConnectionStatus()

    fun getSynchroState(context: Context): WriteStatus = (read(context) {
        getString(
            "synchro-m12",
            WriteStatus.TO_BE_DISPLAYED.name
        )
    } as String).toSyncStatus()

    /**
     * Both migration checks go through readMigrationState, so either call may clear the device id
     * as a side effect.
     */
    fun shouldDisplayMigration(context: Context): Boolean = DisplayState.TO_BE_DISPLAYED == readMigrationState(context)

    fun isMigrationDone(context: Context): Boolean = DisplayState.TO_BE_HIDDEN == readMigrationState(context)

    fun isConnected(context: Context): Boolean = ConnectionStatus.CONNECTED == getConnectionState(context)

    fun isPendingActivation(context: Context): Boolean = ConnectionStatus.PENDING_ACTIVATION == getConnectionState(context)

    fun setMigrationState(context: Context, state: DisplayState) = write(context) {
        putString(
            "customer-account-connect-migration-state",
            state.name
        )
    }

    fun setConnectionState(context: Context, state: ConnectionStatus) = write(context) {
        putString(
            "customer-account-connection-state",
            state.name
        )
    }

    fun markSynchroOk() = AppPreferences2.setSynchroState(WriteStatus.OK)

    fun markSynchroFailed() = AppPreferences2.setSynchroState(WriteStatus.FAILED)

    fun resetSynchroState() = AppPreferences2.setSynchroState(WriteStatus.TO_BE_DISPLAYED)

    private fun readMigrationState(context: Context): DisplayState {
        val tripCount = AppPreferences2.getAppLifeCycleNumber()
        // An unset key yields TO_BE_DISPLAYED, which makes shouldDisplayMigration true before any
        // state is saved.
        var state = (read(context) {
            getString(
                "customer-account-connect-migration-state",
                DisplayState.TO_BE_DISPLAYED.name
            )
        } as String).toDisplayState()
        // A postponed prompt comes back after enough trips; any other state is reset on the first trip
        if ((DisplayState.TO_REMIND_LATER == state && tripCount >= 3) || (DisplayState.TO_REMIND_LATER != state && 1 == tripCount)) {
            // For example, TO_REMIND_LATER at trip 3 or TO_BE_HIDDEN at trip 1 both return
            // TO_BE_DISPLAYED, while TO_REMIND_LATER at trip 2 is kept; the replaced state is only
            // returned, never written back.
            AppPreferences2.clearDeviceId()
            state = DisplayState.TO_BE_DISPLAYED
        }
        return state
    }

    fun setSynchroState(context: Context, state: WriteStatus) = write(context) { putString("synchro-m12", state.name) }

    /**
     * valueOf throws IllegalArgumentException for unknown names, and the catch turns that into the
     * same default as a blank value; the other two converters work the same way.
     */
    private fun String?.toSyncStatus(): WriteStatus = try {
        if (!this.isNullOrBlank()) WriteStatus.valueOf(this) else WriteStatus.TO_BE_DISPLAYED
    } catch (e: IllegalArgumentException) {
        WriteStatus.TO_BE_DISPLAYED
    }

    private fun String?.toDisplayState(): DisplayState = try {
        if (!this.isNullOrBlank()) DisplayState.valueOf(this) else DisplayState.TO_BE_DISPLAYED
    } catch (e: IllegalArgumentException) {
        DisplayState.TO_BE_DISPLAYED
    }

    private fun String?.toConnectionStatus(): ConnectionStatus = try {
        if (!this.isNullOrBlank()) ConnectionStatus.valueOf(this) else ConnectionStatus.DISCONNECTED
    } catch (e: IllegalArgumentException) {
        ConnectionStatus.DISCONNECTED
    }

    override fun getPreferencesName(): String = stateKey
}
