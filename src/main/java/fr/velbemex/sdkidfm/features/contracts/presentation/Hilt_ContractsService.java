/*
 * Gives ContractsService a lazily created Hilt service component and injects the service's fields
 * in onCreate before the platform's onCreate runs. The component manager is created at most once,
 * using double-checked locking on a dedicated lock object. The injected flag turns any later
 * inject() call into a no-op.
 */
package fr.velbemex.sdkidfm.features.contracts.presentation;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContractsService extends Service
    implements GeneratedComponentManagerHolder {
  /**
   * Dedicated monitor object, so locking here never contends with code that synchronizes on the
   * service instance itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Volatile so that a thread reading a non-null value sees a fully built manager; this is what
   * makes the unlocked first check in componentManager() correct.
   */
  public volatile ServiceComponentManager componentManager;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook, called at most once and only while holding componentManagerLock.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check inside the lock
    // stops two threads that both saw null from creating two managers.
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
      injected = true;
      ((ContractsService_GeneratedInjector) generatedComponent()).injectContractsService(UnsafeCasts.<ContractsService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so fields are already set before super.onCreate() and any subclass
    // code that follows it.
    inject();
    super.onCreate();
  }
}
