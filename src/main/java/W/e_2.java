/*
 * Abstract holder of a nested P, which holds one object p.
 */
package W;

public abstract class e_2 {
    public P u;

    public abstract static class P {
        public Object p;
    }
}
