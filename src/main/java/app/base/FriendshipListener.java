/*
 * Serves two roles chosen by kind. Kind 0 is bound to GFApplication: for every friend and
 * friend-request event it runs the SDK base handler and broadcasts message_count, and newly added
 * friend requests can also open a prompt for the first incoming request through
 * MessageActionRunnable. Any other kind is bound to MomentDetailActivity: it runs a
 * MomentDetailRunnable on that activity's UI thread when friends are added or removed, and
 * otherwise just runs the base handler. The context passed in must match the kind, since each
 * branch casts it to the type it expects.
 */
package app.base;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;

import app.chat.media.MessageActionRunnable;
import app.moment.MomentDetailRunnable;
import app.ui2.GlobalFlags;
import util.StringUtils;

import java.util.Iterator;
import java.util.List;

public final class FriendshipListener extends V2TIMFriendshipListener
{
    public final int kind;
    public final ContextWrapper context;

    public FriendshipListener(ContextWrapper context, int i)
    {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onFriendListAdded(List infoList)
    {
        switch (kind)
        {
        case 0:
            super.onFriendListAdded(infoList);
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);
            break;
        default:
            ((MomentDetailActivity) context).runOnUiThread(new MomentDetailRunnable(this, 1));
            break;
        }
    }

    @Override
    public final void onFriendListDeleted(List userIDList)
    {
        switch (kind)
        {
        case 0:
            super.onFriendListDeleted(userIDList);
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);
            break;
        default:
            ((MomentDetailActivity) context).runOnUiThread(new MomentDetailRunnable(this, 0));
            break;
        }
    }

    @Override
    public void onFriendApplicationListAdded(List applicationList)
    {
        V2TIMFriendApplication application;

        switch (kind)
        {
        case 0:
            super.onFriendApplicationListAdded(applicationList);
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);

            GFApplication app = (GFApplication) context;
            // No prompt is shown while GlobalFlags.inputEnabled is set, for a missing or empty
            // list, or when no activity is tracked to show it on; the unread broadcast above still
            // goes out.
            if (GlobalFlags.inputEnabled || applicationList == null || applicationList.isEmpty() || app.currentActivity == null)
            {
                break;
            }
            // Find the first incoming friend request
            application = null;
            Iterator iter = applicationList.iterator();
            while (iter.hasNext())
            {
                application = (V2TIMFriendApplication) iter.next();
                if (application != null && application.getType() == 1)
                {
                    break;
                }
                // Reset so that a list with no type 1 entry ends the loop with null instead of its
                // last element.
                application = null;
            }
            if (application == null)
            {
                break;
            }
            String name = "";
            if (!TextUtils.isEmpty(application.getNickname()))
            {
                name = application.getNickname();
            }
            else
            {
                // Without a nickname, the user ID is shown after conversion by StringUtils.toImId.
                name = StringUtils.toImId(application.getUserID());
            }
            // Posting to the main looper puts the prompt on the UI thread whatever thread
            // delivered the callback; 9 selects the runnable's action.
            new Handler(Looper.getMainLooper()).post(new MessageActionRunnable(app, 9, application, name));
            break;
        default:
            super.onFriendApplicationListAdded(applicationList);
            break;
        }
    }

    @Override
    public void onFriendApplicationListDeleted(List userIdList)
    {
        switch (kind)
        {
        case 0:
            super.onFriendApplicationListDeleted(userIdList);
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);
            break;
        default:
            super.onFriendApplicationListDeleted(userIdList);
            break;
        }
    }

    @Override
    public void onFriendApplicationListRead()
    {
        switch (kind)
        {
        case 0:
            super.onFriendApplicationListRead();
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);
            break;
        default:
            super.onFriendApplicationListRead();
            break;
        }
    }

    @Override
    public void onFriendInfoChanged(List infoList)
    {
        switch (kind)
        {
        case 0:
            super.onFriendInfoChanged(infoList);
            Intent intent = new Intent("message_count");
            ((GFApplication) context).sendBroadcast(intent);
            break;
        default:
            super.onFriendInfoChanged(infoList);
            break;
        }
    }
}
