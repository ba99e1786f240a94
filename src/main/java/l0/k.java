package l0;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** The future that f2.N7.a hands out and its l0.h_2 completes. */
public class k implements o2.c_2 {
    private boolean done;
    private Object value;
    private Throwable error;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Sets the outcome once; a later call changes nothing and returns false. */
    public boolean complete(Object value, Throwable error) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws ExecutionException {
        if (!done) {
            throw new IllegalStateException("Not done");
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
