package v;

public interface k0_2 {
    void b();

    o2.c_2 m();
}
