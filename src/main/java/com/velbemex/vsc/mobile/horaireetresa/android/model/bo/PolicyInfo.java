/*
 * Serializable label and description pair for a policy; CreateFromPolicyInfo copies both texts
 * from the client's PolicyInfo into a new instance and reads nothing else.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class PolicyInfo implements Serializable, Cloneable {

    public String label;

    public String description;

    public static class CreateFromPolicyInfo implements Adapters.Convert<com.velbemex.resaclient.common.PolicyInfo, PolicyInfo> {
        @Override
        public PolicyInfo from(com.velbemex.resaclient.common.PolicyInfo model) {
            final PolicyInfo ret = new PolicyInfo();
            ret.label = model.getLabel();
            ret.description = model.getDescription();
            return ret;
        }
    }
}
