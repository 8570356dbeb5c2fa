/*
 * Builds SavFormRepositoryImpl objects for Dagger from two providers, one yielding a SavDataSource
 * and one a NavigoConnectDataSource. create() wraps the providers in a new factory. get() asks
 * each provider for a value and hands both to newInstance(), which calls the repository
 * constructor.
 */
package fr.velbemex.sdkidfm.data.sav.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.data.sav.common.SavDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavFormRepositoryImpl_Factory implements Factory<SavFormRepositoryImpl> {
  public final Provider<SavDataSource> savDataSourceProvider;

  public final Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;

  public SavFormRepositoryImpl_Factory(Provider<SavDataSource> savDataSourceProvider,
      Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    this.savDataSourceProvider = savDataSourceProvider;
    this.navigoConnectDataSourceProvider = navigoConnectDataSourceProvider;
  }

  @Override
  public SavFormRepositoryImpl get() {
    // Arguments are evaluated left to right, so the SavDataSource provider is queried before the
    // NavigoConnectDataSource one, and if the first throws, the second is never called. Each call
    // yields a new repository.
    return newInstance(savDataSourceProvider.get(), navigoConnectDataSourceProvider.get());
  }

  public static SavFormRepositoryImpl_Factory create(
      Provider<SavDataSource> savDataSourceProvider,
      Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider) {
    return new SavFormRepositoryImpl_Factory(savDataSourceProvider, navigoConnectDataSourceProvider);
  }

  public static SavFormRepositoryImpl newInstance(SavDataSource savDataSource,
      NavigoConnectDataSource navigoConnectDataSource) {
    return new SavFormRepositoryImpl(savDataSource, navigoConnectDataSource);
  }
}
