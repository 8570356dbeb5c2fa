package co.ixbenia.sdk.internal;

import androidx.collection.ArrayMap;

import org.json.JSONObject;

/**
 * Whether the app may use the camera, and what was read of the first camera.
 */
class CameraData {
    private final boolean hasPermission;
    private final ArrayMap<String, String> params;

    CameraData(boolean hasPermission, ArrayMap<String, String> params) {
        this.hasPermission = hasPermission;
        this.params = params;
    }

    String customJsonString() {
        JSONObject json = new JSONObject(params);
        try {
            json.put("auth", hasPermission);
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
