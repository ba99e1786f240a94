/*
 * Plain holder whose scheduler c and flash d both start null.
 */
package v;

import java.util.concurrent.ScheduledExecutorService;

/** The screen-flash task: its scheduler c and screen flash d. */
public class U_2 {
    public ScheduledExecutorService c;
    public V_2 d;
}
