/*
 * Empty class; tests compare instances by identity to match a failing source.
 */
package v3;

public class a_2 {
}
