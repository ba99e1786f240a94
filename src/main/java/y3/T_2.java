/*
 * Reply value; tests send a as the bytes, c as the status and b as the offset.
 */
package y3;

public abstract class T_2 {
    public byte[] a;
    public Long b;
    public Long c;
}
