/*
 * Tests expect q as the response id, and r as the offset when the reply has none.
 */
package y3;

import android.bluetooth.BluetoothDevice;

public abstract class w0_2 {
    public C0_2 o;
    public BluetoothDevice p;
    public int q;
    public int r;
}
