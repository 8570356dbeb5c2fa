/*
 * Base class for ForegroundLocationService that lazily creates a ServiceComponentManager and
 * performs field injection when onCreate runs. generatedComponent() and inject() both go through
 * componentManager(), which builds the manager at most once.
 */
package com.quavinia.flex.presentation.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ForegroundLocationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent(
      ) {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager(
      ) {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager(
      ) {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call returns without injecting again.
      injected = true;
      ((ForegroundLocationService_GeneratedInjector) generatedComponent()).injectForegroundLocationService(UnsafeCasts.<ForegroundLocationService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the interactor field is already set when a
    // subclass continues past its own super call.
    inject();
    super.onCreate();
  }
}
