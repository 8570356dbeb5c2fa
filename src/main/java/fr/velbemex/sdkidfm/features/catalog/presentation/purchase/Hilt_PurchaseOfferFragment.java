/*
 * Base bottom-sheet fragment that connects PurchaseOfferFragment to Hilt. On attach it wraps the
 * host context and then calls inject once. inject casts the fragment's component to
 * PurchaseOfferFragment_GeneratedInjector and has it fill the fragment's fields. The component
 * manager is created lazily behind a lock. The context wrapper and the componentInjected flag are
 * plain fields that the attach callbacks set. Layout inflaters and the default view-model factory
 * also go through FragmentComponentManager and DefaultViewModelFactories.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseOfferFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Set to true before the injection call, so the two onAttach overloads, which can both run for
   * one attach, inject only once.
   */
  public boolean componentInjected = false;

  /**
   * volatile together with the lock gives double-checked creation: after the manager exists,
   * readers see it fully built without taking the lock.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null. While contextFixDisabled is false this returns
    // null; when it is true, the wrapper from the earlier attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Only the first call builds the wrapper and reads the flag. Later calls keep both, so
   * contextFixDisabled stays false until this method has run once.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = this.contextWrapper;
    // Throws when a wrapper already exists for a different activity, meaning this fragment
    // instance was attached again to a new host.
    Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public boolean contextFixDisabled;

  /**
   * Because the flag is set before the call, an exception during injection is not retried on a
   * later attach.
   */
  public void inject() {
    if (!componentInjected) {
      componentInjected = true;
      ((PurchaseOfferFragment_GeneratedInjector) generatedComponent()).injectPurchaseOfferFragment(UnsafeCasts.<PurchaseOfferFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment get a context wrapped by
    // FragmentComponentManager, not the raw host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass default factory, so view models the fragment requests without naming a
    // factory go through Hilt's fragment factory first.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
