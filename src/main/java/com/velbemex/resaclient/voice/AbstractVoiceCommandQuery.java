package com.velbemex.resaclient.voice;

import java.util.List;

import org.immutables.value.Value;

/**
 * Query
 *
 */
@Value.Immutable(copy = false)
@Value.Style(
        typeAbstract = "Abstract*", // 'Abstract' prefix will be detected and trimmed
        typeImmutable = "*"
)
public abstract class AbstractVoiceCommandQuery {

    /**
     * Generated as VoiceCommandQuery without copy methods; context must be set, queries default
     * empty.
     */
    public abstract VoiceCommandContext getContext();
    public abstract List<String> getQueries();

}
