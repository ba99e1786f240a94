/*
 * Plain holder of one public object field a, null until assigned.
 */
package B1;

public class c_2 {
    public Object a;
}
