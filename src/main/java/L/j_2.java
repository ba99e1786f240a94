package L;

import java.util.concurrent.Executor;

/** A sequential executor. */
public interface j_2 extends Executor {
}
