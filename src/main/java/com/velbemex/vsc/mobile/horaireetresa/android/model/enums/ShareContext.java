/*
 * Five share contexts; the constants carry no data or behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum ShareContext {
    CONFIRMATION, TRAVEL, PROPOSALS, PROPOSAL_DETAIL, ONGOING_TRAVEL
}
