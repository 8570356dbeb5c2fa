/*
 * Supplies ChoiceMapper objects, which take no dependencies.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChoiceMapper_Factory implements Factory<ChoiceMapper> {
  @Override
  public ChoiceMapper get() {
    return newInstance();
  }

  public static ChoiceMapper_Factory create() {
    // Returns the one shared factory kept in a holder class that the JVM initializes on first use.
    // The factory has no state, but each get() still builds a new ChoiceMapper.
    return InstanceHolder.INSTANCE;
  }

  public static ChoiceMapper newInstance() {
    return new ChoiceMapper();
  }

  public static final class InstanceHolder {
    public static final ChoiceMapper_Factory INSTANCE = new ChoiceMapper_Factory();
  }
}
