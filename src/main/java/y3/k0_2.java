/*
 * Sends debug messages to the platform log under the tag BLE.
 */
package y3;

import android.util.Log;

public final class k0_2 {
    public static void b(String message) {
        Log.d("BLE", message);
    }
}
