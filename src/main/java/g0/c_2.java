/*
 * Encoder config builder that mirrors the fields of d_2 one for one.
 */
package g0;

public final class c_2 {
    public Object b, c, d, e, g, h;
    public String a;
    public e_2 f;
    public int i, j;

    public d_2 a() {
        // Each call copies the current fields into a new d_2, so later builder changes leave it
        // untouched.
        d_2 r = new d_2();
        r.a = a;
        r.b = b;
        r.c = c;
        r.d = d;
        r.e = e;
        r.f = f;
        r.g = g;
        r.h = h;
        r.i = i;
        r.j = j;
        return r;
    }
}
