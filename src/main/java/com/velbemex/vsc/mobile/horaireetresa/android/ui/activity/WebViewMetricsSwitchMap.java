package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

/**
 * Maps each WebViewMetricsObserver.LinkType ordinal to a case number from 1 to 5, and constants not listed here keep
 * 0. The array is sized from values(), so adding a constant can't overflow it.
 */
public final class WebViewMetricsSwitchMap {
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType = new int[WebViewMetricsObserver.LinkType.values().length];

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.LinkType.CRISIS.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.LinkType.HELP.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.LinkType.SATISFACTION_POLL.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.LinkType.INSURANCE_CGV.ordinal()] = 4;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$activity$WebViewMetricsObserver$WebViewType[WebViewMetricsObserver.LinkType.AVIS.ordinal()] = 5;
    }
}
