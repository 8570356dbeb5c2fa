/*
 * Yields StartReadingSynchronousCall objects for Dagger, passing each one an
 * IdfmUgapStartReadingError drawn from the stored provider. The constructor and create only keep
 * the provider, while get() resolves it and defers to newInstance.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartReadingSynchronousCall_Factory implements Factory<StartReadingSynchronousCall> {
  public final Provider<IdfmUgapStartReadingError> startReadingErrorProvider;

  public StartReadingSynchronousCall_Factory(
      Provider<IdfmUgapStartReadingError> startReadingErrorProvider) {
    this.startReadingErrorProvider = startReadingErrorProvider;
  }

  @Override
  public StartReadingSynchronousCall get() {
    // Resolves the provider on every call, so each result is a newly constructed object. A failure
    // inside the provider propagates out of get() unchanged.
    return newInstance(startReadingErrorProvider.get());
  }

  public static StartReadingSynchronousCall_Factory create(
      Provider<IdfmUgapStartReadingError> startReadingErrorProvider) {
    return new StartReadingSynchronousCall_Factory(startReadingErrorProvider);
  }

  public static StartReadingSynchronousCall newInstance(
      IdfmUgapStartReadingError startReadingError) {
    return new StartReadingSynchronousCall(startReadingError);
  }
}
