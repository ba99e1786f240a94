/*
 * Checked exception that carries only a message and no cause.
 */
package C;

public class o_2 extends Exception {
    public o_2(String message) {
        super(message);
    }
}
