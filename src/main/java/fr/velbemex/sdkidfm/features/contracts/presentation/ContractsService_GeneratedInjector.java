/*
 * Declares the method through which the service component fills a ContractsService's fields;
 * Hilt_ContractsService casts its component to this interface to call it.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ContractsService.class
)
public interface ContractsService_GeneratedInjector {
  void injectContractsService(ContractsService contractsService);
}
