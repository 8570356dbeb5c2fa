/*
 * Sets the contractsServiceBinder field of a ContractsService using a value taken from its
 * provider. injectMembers resolves the provider once per call and delegates to the static setter.
 * That setter writes the field directly and can also be used with a binder that was built
 * elsewhere.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContractsService_MembersInjector implements MembersInjector<ContractsService> {
  public final Provider<ContractsServiceBinder> contractsServiceBinderProvider;

  public ContractsService_MembersInjector(
      Provider<ContractsServiceBinder> contractsServiceBinderProvider) {
    this.contractsServiceBinderProvider = contractsServiceBinderProvider;
  }

  public static MembersInjector<ContractsService> create(
      Provider<ContractsServiceBinder> contractsServiceBinderProvider) {
    return new ContractsService_MembersInjector(contractsServiceBinderProvider);
  }

  @Override
  public void injectMembers(ContractsService instance) {
    injectContractsServiceBinder(instance, contractsServiceBinderProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private for this same-package setter to
   * compile; no null check is made.
   */
  @InjectedFieldSignature("fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService.contractsServiceBinder")
  public static void injectContractsServiceBinder(ContractsService instance,
      ContractsServiceBinder contractsServiceBinder) {
    instance.contractsServiceBinder = contractsServiceBinder;
  }
}
