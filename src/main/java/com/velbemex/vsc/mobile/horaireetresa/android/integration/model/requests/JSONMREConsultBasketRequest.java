/*
 * Declares no fields of its own, so it carries only what BaseHRARequest holds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

public class JSONMREConsultBasketRequest extends BaseHRARequest {
}
