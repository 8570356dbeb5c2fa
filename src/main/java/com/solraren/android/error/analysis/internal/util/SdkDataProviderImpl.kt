/*
 * Reads each value from the CoreModule and ConfigurationManager singletons on every access,
 * without caching, so results are null while those singletons are absent.
 */
package com.solraren.android.error.analysis.internal.util

import com.solraren.android.internal.features.config.models.JsonConfig
import com.solraren.android.sdk.ConfigurationManager
import com.solraren.android.sdk.CoreModule
import com.solraren.android.sdk.Session
import com.solraren.android.sdk.UserIdRestoreHelper

internal class SdkDataProviderImpl : SdkDataProvider {

    override val session: Session?
        get() = CoreModule.instance?.session

    /**
     * Returns null unless ConfigurationManager.instance exists, even if a configuration is
     * present.
     */
    override val rootConfig: JsonConfig.RootConfig?
        get() = if (ConfigurationManager.instance != null) ConfigurationManager.configuration?.rootConfig else null

    override val userIdRestoreHelper: UserIdRestoreHelper?
        get() = CoreModule.instance?.userIdRestoreHelper

    /**
     * Null if the module, context or files directory is missing.
     */
    override val filesDirAbsolutePath: String?
        get() = CoreModule.instance?.context?.applicationContext?.filesDir?.absolutePath
}
