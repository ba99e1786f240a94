/*
 * Marker interface with no members, passed to the G3.t_2 constructor and held in Z.F_2.e.
 */
package A2;

public interface a_2 {
}
