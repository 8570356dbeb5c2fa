/*
 * Response holding a crisis label and a link to its details.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.responses;

public class JSONCrisisResponse {
    public String label;
    public String detailLink;

}
