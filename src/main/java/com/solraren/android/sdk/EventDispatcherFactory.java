/*
 * Dagger factory that produces an EventDispatcher by reading seven providers and passing their
 * values to ChildModule.createEventDispatcher. Read each field by its type: contextProvider
 * supplies the EventCollector, storageProvider the EventStore, eventProvider the PreferencesStore,
 * sessionProvider the SessionController and clockProvider the EventProcessor. get passes these
 * values positionally, in that order, followed by the config and key.
 */
package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventDispatcherFactory implements Factory<EventDispatcher> {
  public final Provider<EventCollector> contextProvider;

  public final Provider<EventStore> storageProvider;

  public final Provider<PreferencesStore> eventProvider;

  public final Provider<SessionController> sessionProvider;

  public final Provider<EventProcessor> clockProvider;

  public final Provider<ConfigProvider> configProvider;

  /**
   * A plain String provider whose value is passed last, as the key argument of
   * createEventDispatcher.
   */
  public final Provider<String> keyProvider;

  public EventDispatcherFactory(Provider<EventCollector> contextProvider, Provider<EventStore> storageProvider,
      Provider<PreferencesStore> eventProvider, Provider<SessionController> sessionProvider, Provider<EventProcessor> clockProvider,
      Provider<ConfigProvider> configProvider, Provider<String> keyProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.eventProvider = eventProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public EventDispatcher get() {
    return provideEventDispatcher(contextProvider.get(), storageProvider.get(), eventProvider.get(), sessionProvider.get(), clockProvider.get(), configProvider.get(), keyProvider.get());
  }

  public static EventDispatcherFactory create(Provider<EventCollector> contextProvider, Provider<EventStore> storageProvider,
      Provider<PreferencesStore> eventProvider, Provider<SessionController> sessionProvider, Provider<EventProcessor> clockProvider,
      Provider<ConfigProvider> configProvider, Provider<String> keyProvider) {
    return new EventDispatcherFactory(contextProvider, storageProvider, eventProvider, sessionProvider, clockProvider, configProvider, keyProvider);
  }

  public static EventDispatcher provideEventDispatcher(EventCollector context, EventStore storage, PreferencesStore event, SessionController session, EventProcessor clock,
      ConfigProvider config, String key) {
    // Dagger's checkNotNull throws with the given message if ChildModule returns null, so callers
    // never receive a null dispatcher.
    return Preconditions.checkNotNull(ChildModule.createEventDispatcher(context, storage, event, session, clock, config, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
