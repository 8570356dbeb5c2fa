/*
 * Converts between the core model's and the legacy enum's BradeLiaPushContext values, one value at
 * a time, with one function for each direction.
 */
@file:JvmName("BradeLiaPushContextMappersKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext

/*
 * EXTENSIONS
 */
fun com.velbemex.core.model.common.BradeLiaPushContext.toLegacyModel(): BradeLiaPushContext =
    when(this) {
        // The when has no else branch, so adding a constant to the core enum stops this from
        // compiling until a mapping is added here.
        com.velbemex.core.model.common.BradeLiaPushContext.NONE -> BradeLiaPushContext.NONE
        com.velbemex.core.model.common.BradeLiaPushContext.PURCHASE -> BradeLiaPushContext.PURCHASE
        com.velbemex.core.model.common.BradeLiaPushContext.RENEW_BEFORE -> BradeLiaPushContext.RENEW_BEFORE
        com.velbemex.core.model.common.BradeLiaPushContext.RENEW_AFTER -> BradeLiaPushContext.RENEW_AFTER
    }

/**
 * The reverse mapping follows the same rule: a new legacy constant must get its own branch here.
 */
fun BradeLiaPushContext.toModel(): com.velbemex.core.model.common.BradeLiaPushContext =
    when(this) {
        BradeLiaPushContext.NONE -> com.velbemex.core.model.common.BradeLiaPushContext.NONE
        BradeLiaPushContext.PURCHASE -> com.velbemex.core.model.common.BradeLiaPushContext.PURCHASE
        BradeLiaPushContext.RENEW_BEFORE -> com.velbemex.core.model.common.BradeLiaPushContext.RENEW_BEFORE
        BradeLiaPushContext.RENEW_AFTER -> com.velbemex.core.model.common.BradeLiaPushContext.RENEW_AFTER
    }
