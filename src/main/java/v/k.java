/*
 * Final class constructed from an int; it declares no fields or methods.
 */
package v;

public final class k {
    public k(int kind) {
    }
}
