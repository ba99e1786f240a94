/*
 * Empty class; tests use an instance only for identity and its toString.
 */
package v;

public class m_2 {
}
