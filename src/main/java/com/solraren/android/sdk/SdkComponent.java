/*
 * Root dependency graph contract. Its Builder takes an Application and a ComponentDependency
 * before build. The built component exposes a child component builder plus SDK objects such as the
 * event source, UI helper and screen metrics.
 */
package com.solraren.android.sdk;

import android.app.Application;
import android.view.MotionEvent;

/**
 * Root component for the SDK.
 */
public interface SdkComponent {
    public interface Builder {

        Builder setApplication(Application application);

        Builder setComponentDependency(ComponentDependency componentDependency);

        SdkComponent build();
    }

    ChildComponent.Builder getBuilder();
    Application getApplication();
    EventSource getEventSource();
    com.google.android.agera.j_2<com.google.android.agera.a0<MotionEvent>> getMotionEventSource();
    UiHelper getUiHelper();
    ScreenMetricsProvider getScreenMetricsProvider();
    com.google.android.agera.y<Event.Builder> getConfigSource();
}
