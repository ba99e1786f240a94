package M;

public interface a_2 {
    o2.c_2 apply(Object input);
}
