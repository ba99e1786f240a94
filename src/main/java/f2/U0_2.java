/*
 * Callback taking a throwable; J0.m_2 holds an instance in a.
 */
package f2;

public interface U0_2 {
    void a(Throwable error);
}
