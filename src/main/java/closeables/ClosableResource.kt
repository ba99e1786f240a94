/*
 * Single-method closer that can be written as a Kotlin lambda.
 */
package closeables

fun interface ClosableResource {
    fun close()
}
