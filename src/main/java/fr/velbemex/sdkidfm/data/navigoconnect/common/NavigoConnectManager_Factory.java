/*
 * Supplies NavigoConnectManager instances from five collaborators: a Context, a NavigoConnectApi,
 * an AppAuth AuthorizationService, a NavigoConnectSharedPreferences and a
 * NavigoConnectResultMapper. get() resolves each provider in that order and hands the results to
 * newInstance. newInstance always constructs a new manager, so the factory keeps no state beyond
 * the five providers.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectManager_Factory implements Factory<NavigoConnectManager> {
  public final Provider<Context> contextProvider;

  public final Provider<NavigoConnectApi> apiProvider;

  /**
   * Provider for the AppAuth AuthorizationService. Whether successive managers share one service
   * depends on how this provider is bound.
   */
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider;

  public final Provider<NavigoConnectResultMapper> resultMapperProvider;

  public NavigoConnectManager_Factory(Provider<Context> contextProvider,
      Provider<NavigoConnectApi> apiProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public NavigoConnectManager get() {
    // Left-to-right evaluation fixes the lookup order, from Context through to the result mapper.
    // A provider that throws stops the sequence, and no manager is built.
    return newInstance(contextProvider.get(), apiProvider.get(), authorizationServiceProvider.get(), sharedPreferencesProvider.get(), resultMapperProvider.get());
  }

  public static NavigoConnectManager_Factory create(Provider<Context> contextProvider,
      Provider<NavigoConnectApi> apiProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider) {
    return new NavigoConnectManager_Factory(contextProvider, apiProvider, authorizationServiceProvider, sharedPreferencesProvider, resultMapperProvider);
  }

  /**
   * Static form taking resolved dependencies; the argument list must keep the manager
   * constructor's order.
   */
  public static NavigoConnectManager newInstance(Context context, NavigoConnectApi api,
      AuthorizationService authorizationService,
      NavigoConnectSharedPreferences sharedPreferences,
      NavigoConnectResultMapper resultMapper) {
    return new NavigoConnectManager(context, api, authorizationService, sharedPreferences, resultMapper);
  }
}
