/*
 * Unchecked error with final code and details; tests expect empty details when a reply is not a
 * list.
 */
package y3;

/** An error reported over a channel: code, message and details. */
public final class D_2 extends RuntimeException {
    public final String code;
    public final String details;

    public D_2(String code, String message, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
