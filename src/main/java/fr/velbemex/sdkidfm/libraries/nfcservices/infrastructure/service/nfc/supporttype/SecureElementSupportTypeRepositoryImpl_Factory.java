/*
 * Produces SecureElementSupportTypeRepositoryImpl from the Android Application, which is held as a
 * Provider and resolved on each get(). create() builds a factory around that provider, and
 * newInstance() is the direct path when the Application is already available.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecureElementSupportTypeRepositoryImpl_Factory implements Factory<SecureElementSupportTypeRepositoryImpl> {
  public final Provider<Application> applicationProvider;

  public SecureElementSupportTypeRepositoryImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SecureElementSupportTypeRepositoryImpl get() {
    // A new repository is built on every call, while the Application it receives depends on how
    // the provider is bound.
    return newInstance(applicationProvider.get());
  }

  public static SecureElementSupportTypeRepositoryImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new SecureElementSupportTypeRepositoryImpl_Factory(applicationProvider);
  }

  public static SecureElementSupportTypeRepositoryImpl newInstance(Application application) {
    return new SecureElementSupportTypeRepositoryImpl(application);
  }
}
