/*
 * Reports a migration page view, reducing the step to a flag that is true only for MIGRATE and
 * passing on whether the user's birthday is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.migration

import app.metrics.account.migration.MyAccountConnectMigrationEvents

class ConnectMigrationTracker {

    companion object {
        fun trackPageAppear(migrationStep: MyAccountConnectMigrationActivity.MigrationStep, isBirthdayMissing: Boolean) {
            val isMigrate = migrationStep == MyAccountConnectMigrationActivity.MigrationStep.MIGRATE
            MyAccountConnectMigrationEvents.trackPageAppear(isMigrate, isBirthdayMissing)
        }
    }
}
