package com.cysafen.sdk.ugap.events.sdk.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cysafen.sdk.ugap.events.sdk.utils.UtilStorage;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;

import okhttp3.OkHttpClient;

/**
 * Fluent front end over the static Config fields. Each setter changes Config at once, and apply()
 * persists the supported fields to shared preferences.
 */
public class EventConfig {

    public static EventConfig sharedInstance;

    /**
     * Get the instance of the config object that has already been instantiated before
     *
     * @return the instantiated configuration manager object
     */
    public static EventConfig getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Check for an already instantiated config or create a new one, and load the values stored in preferences
     *
     * @param context Android mandatory context
     * @return the configuration manager object initialized with the stored values
     */
    public static EventConfig load(Context context) {
        // One shared instance is reused, so a later load or getInstance call replaces the context
        // and settings of the existing object.
        if (sharedInstance == null) {
            sharedInstance = new EventConfig();
        }
        // The context must be set first because loadFromPreferences reads the preferences through
        // Config.context.
        sharedInstance.setContext(context);
        sharedInstance.loadFromPreferences();
        return sharedInstance;
    }


    /**
     * Create or get the configuration manager object and default setup
     *
     * @param context Android mandatory context
     * @param clientUniqueId client unique id used to identify the client
     * @return the newly initialized config object
     */
    public static EventConfig getInstance(Context context, String clientUniqueId) {
        if (sharedInstance == null) {
            sharedInstance = new EventConfig();
        }
        sharedInstance.setContext(context);
        // Every getInstance call resets INFOS_TO_SECURE to an empty list.
        Config.INFOS_TO_SECURE = new LinkedList<>();
        sharedInstance.clientUniqueId(clientUniqueId);
        return sharedInstance;
    }

    public static void setSharedInstance(EventConfig config) {
         sharedInstance = config;
    }

    /*
     * Load config objects from preferences
     * */
    public final void loadFromPreferences() {
        SharedPreferences prefs = Config.context.
                getSharedPreferences(Config.PREF_NAME, Context.MODE_PRIVATE);

        // Each declared Config field maps to a key made of its name plus "_TAG_KEY". For example,
        // LOGS_ENABLED is stored under "LOGS_ENABLED_TAG_KEY".
        Field[] fieldlist = Config.class.getDeclaredFields();
        for (Field field : fieldlist) {
            String name = field.getName() + "_TAG_KEY";
            try {
                // Only keys that are present are read, so fields with no stored value keep their
                // current value.
                if (prefs.contains(name))
                    if (field.getType().equals(String.class))
                        field.set(Config.getInstance(), prefs.getString(name, ""));
                    else if (field.getType().equals(float.class))
                        field.setFloat(Config.getInstance(), prefs.getFloat(name, 0));
                    else if (field.getType().equals(int.class))
                        field.setInt(Config.getInstance(), prefs.getInt(name, 0));
                    else if (field.getType().equals(boolean.class))
                        field.setBoolean(Config.getInstance(), prefs.getBoolean(name, false));
                    else if (field.getType().equals(long.class)) {
                        // serialVersionUID is never overwritten from preferences.
                        if (!field.getName().equals("serialVersionUID"))
                            field.setLong(Config.getInstance(), prefs.getLong(name, 0));
                    } else if (field.getType().equals(HashMap.class)) {
                        // Map and list fields are stored as the Base64 form of their serialized
                        // bytes and are rebuilt by deserializing those bytes.
                        field.set(HashMap.class, UtilStorage.deserialize(Base64.decode(prefs.getString(name, null), Base64.NO_WRAP)));
                    }else if (field.getType().equals(LinkedList.class)) {
                        field.set(LinkedList.class, UtilStorage.deserialize(Base64.decode(prefs.getString(name, null), Base64.NO_WRAP)));
                    }
            } catch (IllegalAccessException |ClassNotFoundException | IOException | IllegalArgumentException e) {
                // A failure on one field is logged, and loading continues with the next field.
                UtilsMethods.debuge(e.getMessage());
            }
        }
    }

