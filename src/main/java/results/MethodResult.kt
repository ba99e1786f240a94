/*
 * Receives a call's result, which may be null, or a not-implemented notice.
 */
package results

interface MethodResult {
    fun success(result: Any?)
    fun notImplemented()
}
