package l0;

/** Starts work that completes the given completer, and returns a label for it. */
public interface i_2 {
    Object g(h_2 completer);
}
