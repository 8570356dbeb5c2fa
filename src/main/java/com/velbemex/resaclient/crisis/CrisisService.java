package com.velbemex.resaclient.crisis;

import java.util.Locale;

/**
 * Both attributes of the returned result are nullable.
 */
public interface CrisisService {

    /**
     * Returns the crisis message for the given language: label + link to details.
     *
     * @param language the language of the message.
     */
    CrisisDetailsResult getCrisisDetails(final Locale language);

}
