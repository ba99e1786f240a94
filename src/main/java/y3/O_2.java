/*
 * Reply value; tests read c as the status and b as the offset, and b may be null.
 */
package y3;

public abstract class O_2 {
    public byte[] a;
    public Long b;
    public Long c;
}
