/*
 * Abstract base with one boolean flag d, false until set.
 */
package C;

public abstract class m_2 {
    public boolean d;
}
