/*
 * Scheduler that returns a ScheduledFuture, with the same shape as
 * ScheduledExecutorService.schedule.
 */
package L;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface e_2 {
    ScheduledFuture schedule(Runnable task, long delay, TimeUnit unit);
}
