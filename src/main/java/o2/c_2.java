package o2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** A result that is set later; each listener runs on its executor once it is set. */
public interface c_2 {
    void addListener(Runnable listener, Executor executor);

    /** The value, or an ExecutionException holding the failure; IllegalStateException while not done. */
    Object get() throws ExecutionException;
}
