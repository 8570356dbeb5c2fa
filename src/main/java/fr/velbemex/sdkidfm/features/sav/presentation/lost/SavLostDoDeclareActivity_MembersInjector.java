/*
 * Gives a SavLostDoDeclareActivity its navigation manager. injectMembers takes one value from the
 * stored provider and writes it through the static setter.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SavLostDoDeclareActivity_MembersInjector implements MembersInjector<SavLostDoDeclareActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public SavLostDoDeclareActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public void injectMembers(SavLostDoDeclareActivity instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectNavigationManager(SavLostDoDeclareActivity instance,
      NavigationManager navigationManager) {
    // Direct field write, so the field cannot be private.
    instance.navigationManager = navigationManager;
  }
}
