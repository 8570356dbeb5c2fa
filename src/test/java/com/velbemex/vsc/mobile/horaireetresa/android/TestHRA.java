package com.velbemex.vsc.mobile.horaireetresa.android;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The HRA that tests run: Robolectric takes Test + the manifest's application class when it exists. Android starts
 * the manifest's content providers (Firebase's, WorkManager's start-up provider ...) before Application.onCreate;
 * Robolectric creates them only when something asks for them. This starts them first, highest initOrder first,
 * then runs HRA's own onCreate unchanged.
 */
public class TestHRA extends HRA {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] declared = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            List<ProviderInfo> providers = new ArrayList<>(declared == null ? List.of() : Arrays.asList(declared));
            providers.sort((a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
