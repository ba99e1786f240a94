/*
 * Resolver that takes the picture synchronously inside attachCompleter and completes the future
 * with the result.
 */
package S;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Takes the picture through the processor and completes with it. */
public final class d_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final f_2 processor;
    private final int jpegQuality;
    private final int rotation;

    public d_2(f_2 processor, int jpegQuality, int rotation) {
        this.processor = processor;
        this.jpegQuality = jpegQuality;
        this.rotation = rotation;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Quality and rotation are captured at construction and passed through unchanged.
        completer.set(processor.c(jpegQuality, rotation));
        return "takePicture";
    }
}
