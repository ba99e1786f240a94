/*
 * Shared Quirks instance, empty until entries are added to its map.
 */
package e0;

public final class a_2 {
    public static final Quirks a = new Quirks();
}
