/*
 * Abstract base exposing an executor d; z_2 takes an instance as its first argument.
 */
package C;

public abstract class B_2 {
    public java.util.concurrent.Executor d;
}
