/*
 * Declaration order fixes the ordinals, so reordering the values changes which state G3.t_2 starts
 * in.
 */
package Z;

/** Encoder session states; a new session starts in the first. */
public enum T_2 {
    NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED, ERROR
}
