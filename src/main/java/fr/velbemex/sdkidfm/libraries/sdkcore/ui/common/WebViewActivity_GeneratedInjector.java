/*
 * Declares the activity-component entry point that Hilt_WebViewActivity.inject() casts its
 * component to, passing a WebViewActivity in for field injection.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
