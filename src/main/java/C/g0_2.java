package C;

public final class g0_2 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }

    public static String B(String a, String b) {
        return a + b;
    }

    /** The error that a failed channel call reports. */
    public static y3.D_2 y(String code, String message, String details) {
        return new y3.D_2(code, message, details);
    }
}
