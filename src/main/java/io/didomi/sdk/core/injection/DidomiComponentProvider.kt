/*
 * Builds the Dagger dependency graph for the SDK and keeps it in one shared holder. The context,
 * the two repositories and the initialize parameters become fixed modules. Any of the four
 * optional module fields that is set beforehand replaces the builder's default module. The
 * override fields must be assigned before build and are cleared by reset, which leaves the built
 * component in place.
 */
package io.didomi.sdk.core.injection

import android.content.Context

import androidx.annotation.VisibleForTesting

import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.core.injection.module.ApiEventModule
import io.didomi.sdk.core.injection.module.ConfigurationModule
import io.didomi.sdk.core.injection.module.ConsentModule
import io.didomi.sdk.core.injection.module.ContextModule
import io.didomi.sdk.core.injection.module.EventModule
import io.didomi.sdk.core.injection.module.HelperModule
import io.didomi.sdk.core.injection.module.ParameterModule
import io.didomi.sdk.core.injection.module.RepositoryModule
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.user.OrganizationUserRepository

@VisibleForTesting
internal object DidomiComponentProvider {

    /**
     * Set only by build, so reading it before the first build throws because the property is
     * lateinit.
     */
    @JvmStatic
    lateinit var component: DidomiComponent
        private set

    // Optional modules that replace the default ones when set
    @JvmStatic
    var configurationModule: ConfigurationModule? = null
    @JvmStatic
    var consentModule: ConsentModule? = null
    @JvmStatic
    var helperModule: HelperModule? = null
    @JvmStatic
    var repositoryModule: RepositoryModule? = null

    @JvmStatic
    fun build(context: Context,
              eventsRepository: EventsRepository,
              organizationUserRepository: OrganizationUserRepository,
              parameters: DidomiInitializeParameters) {

        DaggerDidomiComponent.builder()
                .apiEventModule(ApiEventModule(organizationUserRepository))
                .contextModule(ContextModule(context))
                .eventModule(EventModule(eventsRepository))
                .parameterModule(ParameterModule(parameters))
                .apply {
                    // Each override reaches the builder only when non-null, so unset fields leave
                    // Dagger's default module in use.
                    configurationModule?.let { this.configurationModule(it) }
                    consentModule?.let { this.consentModule(it) }
                    helperModule?.let { this.helperModule(it) }
                    repositoryModule?.let { this.repositoryModule(it) }
                }
                .build()
                .also { component = it }
    }

    @JvmStatic
    fun reset() {
        // Only the overrides are cleared, so a later build uses the defaults while the current
        // component stays reachable.
        configurationModule = null
        consentModule = null
        helperModule = null
        repositoryModule = null
    }
}
