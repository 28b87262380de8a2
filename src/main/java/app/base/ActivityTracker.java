/*
 * Tracks the foreground activity and app visibility for GFApplication through the Android activity
 * lifecycle callbacks. Created, started and resumed events store the activity, or its parent when
 * it is embedded, in application.currentActivity, and a resume also calls launchMainActivity.
 * Started and stopped events move retryCount up and down as a count of started activities, and
 * launchBlocked becomes true only when that count falls to zero. Destruction dismisses the shared
 * busyDialog if it belongs to the dying activity and clears currentActivity if it still points
 * there.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.dalmeto.grasfeel.base.GFApplication;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    public final GFApplication application;

    public ActivityTracker(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // An embedded child activity is replaced by its host, so currentActivity names the host
        // rather than the child.
        if (activity.getParent() != null)
        {
            application.currentActivity = activity.getParent();
        }
        else
        {
            application.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity)
    {
        application.launchBlocked = false;
        // Acts as a started-activity counter: moving from A to B starts B (count 2) before A stops
        // (count 1), so in-app navigation does not bring it to zero.
        application.retryCount++;
        if (activity.getParent() != null)
        {
            application.currentActivity = activity.getParent();
        }
        else
        {
            application.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        if (activity.getParent() != null)
        {
            application.currentActivity = activity.getParent();
        }
        else
        {
            application.currentActivity = activity;
        }
        application.launchMainActivity();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity)
    {
        application.retryCount--;
        // No started activities left: the app went to the background
        if (application.retryCount == 0)
        {
            application.launchBlocked = true;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity)
    {
        Dialog busyDialog = application.busyDialog;
        if (busyDialog != null)
        {
            Context context = busyDialog.getContext();
            // A dialog's context may be a ContextWrapper, such as a themed wrapper, around the
            // activity, so both the direct and the wrapped case count as belonging to it.
            if (context == activity)
            {
                application.dismissBusyDialog();
            }
            else if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == activity)
            {
                application.dismissBusyDialog();
            }
        }
        // Compared by identity; a destroyed child whose host was stored leaves currentActivity
        // untouched.
        if (application.currentActivity == activity)
        {
            application.currentActivity = null;
        }
    }
}
