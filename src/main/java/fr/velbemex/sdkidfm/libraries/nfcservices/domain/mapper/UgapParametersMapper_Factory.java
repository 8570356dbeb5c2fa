/*
 * Builds UgapParametersMapper objects for Dagger, each fed a SecureElementSupportTypeRepository
 * drawn from a stored Provider at the moment get() runs. Unlike the argument-free factories, this
 * one holds state, so create() returns a new factory on every call.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UgapParametersMapper_Factory implements Factory<UgapParametersMapper> {
  // Kept as a Provider, not a repository, so the repository is fetched only when a mapper is
  // built.
  private final Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider;

  public UgapParametersMapper_Factory(
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    this.secureElementSupportTypeRepositoryProvider = secureElementSupportTypeRepositoryProvider;
  }

  @Override
  public UgapParametersMapper get() {
    // Asks the provider anew on each call; whether the repository is shared depends on the
    // provider's own scoping.
    return newInstance(secureElementSupportTypeRepositoryProvider.get());
  }

  public static UgapParametersMapper_Factory create(
      Provider<SecureElementSupportTypeRepository> secureElementSupportTypeRepositoryProvider) {
    return new UgapParametersMapper_Factory(secureElementSupportTypeRepositoryProvider);
  }

  public static UgapParametersMapper newInstance(
      SecureElementSupportTypeRepository secureElementSupportTypeRepository) {
    return new UgapParametersMapper(secureElementSupportTypeRepository);
  }
}