    /*
     * Apply configuration changes by storing them in storage
     * */
    public void apply() {
        // Every supported Config field is written in one editor, including fields that did not
        // change.
        SharedPreferences prefs = Config.context.getSharedPreferences(Config.PREF_NAME, Context.MODE_PRIVATE);
        Field[] fieldlist = Config.class.getDeclaredFields();
        SharedPreferences.Editor editor = prefs.edit();

        for (Field field : fieldlist) {
            String name = field.getName() + "_TAG_KEY";
            try {
                // Fields of other types, such as the context and the OkHttpClient, are not
                // persisted.
                if (field.getType().equals(String.class))
                    editor.putString(name, (String) field.get(Config.getInstance()));
                else if (field.getType().equals(float.class))
                    editor.putFloat(name, field.getFloat(Config.getInstance()));
                else if (field.getType().equals(int.class))
                    editor.putInt(name, field.getInt(Config.getInstance()));
                else if (field.getType().equals(boolean.class))
                    editor.putBoolean(name, field.getBoolean(Config.getInstance()));
                else if (field.getType().equals(long.class))
                    editor.putLong(name, field.getLong(Config.getInstance()));
                else if (field.getType().equals(HashMap.class))
                    editor.putString(name, Base64.encodeToString(UtilStorage.serialize((HashMap) field.get(Config.getInstance())), Base64.NO_WRAP));
                else if (field.getType().equals(LinkedList.class))
                    editor.putString(name, Base64.encodeToString(UtilStorage.serialize((LinkedList) field.get(Config.getInstance())), Base64.NO_WRAP));
            } catch (IllegalAccessException | IOException e) {
                e.printStackTrace();
            }
        }
        // SharedPreferences.apply() updates memory at once and writes to disk in the background,
        // so the file may not be written yet when this returns.
        editor.apply();
    }

    /**
     * Change OkHttpClient
     * @param client custom OkHttpClient
     * @return EventConfig
     * */
    public EventConfig changeOkHttpClient(OkHttpClient client){
        // Kept only in memory. It is used when NetworkFactory next builds a client.
        Config.OK_HTTP_CLIENT = client;
        return this;
    }

    /**
     * Set EventSDK events endpoint
     *
     * @param endpoint Backend API endpoint
     * @return EventConfig
     */
    public EventConfig changeBackendEndpoint(String endpoint) {
        Config.BACK_END_ENDPOINT = endpoint;
        return this;
    }

    /**
     * Set Events client unique id which is used in api request to identify client
     *
     * @param uniqueClientId Client unique id
     * @return EventConfig
     */
    public EventConfig clientUniqueId(String uniqueClientId) {
        Config.UNIQUE_CLIENT_ID = uniqueClientId;
        return this;
    }

    /**
     * Enable or disable logging
     *
     * @param enabled boolean
     * @return EventConfig
     */
    public EventConfig enableLogs(boolean enabled) {
        Config.LOGS_ENABLED = enabled;
        return this;
    }

    /**
     * Enable or Disable the SDK,
     * when disabled, applied events are neither stored
     * nor posted to the event endpoint
     *
     * @param enabled boolean
     * @return EventConfig
     */
    public EventConfig enableSDK(boolean enabled) {
        Config.SDK_ENABLED = enabled;
        return this;
    }

    /**
     * Set maximum save events number,
     * beyond which the oldest saved event is removed
     *
     * @param maxEvents max number of event to save;
     * @return EventConfig
     */
    public EventConfig setMaxEventsSaved(int maxEvents) {
        Config.MAX_NUMBER_OF_EVENTS = maxEvents;
        return this;
    }

    /**
     * set context
     * @param context the context
     * */
    public EventConfig setContext(Context context) {
        // Config.context is shared by the preferences and the event file storage.
        Config.context = context;
        return this;
    }
}
