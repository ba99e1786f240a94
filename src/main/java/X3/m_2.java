/*
 * Two-way codec; g2.x_2 supplies an implementation that returns its input unchanged.
 */
package X3;

/** A message codec: a encodes, b decodes. */
public interface m_2 {
    Object a(Object message);

    Object b(Object encoded);
}
