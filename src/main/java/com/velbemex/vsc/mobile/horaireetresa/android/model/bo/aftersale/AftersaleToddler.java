/*
 * Holds a toddler registered with a passenger: rank, names and an optional pending action.
 * CreateFromModel copies these from the core model and turns its action enum into one of the
 * Action strings. AftersalePassenger's check-in converter sends only toddlers with a non-null
 * action. equals and hashCode leave the action out.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AftersaleToddler implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept only in source. It serves as the set of allowed values for the string field action:
     * ADD, UPDATE and DELETE.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String ADD = "ADD";
        String UPDATE = "UPDATE";
        String DELETE = "DELETE";
    }

    public AftersaleToddler() {
    }

    public String rank;
    public String firstname;
    public String lastname;
    public String action;

    /**
     * Compares rank, firstname and lastname, null-safe; action is ignored, so the same toddler
     * with and without a pending change counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AftersaleToddler that = (AftersaleToddler) o;

        if (rank != null ? !rank.equals(that.rank) : that.rank != null) return false;
        if (firstname != null ? !firstname.equals(that.firstname) : that.firstname != null)
            return false;
        return lastname != null ? lastname.equals(that.lastname) : that.lastname == null;
    }

    /**
     * Built from the same three fields as equals, in the order rank, firstname, lastname.
     */
    @Override
    public int hashCode() {
        int result = rank != null ? rank.hashCode() : 0;
        result = 31 * result + (firstname != null ? firstname.hashCode() : 0);
        result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AftersaleToddler{" +
                "rank='" + rank + '\'' +
                ", firstname='" + firstname + '\'' +
                ", lastname='" + lastname + '\'' +
                ", action='" + action + '\'' +
                '}';
    }

    /**
     * Copies rank and both names; the new object's action starts null.
     */
    public AftersaleToddler(AftersaleToddler src) {
        this.rank = src.rank;
        this.firstname = src.firstname;
        this.lastname = src.lastname;
    }

    public static class CreateFromModel implements Adapters.Convert<com.velbemex.core.model.aftersale.AftersaleToddler, AftersaleToddler> {

        @Override
        public AftersaleToddler from(com.velbemex.core.model.aftersale.AftersaleToddler src) {
            AftersaleToddler result = new AftersaleToddler();
            result.rank = src.getRank();
            result.firstname = src.getFirstName();
            result.lastname = src.getLastName();

            // A null source action leaves action null. ADD, UPDATE and DELETE map to the strings
            // of the same name.
            if (src.getEtapAction() != null){
                String action = null;
                switch (src.getEtapAction()) {
                    case ADD:
                        action = Action.ADD;
                        break;
                    case UPDATE:
                        action = Action.UPDATE;
                        break;
                    case DELETE:
                        action = Action.DELETE;
                        break;
                    // Any other enum value falls through with action still null, which the
                    // check-in converter treats as no change.
                    default:
                        break;
                }

                result.action = action;
            }

            return result;
        }

    }
}
