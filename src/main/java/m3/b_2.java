/*
 * Class with only a constructor, and no fields or methods.
 */
package m3;

/** Kind 4 holds a tracker and a failure cause for u3.f_2.c; nothing here runs it. */
public final class b_2 {
    public b_2(int kind, Object tracker, Object cause) {
    }
}
