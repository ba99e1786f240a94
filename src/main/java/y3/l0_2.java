package y3;

/** The peripheral callback API: messenger a, channel suffix b. */
public class l0_2 {
    public static final k4.e_2 c = new k4.e_2();
    public X3.f_2 a;
    public String b;
}
