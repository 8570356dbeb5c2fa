/*
 * Request payload carrying a list of after-sale folders on top of the locale fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.integration.model.requests;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AftersaleFolder;

import java.util.ArrayList;

public class JSONMVFRequest extends BaseHRARequest {
    public ArrayList<AftersaleFolder> folders;
}
