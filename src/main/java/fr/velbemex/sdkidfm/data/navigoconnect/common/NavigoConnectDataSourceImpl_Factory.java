/*
 * Supplies NavigoConnectDataSourceImpl instances by assembling four dependencies: a
 * NavigoConnectManager, a NavigoConnectResultMapper, a NavigoConnectUpdateUserInfoMapper and an
 * ExceptionHandler. The constructor only stores the providers. get() resolves them one by one in
 * that order and forwards the results to newInstance, which calls the data source constructor.
 * Each get() therefore yields a new data source, while reuse of its dependencies depends on what
 * the providers return.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.mapper.NavigoConnectResultMapper;
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.mapper.NavigoConnectUpdateUserInfoMapper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigoConnectDataSourceImpl_Factory implements Factory<NavigoConnectDataSourceImpl> {
  public final Provider<NavigoConnectManager> managerProvider;

  public final Provider<NavigoConnectResultMapper> resultMapperProvider;

  public final Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider;

  public final Provider<ExceptionHandler> exceptionHandlerProvider;

  public NavigoConnectDataSourceImpl_Factory(Provider<NavigoConnectManager> managerProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider,
      Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.managerProvider = managerProvider;
    this.resultMapperProvider = resultMapperProvider;
    this.updateUserInfoMapperProvider = updateUserInfoMapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public NavigoConnectDataSourceImpl get() {
    // An exception from any provider aborts the call and leaves the later providers unqueried, so
    // no partially built data source is ever created.
    return newInstance(managerProvider.get(), resultMapperProvider.get(), updateUserInfoMapperProvider.get(), exceptionHandlerProvider.get());
  }

  public static NavigoConnectDataSourceImpl_Factory create(Provider<NavigoConnectManager> managerProvider,
      Provider<NavigoConnectResultMapper> resultMapperProvider,
      Provider<NavigoConnectUpdateUserInfoMapper> updateUserInfoMapperProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new NavigoConnectDataSourceImpl_Factory(managerProvider, resultMapperProvider, updateUserInfoMapperProvider, exceptionHandlerProvider);
  }

  /**
   * The order is manager, result mapper, update-user-info mapper, then exception handler, and it
   * must match the data source constructor because arguments pass positionally.
   */
  public static NavigoConnectDataSourceImpl newInstance(NavigoConnectManager manager,
      NavigoConnectResultMapper resultMapper,
      NavigoConnectUpdateUserInfoMapper updateUserInfoMapper, ExceptionHandler exceptionHandler) {
    return new NavigoConnectDataSourceImpl(manager, resultMapper, updateUserInfoMapper, exceptionHandler);
  }
}
