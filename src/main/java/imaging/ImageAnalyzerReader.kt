/*
 * Reader interface with a current request and a sink for images.
 */
package imaging

interface ImageAnalyzerReader {
    val currentRequest: Any?
    fun onImage(image: Any)
}
