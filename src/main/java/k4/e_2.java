package k4;

public class e_2 {
}
