/*
 * Empty interface; tests give implementations only a toString that shows up in log lines.
 */
package v;

public interface L0_2 {
}
