/*
 * Holders for sensor streams: the plugin keeps up to five nullable stream handlers, and each
 * handler pairs a SensorManager, a listener and a sensor with a samplingPeriod that starts at 0.
 */
package sensors

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SensorsPlugin(
    var accelerometerStreamHandler: SensorStreamHandler? = null,
    var magnetometerStreamHandler: SensorStreamHandler? = null,
    var userAccelStreamHandler: SensorStreamHandler? = null,
    var gyroscopeStreamHandler: SensorStreamHandler? = null,
    var barometerStreamHandler: SensorStreamHandler? = null
)

class SensorStreamHandler(val sensorManager: SensorManager?, val eventListener: SensorEventListener?, val sensor: Sensor?) {
    var samplingPeriod = 0
}
