/*
 * Callback that receives an m_2 info object through b.
 */
package C;

public interface N0_2 {
    void b(m_2 info);
}
