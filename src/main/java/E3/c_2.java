/*
 * Abstract registrar holding two object fields and supplying the codec through g().
 */
package E3;

/** The registrar: instance manager r, messenger q, codec g(). */
public abstract class c_2 {
    public Object r;
    public Object q;

    public abstract X3.m_2 g();
}
