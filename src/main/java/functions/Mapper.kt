/*
 * Single-method function from any value to any value.
 */
package functions

fun interface Mapper {
    fun map(input: Any?): Any?
}
