package S;

/** Takes the picture through the processor and completes with it. */
public final class d_2 implements l0.i_2 {
    private final f_2 a;
    private final int b;
    private final int c;

    public d_2(f_2 processor, int jpegQuality, int rotation) {
        a = processor;
        b = jpegQuality;
        c = rotation;
    }

    @Override
    public Object g(l0.h_2 completer) {
        completer.b(a.c(b, c));
        return "takePicture";
    }
}
