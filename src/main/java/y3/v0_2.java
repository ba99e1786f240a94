/*
 * Tests expect r as the response id, and no response while o is false.
 */
package y3;

import android.bluetooth.BluetoothDevice;

public abstract class v0_2 {
    public boolean o;
    public C0_2 p;
    public BluetoothDevice q;
    public int r;
}
