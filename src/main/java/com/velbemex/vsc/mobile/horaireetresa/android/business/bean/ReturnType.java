/*
 * Pairs a function's result value with the list of alerts raised while producing it; both fields
 * are public and mutable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

/**
 * Wrapper pour les retour de fonction
 */
public class ReturnType<T> {
    public T value;
    public List<Alert> alerts;

    public ReturnType(T value, List<Alert> alerts) {
        this.value = value;
        this.alerts = alerts;
    }
}
