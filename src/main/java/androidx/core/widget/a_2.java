package androidx.core.widget;

/**
 * Speed ramp of an auto-scroll: d the pixels per ms at full speed, e the start time, f the time of
 * the last frame, g the stop time (-1 while running), h the ramp value at the stop, i the ramp
 * time in ms.
 */
public class a_2 {
    public float d;
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i = 500;

    /**
     * The ramp at now: it rises from 0 to 1 over i ms after e, and after a stop at g it falls
     * from h to 0 over i ms.
     */
    public float a(long now) {
        if (g < 0 || now < g) {
            return Math.max(0f, Math.min(1f, (now - e) / (float) i));
        }
        return h * Math.max(0f, 1f - (now - g) / (float) i);
    }
}
