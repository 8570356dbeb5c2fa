/*
 * Declares how to store one modification and delete all of a visitor's modifications.
 */
package com.bridador.flagship.database;

public interface ModificationDao {
    void deleteByVisitorId(String visitorId);

    long insert(Modification modification);
}
