package S;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Takes the picture through the processor and completes with it. */
public final class d_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final f_2 a;
    private final int b;
    private final int c;

    public d_2(f_2 processor, int jpegQuality, int rotation) {
        a = processor;
        b = jpegQuality;
        c = rotation;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(a.c(b, c));
        return "takePicture";
    }
}
