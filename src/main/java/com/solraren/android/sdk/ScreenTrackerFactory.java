/*
 * Stateless Dagger factory for ScreenTracker. create always returns the shared INSTANCE, while get
 * and provideScreenTracker build a new ScreenTracker through SdkModule on every call.
 */
package com.solraren.android.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenTrackerFactory implements Factory<ScreenTracker> {
  public static final ScreenTrackerFactory INSTANCE = new ScreenTrackerFactory();

  @Override
  public ScreenTracker get() {
    return provideScreenTracker();
  }

  public static ScreenTrackerFactory create() {
    return INSTANCE;
  }

  public static ScreenTracker provideScreenTracker() {
    return Preconditions.checkNotNull(SdkModule.createScreenTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
