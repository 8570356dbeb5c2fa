/*
 * Immutable proposals answer with Gson adapters. It holds the alert, its mail match, a
 * string-to-string label map, a status, and separate outward and inward proposal lists. Every
 * attribute is nullable.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class TelroNoProposalsResult {

    @Nullable
    public abstract Alert getAlert();

    @Nullable
    public abstract MailMatch getMailMatch();

    @Nullable
    public abstract Map<String, String> getLabels();

    @Nullable
    public abstract String getStatus();

    @Nullable
    public abstract List<MatchingProposal> getOutwardProposals();

    @Nullable
    public abstract List<MatchingProposal> getInwardProposals();
}
