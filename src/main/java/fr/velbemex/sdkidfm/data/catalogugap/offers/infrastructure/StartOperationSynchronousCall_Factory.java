/*
 * Creates StartOperationSynchronousCall instances for Dagger, each wired to an
 * IdfmUgapStartLoadOperationError obtained from one stored provider. get() resolves that provider
 * and delegates to newInstance, which calls the constructor.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartOperationSynchronousCall_Factory implements Factory<StartOperationSynchronousCall> {
  /**
   * Held unresolved, so creating the factory does not create the error dependency.
   */
  public final Provider<IdfmUgapStartLoadOperationError> startLoadOperationErrorProvider;

  public StartOperationSynchronousCall_Factory(
      Provider<IdfmUgapStartLoadOperationError> startLoadOperationErrorProvider) {
    this.startLoadOperationErrorProvider = startLoadOperationErrorProvider;
  }

  @Override
  public StartOperationSynchronousCall get() {
    // Every invocation resolves the provider again and results in a new call object, because
    // nothing is memoized here.
    return newInstance(startLoadOperationErrorProvider.get());
  }

  public static StartOperationSynchronousCall_Factory create(
      Provider<IdfmUgapStartLoadOperationError> startLoadOperationErrorProvider) {
    return new StartOperationSynchronousCall_Factory(startLoadOperationErrorProvider);
  }

  public static StartOperationSynchronousCall newInstance(
      IdfmUgapStartLoadOperationError startLoadOperationError) {
    return new StartOperationSynchronousCall(startLoadOperationError);
  }
}
