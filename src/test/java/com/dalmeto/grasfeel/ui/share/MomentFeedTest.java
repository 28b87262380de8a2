/*
 * Tests the moment feed and the moment detail screen against the test server. Authors are
 * registered, and their moments published and approved, through direct API posts; a separate user
 * then logs in through the UI and acts on the feed. Each test checks both what
 * MomentDetailActivity shows and what the server records after likes, comments, follows,
 * permission changes and deletions. The static helpers are shared with the other share tests:
 * approved publishes and moderates a moment, open reaches a moment's loaded detail, pull drags the
 * list, and shown, row and listed search the live view tree. The After hook clears the static
 * preferences between tests.
 */
package com.dalmeto.grasfeel.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.ui.home.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.adapter.MomentAdapter;
import app.ui2.AppUtils;
import testing.AppDriver;

/** Jobs 30-31: an approved moment shows in the feed and opens its detail: like, comment, follow, delete, who may comment. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {

    /** Leaves no logged-in preferences behind for the next test's fresh start. */
    @After
    public void forgetPreferences() {
        AppUtils.sharedPreferences = null;
    }

    @Test
    public void approvedMomentShowsInTheFeedAndOpensItsDetail() {
        String author = "author" + System.nanoTime() + "@example.com";
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"" + author
                + "\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        // The token comes straight from the register reply, so a reply holding "token":"abc"
        // yields abc. The author never logs into the UI.
        String token = reply.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        String text = "Sunny day " + System.nanoTime();
        AppDriver.post("api/v1/moments/publish", "{\"content\":\"" + text + "\",\"imgs\":[],\"comment_permission\":0}", token);
        // The newest pending id is taken as this moment's id. That holds only if nothing else was
        // published between the publish post and this read.
        int id = AppDriver.server().pendingMoments().get(AppDriver.server().pendingMoments().size() - 1);
        AppDriver.server().moderate(id, true);
        // The comment's id is read from data.id so that the later reply can be checked for
        // parent_id equal to this id.
        int first = JsonParser.parseString(AppDriver.post("api/v1/moments/publish_comment", "{\"moment_id\":" + id
                + ",\"content\":\"First!\",\"parent_id\":0}", token)).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();

        // A different user reads the feed, so the like and the follow below come from someone
        // other than the author.
        AppDriver app = PublishMomentTest.logIn("reader" + System.nanoTime() + "@example.com");
        app.tap("itemMessage");
        app.tap("tvReferral");
        // The row search skips hidden views and needs a clickable ancestor, so it succeeds only
        // once the moment's row is shown.
        assertTrue(app.describe(), app.until(() -> row(app.current().getWindow().getDecorView(), text) != null, 5000));
        row(app.current().getWindow().getDecorView(), text).performClick();
        MomentDetailActivity detail = app.until(MomentDetailActivity.class, 3000);
        app.settle(1000);
        assertTrue(app.describe().contains(text));

        // Tapping tvComment likes the moment here, as the server check for like_num 1 that follows
        // proves.
        detail.binding.tvComment.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", token).contains("\"like_num\":1"), 3000));

        // The first child of the comment list is the "First!" comment. option1 in its popup starts
        // a reply, which shows the hint and keeps send hidden until text is typed.
        detail.binding.recyclerView.getChildAt(0).findViewById(R.id.ivMore).performClick();
        app.settle(300);
        detail.popupWindow.getContentView().findViewById(R.id.option1).performClick();
        assertEquals(View.VISIBLE, detail.binding.tvHint.getVisibility());
        assertEquals(View.GONE, detail.binding.btnSend.getVisibility());
        app.type("chat_message_input", "Nice one");
        assertEquals(View.VISIBLE, detail.binding.btnSend.getVisibility());
        app.tap("send_btn");
        // The reply must be stored with parent_id equal to the id of the first comment, which
        // shows the reply was attached to it.
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/comments", "{\"moment_id\":" + id
                + ",\"page\":1}", token).contains("\"content\":\"Nice one\",\"parent_id\":" + first), 3000));

        // Tapping tvCount follows the author. The check reads is_follow from the detail fetched
        // with the reader's token.
        detail.binding.tvCount.performClick();
        assertTrue(app.describe(), app.until(() -> AppDriver.post("api/v1/moments/detail",
                "{\"moment_id\":" + id + "}", AppUtils.getToken()).contains("\"is_follow\":1"), 3000));
    }

    @Test
    public void authorSetsWhoMayCommentAndDeletesOwnCommentAndMoment() {
        AppDriver app = PublishMomentTest.logIn("own" + System.nanoTime() + "@example.com");
        String text = "My own post " + System.nanoTime();
        // Comment permission 0 at first; the change below must turn it into 1.
        int id = approved(AppUtils.getToken(), text, 0);
        MomentDetailActivity detail = open(app, text);
        app.tap(detail.getString(R.string.label_change));
        detail.permissionBinding.option1.performClick();
        // Waiting for the update to finish and the detail to reload keeps tvName from being read
        // before the new permission is shown.
        assertTrue(app.until(() -> !detail.updating && detail.detailLoaded && AppDriver.post("api/v1/moments/detail", "{\"moment_id\":" + id + "}",
                AppUtils.getToken()).contains("\"comment_permission\":1"), 3000));
        assertEquals(detail.getString(R.string.moment_permission_friends_short), detail.binding.tvName.getText().toString());

        // The app drops a repeat of the same request within a second: the comments reload after
        // the new comment must come later than the first load, as it does for a user.
        app.settle(1000);
        app.type("chat_message_input", "Note to self");
        app.tap("send_btn");
        assertTrue(app.describe(), app.until(() -> row(detail.binding.recyclerView, "Note to self") != null, 3000));
        // The new comment is the only one on this moment, so it is the first child. option3 in its
        // popup deletes it after the tvQd confirmation.
        detail.binding.recyclerView.getChildAt(0).findViewById(R.id.ivMore).performClick();
        app.settle(300);
        detail.popupWindow.getContentView().findViewById(R.id.option3).performClick();
        app.tap("tvQd");
        assertTrue(app.until(() -> !AppDriver.post("api/v1/moments/comments", "{\"moment_id\":" + id + ",\"page\":1}",
                AppUtils.getToken()).contains("Note to self"), 3000));

        // ivSecond asks to delete the moment itself. After tvQd confirms, the screen finishes and
        // the server reports that the moment no longer exists.
        detail.binding.ivSecond.performClick();
        app.tap("tvQd");
        assertTrue(app.until(detail::isFinishing, 3000));
        assertEquals("Deleted", AppDriver.toast());
        assertTrue(AppDriver.post("api/v1/moments/detail", "{\"moment_id\":" + id + "}", AppUtils.getToken()).contains("does not exist"));
    }

    @Test
    public void commenterIsRefusedUnlessThePermissionLetsThemIn() {
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"closed" + System.nanoTime()
                + "@example.com\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        String token = data.get("token").getAsString();
        String authorId = data.getAsJsonObject("user").get("id").getAsString();
        String closed = "Nobody may comment " + System.nanoTime();
        String friendsOnly = "Friends may comment " + System.nanoTime();
        // Permission 2 gives the moment on which nobody may comment, and permission 1 the one on
        // which only friends may comment, as the screen texts below confirm.
        approved(token, closed, 2);
        int id = approved(token, friendsOnly, 1);

        AppDriver app = PublishMomentTest.logIn("outsider" + System.nanoTime() + "@example.com");
        MomentDetailActivity detail = open(app, closed);
        // With comments closed, the input is hidden and tvTime shows the disabled text; tapping
        // tvTime shows a hint view.
        assertFalse(detail.binding.tvName.isShown());
        assertEquals(View.GONE, detail.binding.etContent.getVisibility());
        assertEquals(detail.getString(R.string.moment_comment_disabled), detail.binding.tvTime.getText().toString());
        detail.binding.tvTime.performClick();
        assertEquals(View.VISIBLE, detail.hintView.getVisibility());
        detail.finish();

        MomentDetailActivity friends = open(app, friendsOnly);
        assertEquals(View.GONE, friends.binding.etContent.getVisibility());
        assertEquals(detail.getString(R.string.moment_comment_friends_only), friends.binding.tvTime.getText().toString());
        // The author's own IM client sends a friend request to the logged-in user. The reader
        // accepts the first pending application, and any error is ignored.
        V2TIMManager author = AppDriver.imClient(authorId);
        author.friendshipManager().addFriend(new V2TIMFriendAddApplication(V2TIMManager.getInstance().getLoginUser()), null);
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                V2TIMManager.getFriendshipManager().acceptFriendApplication(result.getFriendApplicationList().get(0), 1, null);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The two users also follow each other on the server, so the pair are friends by both the
        // IM link and mutual follows.
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + authorId + "}", AppUtils.getToken());
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + AppUtils.getLoginUserId() + "}", token);
        // Tapping the label again makes the screen check the permission once more; the input
        // appears once the friendship is seen.
        friends.binding.tvTime.performClick();
        assertTrue(app.describe(), app.until(() -> friends.binding.etContent.getVisibility() == View.VISIBLE, 3000));
        friends.binding.etContent.setText("Hello friend");
        // Masking the IME options gives the action id, which onEditorAction receives as a press of
        // the keyboard's action key; this sends the comment.
        friends.binding.etContent.onEditorAction(friends.binding.etContent.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertTrue(app.until(() -> AppDriver.post("api/v1/moments/comments", "{\"moment_id\":" + id + ",\"page\":1}",
                token).contains("Hello friend"), 3000));
    }

    @Test
    public void feedLoadsOlderPagesAndTheFollowingTabShowsFollowedAuthors() {
        String reply = AppDriver.post("api/v1/register", "{\"username\":\"many" + System.nanoTime()
                + "@example.com\",\"password\":\"secret123\",\"re_password\":\"secret123\"}", "");
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        String tag = "Post " + System.nanoTime() + " #";
        // This makes 21 posts, one more than the first page shows by the asserts below: #21 and #2
        // are listed at once, but #1 only after loading more.
        for (int i = 1; i <= 21; i++) {
            approved(data.get("token").getAsString(), tag + i, 0);
        }
        AppDriver app = PublishMomentTest.logIn("pager" + System.nanoTime() + "@example.com");
        app.tap("itemMessage");
        app.tap("tvReferral");
        assertTrue(app.until(() -> listed(app, tag + 21), 5000));
        assertTrue(listed(app, tag + 2));
        assertFalse(listed(app, tag + 1));
        RecyclerView list = (RecyclerView) shown(app.current().getWindow().getDecorView(), R.id.shareList);
        // Scrolling to the last item lets the upward drag in pull reach the load-more indicator
        // and not a refresh.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(300);
        pull(app, -300);
        assertTrue(app.describe(), app.until(() -> listed(app, tag + 1), 5000));

        // The reader follows the author, then posts a moment of their own. The Following tab must
        // list the author's posts but not the reader's own one.
        AppDriver.post("api/v1/user/follow", "{\"user_id\":" + data.getAsJsonObject("user").get("id") + "}", AppUtils.getToken());
        approved(AppUtils.getToken(), tag + "mine", 0);
        app.tap("tvFollow");
        pull(app, 300);
        assertTrue(app.describe(), app.until(() -> listed(app, tag + 21), 5000));
        assertFalse(listed(app, tag + "mine"));
    }

    /** Whether the shown moment list holds a moment with this text. */
    static boolean listed(AppDriver app, String text) {
        View list = shown(app.current().getWindow().getDecorView(), R.id.shareList);
        // A missing list gives an empty loop, so the result is false and nothing throws. The
        // search reads the adapter's items, so a moment that is scrolled off screen still counts.
        for (Object moment : list == null ? new ArrayList<>() : ((MomentAdapter) ((RecyclerView) list).getAdapter()).items) {
            if (text.equals(((MomentBean) moment).getContent())) {
                return true;
            }
        }
        return false;
    }

    /** Publishes a moment as the token's user and approves it; returns its id. */
    static int approved(String token, String text, int commentPermission) {
        AppDriver.post("api/v1/moments/publish", "{\"content\":\"" + text + "\",\"imgs\":[],\"comment_permission\":"
                + commentPermission + "}", token);
        // As in the first test, the newest pending id is taken to be the one just published.
        int id = AppDriver.server().pendingMoments().get(AppDriver.server().pendingMoments().size() - 1);
        AppDriver.server().moderate(id, true);
        return id;
    }

    /** Opens the moment with this text from the refreshed recommended feed; returns its loaded detail. */
    static MomentDetailActivity open(AppDriver app, String text) {
        // Waiting for MainActivity first lets open run again after a detail screen has just been
        // finished.
        app.until(MainActivity.class, 3000);
        app.tap("itemMessage");
        app.tap("tvReferral");
        // The refresh brings in a moment approved after the feed was first loaded.
        pull(app, 300);
        assertTrue(app.describe(), app.until(() -> row(app.current().getWindow().getDecorView(), text) != null, 5000));
        row(app.current().getWindow().getDecorView(), text).performClick();
        MomentDetailActivity detail = app.until(MomentDetailActivity.class, 3000);
        // Loaded detail plus a short settle, so callers can read the bindings right away.
        assertTrue(app.until(() -> detail.detailLoaded, 3000));
        app.settle(500);
        return detail;
    }

    /**
     * Drags the shown moment list down (dy > 0, refresh) or up (dy < 0, load more) by dy pixels and
     * waits until the refresh or load indicator has gone again.
     */
    static void pull(AppDriver app, int dy) {
        View list = shown(app.current().getWindow().getDecorView(), R.id.shareList);
        // The parent is taken as the refresh container, which holds the list and its indicators.
        ViewGroup layout = (ViewGroup) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The gesture presses at (100, 400) and moves to 400 + dy, so dy 300 ends at y 700 (pull
        // down) and dy -300 ends at y 100 (pull up).
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        // The wait ends once no child of the container except the list itself is VISIBLE, meaning
        // the header and footer indicators are hidden.
        app.until(() -> {
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) != list && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        }, 5000);
    }

    /** The shown view with this id, or null. */
    static View shown(View view, int id) {
        // The search is depth-first and in pre-order, and the first shown match wins. A hidden
        // view with the id is passed over, but its children are still searched.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable row that shows this text, or null. */
    static View row(View view, String text) {
        // Both INVISIBLE and GONE subtrees are pruned, so only views a user could see are matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly. The search then climbs to the nearest ancestor with a click
        // listener and gives null if none is found up to the root.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
