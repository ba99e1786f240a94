/*
 * Abstract processor with a callback a and a flag f; A receives an H_2 input.
 */
package T;

public abstract class e_2 {
    public A a;
    public boolean f;

    /** Runs task on the processor's thread. */
    public abstract void b(Runnable task, v.k x);

    public interface A {
        void e(C.H_2 input);
    }
}
