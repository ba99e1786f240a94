/*
 * Tests expect a gatt to be removed from P, closed and reported through t when kind 25 closes it.
 */
package y3;

import android.bluetooth.BluetoothGatt;
import java.util.HashSet;
import java.util.Set;

/** The BLE manager: tracked gatts P and connection callback t (may be null). */
public class S0_2 {
    public Set<BluetoothGatt> P = new HashSet<>();
    public d0_2 t;
}
