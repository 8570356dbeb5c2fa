package co.ixbenia.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event of the app reported with a tracking request, stamped with the time it was made.
 */
public class IxbeNiaEvent {
    private final int id;
    private final String message;
    private final String source;
    private final long date;

    public IxbeNiaEvent(int id, String message, String source) {
        this.id = id;
        this.message = message;
        this.source = source;
        this.date = System.currentTimeMillis();
    }

    public String customJsonString() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("message", message)
                    .put("source", source)
                    .put("date", date)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
