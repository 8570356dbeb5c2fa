/*
 * Array-backed list capped at maxSize: every add appends and then removes from the front until the
 * size fits, so with maxSize 3 adding a fourth item removes the first.
 */
package com.cysafen.sdk.ugap.events.sdk.storage;

import java.util.ArrayList;

public class CyclicLinkedList<SerializableEvent> extends ArrayList<SerializableEvent> {

    public int maxSize;

    public CyclicLinkedList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(SerializableEvent event) {
        super.add(event);
        checkListSize();
        return true;
    }

    public void checkListSize() {
        while (this.size() > this.maxSize) {
            this.remove(0);
        }
    }

    public void setMax(int maxEvents) {
        maxSize = maxEvents;
    }
}
