// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the Kotlin name of the configuration holder.
package io.didomi.sdk.config

typealias ConfigurationRepository = AppContext
