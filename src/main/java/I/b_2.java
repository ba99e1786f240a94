/*
 * Holds a ResultCallback b, null until assigned.
 */
package I;

public class b_2 {
    public ResultCallback b;
}
