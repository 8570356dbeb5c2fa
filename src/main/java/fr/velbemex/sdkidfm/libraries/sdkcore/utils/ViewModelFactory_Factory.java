/*
 * Builds ViewModelFactory wrappers for a given ViewModel type T: get() fetches one T from the
 * stored provider and wraps it through newInstance(). The type parameter ties provider and result
 * together, so a ViewModelFactory_Factory<T> only yields ViewModelFactory<T>.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import androidx.lifecycle.ViewModel;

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
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  public final Provider<T> modelProvider;

  public ViewModelFactory_Factory(Provider<T> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    return newInstance(modelProvider.get());
  }

  // This is a static generic method, so T is inferred from the provider argument at the call site;
  // the class-level T is not in scope here.
  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> modelProvider) {
    return new ViewModelFactory_Factory<T>(modelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(T model) {
    return new ViewModelFactory<T>(model);
  }
}
