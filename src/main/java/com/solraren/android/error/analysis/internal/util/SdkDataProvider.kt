/*
 * Exposes the current session, root configuration, user ID restore helper and files directory path
 * as nullable read-only properties.
 */
package com.solraren.android.error.analysis.internal.util

import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.sdk.Session
import com.solraren.android.sdk.UserIdRestoreHelper

internal interface SdkDataProvider {
    val session: Session?
    val rootConfig: JsonConfig.RootConfig?
    val userIdRestoreHelper: UserIdRestoreHelper?
    val filesDirAbsolutePath: String?
}
