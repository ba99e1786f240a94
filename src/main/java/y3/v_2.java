package y3;

public class v_2 {
}
