/*
 * Abstract encoder whose state setter k makes no transition checks; subclasses supply the four
 * abstract steps.
 */
package g0;

import android.media.MediaCodec;

/** The encoder: state w, log tag a, input g, codec f; k(state) overwrites the state. */
public abstract class D_2 {
    public y_2 w;
    public String a;
    public Object g;
    public boolean E, t, D;
    public MediaCodec f;

    public void k(y_2 state) {
        w = state;
    }

    public abstract void g();

    public abstract void i();

    public abstract void m();

    public abstract void f();
}
