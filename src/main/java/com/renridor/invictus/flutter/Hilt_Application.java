package com.renridor.invictus.flutter;

/**
 * Base of the @HiltAndroidApp Application. Hilt's processor would generate it to build
 * DaggerApplication_HiltComponents_SingletonC when the app starts; that component is not in the
 * build (its nine pieces are not joined yet), so this base only starts the app.
 */
public abstract class Hilt_Application extends android.app.Application {
}
