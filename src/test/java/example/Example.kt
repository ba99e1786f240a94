/*
 * Drives three caller-side paths under Robolectric and prints what each reports. A gyroscope
 * SensorStreamHandler over a shadow sensor sits in a SensorsPlugin, which is wrapped by
 * TaggedCallbackHandler. That handler gets two sampling-period calls before the gyroscope's period
 * is read back. A CallbackDispatcher of kind 17 then gets a list reply and a non-list reply, and a
 * TaskRunnable of kind 19 runs once.
 */
package example

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import app.callbacks.SensorEventForwarder
import app.callbacks.TaggedCallbackHandler
import app.dispatch.CallbackDispatcher
import app.tasks.TaskRunnable
import messaging.ChannelCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSensor
import results.MethodResult
import sensors.SensorStreamHandler
import sensors.SensorsPlugin

/** A caller's part for one behaviour of each class; run with the README's example command. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // Robolectric's application supplies the SensorManager, so no device sensor is needed.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val listener = object : SensorEventForwarder() {
            override fun onSensorChanged(event: SensorEvent?) {}
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        val gyroscope = SensorStreamHandler(manager, listener, ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
        val sensors = TaggedCallbackHandler(0, SensorsPlugin(gyroscopeStreamHandler = gyroscope))
        val result = object : MethodResult {
            override fun success(result: Any?) = println("  success($result)")
            override fun notImplemented() = println("  notImplemented()")
        }
        // Both calls pass 20000, and the period printed after the loop shows whether the gyroscope
        // call reached its handler.
        for (method in listOf("setGyroscopeSamplingPeriod", "setCompassSamplingPeriod")) {
            println("TaggedCallbackHandler.onMethodCall($method, 20000):")
            // respond discards its argument, so the outcomes appear only through result.
            sensors.onMethodCall(object : ChannelCall(method, 20000) { override fun respond(reply: Any?) {} }, result)
        }
        println("  gyroscope sampling period: ${gyroscope.samplingPeriod}")

        val callback = y3.u0_2 { println("  callback got ${describe(it.a)}") }
        val reply = CallbackDispatcher(17, callback, "ble.channel")
        println("CallbackDispatcher.f kind 17 with [result]:")
        reply.f(listOf(object : y3.T_2() {}.apply { a = byteArrayOf(1, 2); b = 0L; c = 0L }))
        println("CallbackDispatcher.f kind 17 with a reply that is not a list:")
        reply.f("no list")

        val sink = object : s1.i_2() { override fun g(reply: W3.q_2) = println("  sink got the reply") }
        val counter = x4.o_2().apply { o = 42L }
        println("TaskRunnable kind 19 with a counter of 42L:")
        // run is called directly, so its output prints in order with the lines above.
        TaskRunnable(sink, counter, W3.q_2 { println("  reply value \"$it\"") }, 19).run()
    }

    /**
     * For example, a T_2 whose a holds bytes 1 and 2 and whose b and c are 0 prints T_2(value=[1,
     * 2], offset=0, status=0).
     */
    private fun describe(value: Any?): String = when (value) {
        is f2.L7 -> "failure ${value.e.javaClass.simpleName}: ${value.e.message}"
        is y3.T_2 -> "T_2(value=${value.a?.toList()}, offset=${value.b}, status=${value.c})"
        else -> value.toString()
    }
}
