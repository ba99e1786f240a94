/*
 * Tests expect failed replies to send k_2 through server h instead of the reply's bytes.
 */
package y3;

import android.bluetooth.BluetoothGattServer;

/** The peripheral manager: callback API e, GATT server h (may be null), fallback response value k_2. */
public class C0_2 {
    public l0_2 e;
    public BluetoothGattServer h;
    public byte[] k_2;
}
