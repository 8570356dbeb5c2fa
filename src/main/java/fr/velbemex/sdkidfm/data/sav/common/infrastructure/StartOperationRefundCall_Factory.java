/*
 * Supplies StartOperationRefundCall objects, each built around an
 * IdfmUgapStartRefundOperationError taken from the stored provider when get runs; create and the
 * constructor only record the provider.
 */
package fr.velbemex.sdkidfm.data.sav.common.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartOperationRefundCall_Factory implements Factory<StartOperationRefundCall> {
  public final Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider;

  public StartOperationRefundCall_Factory(
      Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider) {
    this.startRefundOperationErrorProvider = startRefundOperationErrorProvider;
  }

  @Override
  public StartOperationRefundCall get() {
    // Each call yields a new StartOperationRefundCall and asks the provider again, so a provider
    // that fails does so on every get, not once.
    return newInstance(startRefundOperationErrorProvider.get());
  }

  public static StartOperationRefundCall_Factory create(
      Provider<IdfmUgapStartRefundOperationError> startRefundOperationErrorProvider) {
    return new StartOperationRefundCall_Factory(startRefundOperationErrorProvider);
  }

  public static StartOperationRefundCall newInstance(
      IdfmUgapStartRefundOperationError startRefundOperationError) {
    // Direct path for callers already holding the error object, skipping any provider lookup.
    return new StartOperationRefundCall(startRefundOperationError);
  }
}
