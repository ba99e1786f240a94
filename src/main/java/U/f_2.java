/*
 * Two-value enum whose values S.f_2.R holds in l.
 */
package U;

public enum f_2 {
    DEFAULT, YUV
}
