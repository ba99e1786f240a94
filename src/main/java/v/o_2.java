/*
 * Abstract camera control with zoom i and characteristics e; tests log each C and s call and fix G
 * at 7.
 */
package v;

/** The camera control: C removes and s adds a capture-result listener, G gives the sequence number. */
public abstract class o_2 {
    public Zoom i;
    public Characteristics e;

    public abstract void C(Object listener);

    public abstract long G();

    public abstract int x(int mode);

    public abstract void s(Object listener);
}
