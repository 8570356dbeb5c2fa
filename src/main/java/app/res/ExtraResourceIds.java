/*
 * Holds one integer id, assigned from a literal at class load.
 */
package app.res;

public final class ExtraResourceIds {
  public static final int idExtra;

  static {
    idExtra = 2131623943;
  }
}
