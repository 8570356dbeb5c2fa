/*
 * Builds FirebaseTrackingDataSourceImpl objects from eight dependencies: a FirebaseAnalytics
 * instance, five mappers for events, actions, labels, categories and screen names, an
 * IdfmTrackingListener and a Trackator. The constructor and create() only store the eight
 * providers. get() resolves each one and passes the values to newInstance(), which calls the
 * FirebaseTrackingDataSourceImpl constructor. Argument position is the only link between a
 * provider and its constructor parameter, so the order must match in all four signatures.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseTrackingDataSourceImpl_Factory implements Factory<FirebaseTrackingDataSourceImpl> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<TrackingEventMapper> eventMapperProvider;

  public final Provider<TrackingActionMapper> actionMapperProvider;

  public final Provider<TrackingLabelMapper> labelMapperProvider;

  public final Provider<TrackingCategoryMapper> categoryMapperProvider;

  public final Provider<TrackingScreenNameMapper> screenNameMapperProvider;

  // The listener is supplied like any other dependency, and the factory passes on whatever the
  // provider returns, null included, without checks.
  public final Provider<IdfmTrackingListener> listenerProvider;

  // Trackator lives in this package, and Trackator_Factory shows that building one takes a Context
  // and an SdkConfigurationsRepository, so resolving this provider may construct those as well.
  public final Provider<Trackator> trackatorProvider;

  public FirebaseTrackingDataSourceImpl_Factory(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<TrackingEventMapper> eventMapperProvider,
      Provider<TrackingActionMapper> actionMapperProvider,
      Provider<TrackingLabelMapper> labelMapperProvider,
      Provider<TrackingCategoryMapper> categoryMapperProvider,
      Provider<TrackingScreenNameMapper> screenNameMapperProvider,
      Provider<IdfmTrackingListener> listenerProvider, Provider<Trackator> trackatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.labelMapperProvider = labelMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.screenNameMapperProvider = screenNameMapperProvider;
    this.listenerProvider = listenerProvider;
    this.trackatorProvider = trackatorProvider;
  }

  // Arguments are evaluated left to right, so analyticsProvider is queried first and
  // trackatorProvider last. Each call resolves all eight providers again and returns a new data
  // source.
  @Override
  public FirebaseTrackingDataSourceImpl get() {
    return newInstance(analyticsProvider.get(), eventMapperProvider.get(), actionMapperProvider.get(), labelMapperProvider.get(), categoryMapperProvider.get(), screenNameMapperProvider.get(), listenerProvider.get(), trackatorProvider.get());
  }

  public static FirebaseTrackingDataSourceImpl_Factory create(
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<TrackingEventMapper> eventMapperProvider,
      Provider<TrackingActionMapper> actionMapperProvider,
      Provider<TrackingLabelMapper> labelMapperProvider,
      Provider<TrackingCategoryMapper> categoryMapperProvider,
      Provider<TrackingScreenNameMapper> screenNameMapperProvider,
      Provider<IdfmTrackingListener> listenerProvider, Provider<Trackator> trackatorProvider) {
    return new FirebaseTrackingDataSourceImpl_Factory(analyticsProvider, eventMapperProvider, actionMapperProvider, labelMapperProvider, categoryMapperProvider, screenNameMapperProvider, listenerProvider, trackatorProvider);
  }

  // Lets callers that already hold the eight values build a data source directly, skipping the
  // providers. Changing FirebaseTrackingDataSourceImpl's constructor means updating this method,
  // get(), create() and the constructor together.
  public static FirebaseTrackingDataSourceImpl newInstance(FirebaseAnalytics analytics,
      TrackingEventMapper eventMapper, TrackingActionMapper actionMapper,
      TrackingLabelMapper labelMapper, TrackingCategoryMapper categoryMapper,
      TrackingScreenNameMapper screenNameMapper, IdfmTrackingListener listener,
      Trackator trackator) {
    return new FirebaseTrackingDataSourceImpl(analytics, eventMapper, actionMapper, labelMapper, categoryMapper, screenNameMapper, listener, trackator);
  }
}
