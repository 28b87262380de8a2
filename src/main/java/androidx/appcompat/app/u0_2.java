package androidx.appcompat.app;

// Computes, for a latitude, a longitude and a time, the two times of that day at which the sun
// is 6 degrees below the horizon (a: evening, b: morning). c is 0 when the time lies between
// them and 1 otherwise; both times are -1 when the sun never reaches that altitude.
public final class u0_2 {
    public static u0_2 d;
    public long a;
    public long b;
    public int c;

    public final void a(double latitude, double longitude, long time) {
        // 8.64E7 is the milliseconds in a day, so f counts days since 946728000000 ms.
        float f = (time - 946728000000L) / 8.64E7f;
        float f2 = 6.24006f + (0.01720197f * f);
        double sin2 = (0.03341960161924362d * Math.sin(f2)) + f2 + (0.00034906598739326d * Math.sin(2.0f * f2)) + (5.236000106378924E-6d * Math.sin(3.0f * f2)) + 1.796593063d + 3.141592653589793d;
        double lngFraction = -longitude / 360.0d;
        double round = Math.round(f - 9.0E-4f - lngFraction) + 9.0E-4f + lngFraction;
        double sin3 = (round + (0.0053d * Math.sin(f2))) - (0.0069d * Math.sin(2.0d * sin2));
        double asin = Math.asin(Math.sin(0.4092797040939331d) * Math.sin(sin2));
        double radians = 0.01745329238474369d * latitude;
        double sin4 = Math.sin(radians);
        double d5 = Math.sin(-0.10471975803375244d) - (Math.sin(asin) * sin4);
        double cos = d5 / (Math.cos(asin) * Math.cos(radians));
        // The sun never climbs to the target altitude, so the time always counts as outside.
        if (cos >= 1.0d) {
            this.c = 1;
            this.a = -1L;
            this.b = -1L;
            return;
        }
        // The sun never sinks to the target altitude, so the time always counts as between the
        // two.
        if (cos <= -1.0d) {
            this.c = 0;
            this.a = -1L;
            this.b = -1L;
            return;
        }
        // Divided by 2π, the hour angle becomes a fraction of a day, e.g. cos 0 gives 0.25, six
        // hours either side of sin3.
        double acos = (float) (Math.acos(cos) / 6.283185307179586d);
        this.a = Math.round((sin3 + acos) * 8.64E7d) + 946728000000L;
        this.b = Math.round((sin3 - acos) * 8.64E7d) + 946728000000L;
        if (this.b < time && this.a > time) {
            this.c = 0;
            return;
        }
        this.c = 1;
    }
}
