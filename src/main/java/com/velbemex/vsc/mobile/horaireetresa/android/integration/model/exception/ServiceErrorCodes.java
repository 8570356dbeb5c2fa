/*
 * Holds shared error-code constants: each list pairs the hyphen and underscore spellings of one
 * code, so a single contains check matches either spelling, and fallbackError is a ready-made
 * Error built with ERR_9001.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.List;

public final class ServiceErrorCodes {


    public static final List<String> err0008Codes = CollectionUtils.listOf(new String[]{"ERR-0008", "ERR_0008"});
    public static final List<String> err0012Codes = CollectionUtils.listOf(new String[]{"ERR_0012", "ERR-0012"});
    public static final List<String> err0007Codes = CollectionUtils.listOf(new String[]{"ERR-0007", "ERR_0007"});
    public static final List<String> err0011Codes = CollectionUtils.listOf(new String[]{"ERR_0011", "ERR-0011"});
    public static final List<String> wrn0252Codes = CollectionUtils.listOf(new String[]{"WRN-0252", "WRN_0252"});
    public static final List<String> brp0353Codes = CollectionUtils.listOf(new String[]{"BRP-0353", "BRP_0353"});

    public static com.velbemex.core.model.Error fallbackError = new com.velbemex.core.model.Error("ERR_9001", null, "ERR_9001", "", null);
}
