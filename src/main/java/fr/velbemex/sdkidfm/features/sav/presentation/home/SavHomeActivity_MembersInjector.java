/*
 * Fills the navigation manager and the home tracker of a SavHomeActivity. Each injectMembers call
 * asks each held provider for a value and stores it through a static setter that can also be used
 * on its own.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SavHomeActivity_MembersInjector implements MembersInjector<SavHomeActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SavHomeTracker> trackerProvider;

  public SavHomeActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<SavHomeTracker> trackerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(SavHomeActivity instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    // Runs after the navigation manager is set. If the navigation manager provider throws, the
    // tracker is never assigned.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectNavigationManager(SavHomeActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTracker(SavHomeActivity instance, SavHomeTracker tracker) {
    // The target field is savHomeTracker, not a field named tracker.
    instance.savHomeTracker = tracker;
  }
}
