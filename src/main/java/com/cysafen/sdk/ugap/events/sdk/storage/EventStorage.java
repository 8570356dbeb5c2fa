/*
 * Keeps the queue of unsent events as one capped list, held in memory and mirrored to
 * events_save.log in the app's files directory. The file holds the list serialized by UtilStorage
 * and then encrypted with AES. Writes replace the whole file, and reads decrypt and deserialize it
 * back. Config.context must be set before the first getInstance call, since every file path is
 * built from it.
 */
package com.cysafen.sdk.ugap.events.sdk.storage;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.models.Event;
import com.cysafen.sdk.ugap.events.sdk.security.AES;
import com.cysafen.sdk.ugap.common.util.StringUtils;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilStorage;
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EventStorage {

    public CyclicLinkedList<Event> savedEvents;
    public File file;
    public final String fileName = "events_save.log";

    public static EventStorage instance;

    public static EventStorage getInstance() {
        if (instance == null) {
            instance = new EventStorage();
        }
        return instance;
    }

    public EventStorage() {
        // ensureFileExists returns false only right after creating an empty file, so there is
        // nothing to load; an existing file, or a failed creation, goes through loadEvents.
        if(ensureFileExists()) {
            loadEvents();
        } else {
            savedEvents = new CyclicLinkedList<>(Config.MAX_NUMBER_OF_EVENTS);
        }

    }

    public final void deleteFile() {
        file = new File(Config.context.getFilesDir(), fileName);
        file.delete();
    }

    public final void loadEvents() {
        file = new File(Config.context.getFilesDir(), fileName);
        byte[] decodedEvents;
        FileInputStream fis = null;
        try {
            decodedEvents = new byte[(int) file.length()];
            fis = new FileInputStream(file);
            fis.read(decodedEvents);

            savedEvents = ((CyclicLinkedList<Event>) UtilStorage.deserialize(AES.decrypt(decodedEvents)));
            // The loaded list is capped at the current Config.MAX_NUMBER_OF_EVENTS: if 80 events
            // were stored and the limit is now 50, the 30 oldest are dropped.
            savedEvents.setMax(Config.MAX_NUMBER_OF_EVENTS);
            savedEvents.checkListSize();
        } catch (Exception e) {
            // Any read, decrypt or deserialize failure discards the file and starts an empty list,
            // so unreadable data is lost rather than retried.
            if(file.exists()) {
                deleteFile();
            }

            savedEvents = new CyclicLinkedList<>(Config.MAX_NUMBER_OF_EVENTS);
        } finally {
            try {
                fis.close();
            } catch (IOException | NullPointerException e) {
                UtilsMethods.debuge("File closing failed: " + e.toString());
            }
        }
    }

    public final void writeEvents() {
        file = new File(Config.context.getFilesDir(), fileName);
        // The old file is removed and a new one written with the full list, so each save rewrites
        // every queued event.
        if (file.exists()) {
            deleteFile();
        }

        FileOutputStream out = null;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            byte[] encoded = AES.encrypt(UtilStorage.serialize(savedEvents));
            out.write(encoded);
        } catch (Exception e) {
            UtilsMethods.debuge("File write failed: " + e.toString());
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                UtilsMethods.debuge("File closing failed: " + e.toString());
            }
        }
    }

    /**
     * Remove all events saved in the file storage
     * */
    public void clearEvents() {
        // Loading first swaps the in-memory list for the stored one, which is then emptied and
        // written back.
        loadEvents();
        savedEvents.clear();
        writeEvents();
    }

    /**
     * to get the list of events in the file storage
     *
     * @return the list of events in the file storage
     * */
    public CyclicLinkedList<Event> getsSavedEvents() {
        // Reads the file on every call and replaces savedEvents with the result, so each call
        // returns a new list object.
        loadEvents();
        return savedEvents;
    }

    /**
     * Append the provided event to the list of events
     *
     * @param event given event to add
     * */
    public void saveEvents(Event event) {
        // Appends to the in-memory list without reloading, dropping the oldest entry when over the
        // cap, then rewrites the file.
        savedEvents.add(event);
        writeEvents();
        UtilsMethods.debugi("New event added : " + StringUtils.truncate(new Gson().toJson(event), StringUtils.BIG_TRUNCATE_LEN));
        UtilsMethods.debugi("Number of events in queue :"+savedEvents.size());
    }


    public final boolean ensureFileExists() {
        file = new File(Config.context.getFilesDir(), fileName);
        try {
            if(!file.exists()) {
                file.createNewFile();
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

}
