/*
 * Supplies DiscoverTagManager objects, each built around one NfcTagHelper taken from the stored
 * Provider when get() is called. Because the Provider is typed by NfcTagHelper, the manager
 * receives whatever the graph binds to that type.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverTagManager_Factory implements Factory<DiscoverTagManager> {
  public final Provider<NfcTagHelper> tagHelperProvider;

  public DiscoverTagManager_Factory(Provider<NfcTagHelper> tagHelperProvider) {
    this.tagHelperProvider = tagHelperProvider;
  }

  @Override
  public DiscoverTagManager get() {
    // Builds a new manager on each call; nothing is cached.
    return newInstance(tagHelperProvider.get());
  }

  public static DiscoverTagManager_Factory create(Provider<NfcTagHelper> tagHelperProvider) {
    return new DiscoverTagManager_Factory(tagHelperProvider);
  }

  public static DiscoverTagManager newInstance(NfcTagHelper tagHelper) {
    return new DiscoverTagManager(tagHelper);
  }
}
