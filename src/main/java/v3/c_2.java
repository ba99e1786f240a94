/*
 * Subclass of d_2 whose Throwable field a stays null until it is assigned.
 */
package v3;

/** The failed outcome, with its cause a. */
public class c_2 extends d_2 {
    public Throwable a;
}
