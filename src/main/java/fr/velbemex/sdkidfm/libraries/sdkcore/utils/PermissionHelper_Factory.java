/*
 * Builds PermissionHelper objects for the injection graph: get() pulls an Application from the
 * stored provider and passes it to newInstance(), which calls the constructor. create() and the
 * constructor only store the provider, so no Application is fetched until get() runs.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  public final Provider<Application> application;

  public PermissionHelper_Factory(Provider<Application> application) {
    this.application = application;
  }

  // Each call yields a new PermissionHelper, because the factory keeps no instance between calls.
  @Override
  public PermissionHelper get() {
    return newInstance(application.get());
  }

  public static PermissionHelper_Factory create(Provider<Application> application) {
    return new PermissionHelper_Factory(application);
  }

  public static PermissionHelper newInstance(Application application) {
    return new PermissionHelper(application);
  }
}
