/*
 * Subclass of N0_2 that adds nothing; cameraimpl.StreamUpdateSession extends it.
 */
package I;

public class O0_2 extends N0_2 {
}
