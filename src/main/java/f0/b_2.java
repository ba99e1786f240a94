/*
 * Codec info holder with a mime string a and a profile c.
 */
package f0;

public class b_2 {
    public String a;
    public I.k c;
}
