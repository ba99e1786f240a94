/*
 * Plain config record that c_2.a fills; every field is public and mutable.
 */
package g0;

/** Encoder config: mime a, input b, spec c, size d, profile e, data space f, request input g, frame rates h, color format i, I-frame interval j. */
public class d_2 {
    public Object b, c, d, e, g, h;
    public String a;
    public e_2 f;
    public int i, j;
}
