/*
 * Empty class with no members.
 */
package g0;

public class C_2 {
}
