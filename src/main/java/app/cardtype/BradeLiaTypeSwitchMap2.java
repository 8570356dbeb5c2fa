/*
 * Declares an empty final class with no fields or methods.
 */
package app.cardtype;

/**
 * Being final, it cannot be subclassed.
 */
public final class BradeLiaTypeSwitchMap2 {

}
