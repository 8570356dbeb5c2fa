/*
 * Supplies DateFormatter objects to the injection graph: create() hands back one shared factory,
 * and each get() builds a new DateFormatter through newInstance(), which takes no dependencies.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  @Override
  public DateFormatter get() {
    return newInstance();
  }

  public static DateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateFormatter newInstance() {
    return new DateFormatter();
  }

  // INSTANCE is built the first time this nested class is touched, and class initialization runs
  // once, so every create() call returns the same factory object without any locking.
  public static final class InstanceHolder {
    public static final DateFormatter_Factory INSTANCE = new DateFormatter_Factory();
  }
}
