/*
 * Connection reporter; tests expect false and a null error after a forced close.
 */
package y3;

/** Reports a device's connection state. */
public interface d0_2 {
    void a(String deviceId, boolean connected, String error, G4.q_2 callback);
}
