/*
 * Contract for reading and saving the set of stored cookie strings.
 */
package co.ixbenia.sdk.internal;

import java.util.Set;

interface Storage {

    Set<String> getStoredCookie();

    void storeCookie(Set<String> storedCookie);

}
