/*
 * Alert data object keyed by a code, with an optional label. It can be built from a bare code,
 * from a list of codes, or by the two nested converters from the core model and the
 * reservation-client alert types. Equality and hashing use only the code, so alerts with the same
 * code but different labels count as duplicates in sets and maps.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Alert implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    public String code;
    public String label;

    /**
     * Alert implements Cloneable, so super.clone() returns a shallow field-by-field copy, and the
     * String fields are shared.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public Alert() {
    }

    public static Alert newAlert(String s) {
        return new Alert(s);
    }

    /**
     * Builds one alert per code, in argument order. Each label is left null and duplicate codes
     * are kept.
     */
    public static List<Alert> newAlerts(String... s) {
        List<Alert> r = new ArrayList<>();
        for (String code : s) {
            r.add(newAlert(code));
        }
        return r;
    }

    /**
     * Compares only code (null-safe) and ignores label.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Alert alert = (Alert) o;
        return code != null ? code.equals(alert.code) : alert.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    private Alert(String s) {
        this.code = s;
    }

    /**
     * Copies code and label from the core model alert.
     */
    public static class ConvertFromModel implements Adapters.Convert<com.velbemex.core.model.Alert, Alert> {
        @Override
        public Alert from(com.velbemex.core.model.Alert from) {
            Alert res = new Alert();
            res.code = from.getCode();
            res.label = from.getLabel();
            return res;
        }
    }

    /**
     * Goes through newAlert, so it builds the same result as setting code and label directly.
     */
    public static class ConvertFromResaAlert implements Adapters.Convert<com.velbemex.resaclient.Alert, Alert> {
        @Override
        public Alert from(com.velbemex.resaclient.Alert from) {
            Alert res = Alert.newAlert(from.getCode());
            res.label = from.getLabel();
            return res;
        }
    }
}
