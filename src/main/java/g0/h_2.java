/*
 * Encoder exception that carries a message and its cause.
 */
package g0;

public class h_2 extends Exception {
    public h_2(String message, Throwable cause) {
        super(message, cause);
    }
}
