/*
 * Reply sink base whose converter w may stay null; subclasses implement g.
 */
package s1;

/** A reply sink with an optional list converter w. */
public abstract class i_2 {
    public N2.n_2 w;

    public abstract void g(W3.q_2 reply);
}
