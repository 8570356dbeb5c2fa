/*
 * Dagger factory that builds an EventCollector from eight providers. get reads one value from each
 * provider, in field order, and passes them to ChildModule.createEventCollector through
 * provideEventCollector. The static create method only wraps the providers, so no provider is read
 * until get is called. Each get call reads every provider again. If ChildModule returns null,
 * Dagger's Preconditions.checkNotNull throws with the fixed message instead of passing null on.
 */
package com.solraren.android.sdk;

import android.app.Application;

import org.json.JSONObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventCollectorFactory implements Factory<EventCollector> {
  public final Provider<Application> application;
  public final Provider<DeviceChangeTracker> tracker;
  public final Provider<Payload.Builder> builder;
  public final Provider<Storage> storage;
  public final Provider<Clock> clock;
  public final Provider<ValueHolder<com.google.android.agera.a0<JSONObject>>> jsonQueue;
  public final Provider<com.google.android.agera.y<Event.Builder>> eventQueue;
  public final Provider<ValueHolder<com.google.android.agera.a0<SessionConfig>>> sessionConfigQueue;

  public EventCollectorFactory(Provider<Application> application, Provider<DeviceChangeTracker> tracker, Provider<Payload.Builder> builder,
      Provider<Storage> storage, Provider<Clock> clock,
      Provider<ValueHolder<com.google.android.agera.a0<JSONObject>>> jsonQueue,
      Provider<com.google.android.agera.y<Event.Builder>> eventQueue,
      Provider<ValueHolder<com.google.android.agera.a0<SessionConfig>>> sessionConfigQueue) {
    this.application = application;
    this.tracker = tracker;
    this.builder = builder;
    this.storage = storage;
    this.clock = clock;
    this.jsonQueue = jsonQueue;
    this.eventQueue = eventQueue;
    this.sessionConfigQueue = sessionConfigQueue;
  }

  @Override
  public EventCollector get() {
    // Each call asks every provider for a value. Whether the collector's inputs are shared or
    // fresh therefore depends on how those providers are scoped.
    return provideEventCollector(application.get(), tracker.get(), builder.get(), storage.get(), clock.get(), jsonQueue.get(), eventQueue.get(), sessionConfigQueue.get());
  }

  public static EventCollectorFactory create(Provider<Application> application, Provider<DeviceChangeTracker> tracker,
      Provider<Payload.Builder> builder, Provider<Storage> storage, Provider<Clock> clock,
      Provider<ValueHolder<com.google.android.agera.a0<JSONObject>>> jsonQueue,
      Provider<com.google.android.agera.y<Event.Builder>> eventQueue,
      Provider<ValueHolder<com.google.android.agera.a0<SessionConfig>>> sessionConfigQueue) {
    return new EventCollectorFactory(application, tracker, builder, storage, clock, jsonQueue, eventQueue, sessionConfigQueue);
  }

  public static EventCollector provideEventCollector(Application application, DeviceChangeTracker tracker, Payload.Builder builder, Storage storage,
      Clock clock, ValueHolder<com.google.android.agera.a0<JSONObject>> jsonQueue,
      com.google.android.agera.y<Event.Builder> eventQueue,
      ValueHolder<com.google.android.agera.a0<SessionConfig>> sessionConfigQueue) {
    // This static form builds a collector from ready values without any providers, and it still
    // refuses a null result.
    return Preconditions.checkNotNull(ChildModule.createEventCollector(application, tracker, builder, storage, clock, jsonQueue, eventQueue, sessionConfigQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
