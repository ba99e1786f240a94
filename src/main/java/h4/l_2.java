/*
 * Holds a registrar a, null until assigned.
 */
package h4;

public class l_2 {
    public E3.c_2 a;
}
