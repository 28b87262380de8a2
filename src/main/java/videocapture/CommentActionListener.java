package videocapture;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dalmeto.grasfeel.ui.home.ShakeModeActivity;

/**
 * The accelerometer listener of ShakeModeActivity: keeps in mLastAcceleration how far the
 * acceleration strays from gravity, which the screen's timer turns into a strength level.
 */
public final class CommentActionListener implements SensorEventListener {
    public final ShakeModeActivity activity;
    public final int type;

    public CommentActionListener(ShakeModeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // At rest the magnitude is gravity, so a still phone gives 0.
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        activity.mLastAcceleration = (float) Math.abs(magnitude - SensorManager.GRAVITY_EARTH);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
