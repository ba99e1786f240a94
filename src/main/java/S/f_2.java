/*
 * Abstract processor with a renderer a and a flag j; b runs work on the processor's thread, and c
 * takes the pictures that S.d_2 asks for.
 */
package S;

public abstract class f_2 {
    public R a;
    public boolean j;

    /** Runs task on the processor's thread. */
    public abstract void b(Runnable task, v.k x);

    /** Takes a picture at the given JPEG quality and rotation. */
    public abstract Object c(int jpegQuality, int rotation);

    /** The renderer. */
    public abstract static class R {
        public Object a;
        public Object c;
        public U.f_2 l;
        public Object m;

        public abstract void k(Object m);

        public abstract void e(C.H_2 input);
    }
}
