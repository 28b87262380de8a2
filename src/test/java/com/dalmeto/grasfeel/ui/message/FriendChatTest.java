/*
 * Exercises the one-to-one chat screen: each test logs the app user in and creates second users
 * with their own IM clients. It then drives the conversation list, chat, picture viewer, video
 * player, camera, picker and menus through AppDriver, checking results both on screen and in the
 * other client. listen collects a client's incoming messages, and friend creates a mutual friend
 * who has already sent a greeting. openChat, menu and more reach a chat's actions, and views finds
 * views in a tree by resource name. picture and file write fixtures to the cache directory, and
 * the nested provider captures what the player saves to the media store.
 */
package com.dalmeto.grasfeel.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.im.chat.VideoPlayActivity;
import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.dalmeto.grasfeel.ui.im.video.CameraActivity;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.message.ChatMessage;
import testing.AppDriver;
import videocapture.AudioPlayer;

/**
 * Job 39: text, emoji, picture, voice and video messages between the user and a friend, read receipts,
 * the picture viewer and video player, and deleting, blocking and clearing from the chat's menus.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the chat list lays out every message row.
@Config(qualifiers = "w360dp-h2000dp")
public class FriendChatTest {

    @Test
    public void textMessagesGoBothWays() {
        AppDriver app = AddFriendTest.logIn("chat" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        // The listener is registered before anything is sent, so every message Bob gets is
        // captured.
        List<V2TIMMessage> received = listen(bob);
        bob.messageManager().sendMessage(bob.messageManager().createTextMessage("Hello Alice"), me, null, 0, false, null, null);

        app.tap("Messages");
        app.tap("item_left");
        app.until(FriendChatActivity.class, 3000);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Hello Alice"), 3000));

        app.type("chat_message_input", "Hi Bob");
        app.tap("send_btn");
        assertTrue(app.describe() + received, app.until(() -> received.stream().anyMatch(m -> "Hi Bob".equals(m.getTextElem().getText())), 3000));
        // describe() lists each view's text followed by its ID in parentheses. Right after
        // sending, the receipt reads Unread.
        assertTrue(app.describe(), app.describe().contains("Unread  (is_read_tv)"));
        bob.messageManager().markC2CMessageAsRead(me, null);
        // Bob's read receipt must change it, and no Unread may remain anywhere on the screen.
        assertTrue(app.describe(), app.until(() -> app.describe().contains("Read  (is_read_tv)") && !app.describe().contains("Unread"), 3000));
    }

    /**
     * This test uses a normal-height screen instead of the class's tall one.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void openedChatShowsItsHistoryAndLoadsAnEarlierPageWhenPulledDown() {
        AppDriver app = AddFriendTest.logIn("history" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        List<String> lines = new ArrayList<>();
        // Twenty-two messages, more than the first page holds.
        for (int i = 1; i <= 22; i++) {
            lines.add("Line " + i);
            bob.messageManager().sendMessage(bob.messageManager().createTextMessage("Line " + i), me, null, 0, false, null, null);
        }
        app.tap("Messages");
        app.tap("item_left");
        FriendChatActivity chat = app.until(FriendChatActivity.class, 3000);
        // The adapter's item list is held itself, so each poll of texts(shown) reads its current
        // contents.
        List<ChatMessage> shown = chat.binding.chatLayout.settings.items;
        assertTrue(app.until(() -> texts(shown).equals(lines.subList(2, 22)), 3000));

        MessageLayout list = chat.binding.chatLayout.getMessageLayout();
        // The list must be at its top for a downward drag to pull in earlier history.
        list.scrollToPosition(0);
        app.settle(300);
        long t = SystemClock.uptimeMillis();
        // A 300 px downward drag, held for about a second before release, forms the pull-down
        // gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(texts(shown).toString(), app.until(() -> texts(shown).equals(lines), 3000));
    }

    @Test
    public void receivedMediaShowAndOpenInTheViewerAndPlayer() throws IOException {
        AppDriver app = AddFriendTest.logIn("media" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        // The emoji tag must be replaced by its caption in the conversation row's last message.
        bob.messageManager().sendMessage(bob.messageManager().createTextMessage("hi [aini]"), me, null, 0, false, null, null);
        app.tap("Messages");
        assertTrue(app.describe(), app.until(() -> app.describe().contains("hi Love you  (tvLastMsg)"), 3000));
        app.tap("item_left");
        Activity chat = app.until(FriendChatActivity.class, 3000);

        String picture = picture("sent.png");
        bob.messageManager().sendMessage(bob.messageManager().createImageMessage(picture), me, null, 0, false, null, null);
        // A 3-second sound must show as 3", and the 75-second video below as 01:15.
        bob.messageManager().sendMessage(bob.messageManager().createSoundMessage(file("sent.m4a"), 3), me, null, 0, false, null, null);
        bob.messageManager().sendMessage(bob.messageManager().createVideoMessage(file("sent.mp4"), "mp4", 75, picture), me, null, 0, false, null, null);
        // A face message is shown as the [Sticker] placeholder.
        bob.messageManager().sendMessage(bob.messageManager().createFaceMessage(1, "smile".getBytes()), me, null, 0, false, null, null);
        assertTrue(app.describe(), app.until(() -> app.describe().contains("3\"  (audio_time_tv)")
                && app.describe().contains("01:15  (video_duration_tv)") && app.describe().contains("[Sticker]"), 3000));

        // Robolectric's player needs to be told each source's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(75000, 0));
        // Before playback, the voice row shows its unplayed dot.
        assertTrue(views(chat.getWindow().getDecorView(), "audio_unread").stream().anyMatch(View::isShown));
        ((View) app.view("audio_content_ll").getParent().getParent()).performClick();
        // Clicking the bubble two levels above the audio content starts playback, which must also
        // clear the dot.
        assertTrue(AudioPlayer.instance.isPlaying());
        assertTrue(views(chat.getWindow().getDecorView(), "audio_unread").stream().noneMatch(View::isShown));

        app.tap("content_image_iv");
        PhotoViewActivity viewer = app.until(PhotoViewActivity.class, 3000);
        app.tap("view_original_btn");
        // The viewer's image path is filled in once the original arrives. An equal file length
        // shows that it is the picture Bob sent.
        assertTrue(app.until(() -> viewer.imagePath != null && new File(viewer.imagePath).length() == new File(picture).length(), 3000));
        app.tap("photo_view_back");
        app.until(() -> app.current() == chat, 3000);

        // Hidden play buttons are skipped. The bubble two levels above the first visible one opens
        // the player.
        View video = views(chat.getWindow().getDecorView(), "video_play_btn").stream()
                .filter(v -> v.getVisibility() == View.VISIBLE).findFirst().get();
        ((View) video.getParent().getParent()).performClick();
        VideoPlayActivity player = app.until(VideoPlayActivity.class, 3000);
        // file() writes three bytes, so a three-byte source is the sent file itself.
        assertTrue(player.videoSource, new File(player.videoSource).length() == 3);
        // Saving goes through the media store. A provider under its authority, plus a stream
        // registered for its row, captures the written bytes.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(player.getContentResolver()).registerOutputStream(MediaStoreProvider.ROW, saved);
        app.tap("saveFile");
        assertEquals("Saved", AppDriver.toast());
        // All three bytes of the video must reach the stream.
        assertEquals(3, saved.size());
    }

    @Test
    public void pictureVideoAndVoiceReachTheFriend() throws IOException {
        AppDriver app = AddFriendTest.logIn("send" + System.nanoTime() + "@example.com");
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager bob = AppDriver.imClient("bob" + System.nanoTime());
        List<V2TIMMessage> received = listen(bob);
        // Bob writes first, so a conversation row exists for the user to open.
        bob.messageManager().sendMessage(bob.messageManager().createTextMessage("Send me something"), me, null, 0, false, null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        app.tap("Messages");
        app.tap("item_left");
        Activity chat = app.until(FriendChatActivity.class, 3000);

        app.tap("more_btn");
        app.tap("rlPhoto");
        // The picker answers with the picture the user picks.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // The picker result carries a file URI, and the picture becomes the first message Bob
        // gets.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(picture("picked.png")))));
        app.tap("more_btn");
        app.tap("rlCamera");
        // No camera runs here: the camera screen gets the recording its camera view would hand it.
        app.until(CameraActivity.class, 3000).onRecordSuccess(file("taken.mp4"), Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), 4000);
        app.until(() -> app.current() == chat, 3000);
        // Holding the voice button for 1300 ms records a message that must arrive with a duration
        // of 1 second.
        app.tap("voice_input_switch");
        View voice = app.view("chat_voice_input");
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        app.settle(1300);
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        assertTrue(app.describe() + received, app.until(() -> received.size() == 3, 3000));
        // 3 and 5 are the IM SDK's image and video element types. The order follows the order of
        // sending: picture, video, then voice.
        assertEquals(3, received.get(0).getElemType());
        assertEquals(5, received.get(1).getElemType());
        assertEquals(4, received.get(1).getVideoElem().getDuration());
        assertEquals(1, received.get(2).getSoundElem().getDuration());
        assertTrue(app.describe(), app.describe().contains("00:04  (video_duration_tv)") && app.describe().contains("1\"  (audio_time_tv)"));
    }

    @Test
    public void chatMenuDeletesOrBlocksTheFriend() {
        AppDriver app = AddFriendTest.logIn("menu" + System.nanoTime() + "@example.com");
        V2TIMManager bob = friend();
        V2TIMManager carl = friend();
        app.tap("Messages");
        // The main activity is kept so that a return to it after each action can be detected.
        Activity main = app.current();

        openChat(app, bob.getLoginUser());
        menu(app, "Delete friend");
        assertTrue(app.until(() -> app.current() == main && !app.describe().contains(bob.getLoginUser()), 3000));
        // Deleting must also remove the friendship on Bob's side.
        assertTrue(ids(bob.friendshipManager()::getFriendList).isEmpty());

        openChat(app, carl.getLoginUser());
        menu(app, "Add to blacklist");
        assertTrue(app.until(() -> app.current() == main && !app.describe().contains(carl.getLoginUser()), 3000));
        assertEquals("Added to the blacklist", AppDriver.toast());
        assertTrue(ids(V2TIMManager.getFriendshipManager()::getBlackList).contains(carl.getLoginUser()));
        // Blacklisting puts Carl on the user's block list and ends the friendship on Carl's side
        // too.
        assertTrue(ids(carl.friendshipManager()::getFriendList).isEmpty());
    }

    @Test
    public void moreScreenClearsTheHistoryDeletesAndBlocks() {
        AppDriver app = AddFriendTest.logIn("more" + System.nanoTime() + "@example.com");
        V2TIMManager dave = friend();
        V2TIMManager erin = friend();
        app.tap("Messages");
        Activity main = app.current();

        more(app, dave, "tvDelChat");
        assertEquals("Chat history cleared", AppDriver.toast());
        assertTrue(app.until(() -> app.current() == main, 3000));
        openChat(app, dave.getLoginUser());
        // After clearing, the reopened chat must not show the greeting from friend().
        assertTrue(app.describe(), !app.describe().contains("Hi from"));
        // Goes back to the list, so the next more() call starts from its rows.
        app.back();

        more(app, dave, "tvDelFriend");
        assertTrue(app.until(() -> app.current() == main && ids(dave.friendshipManager()::getFriendList).isEmpty(), 3000));

        more(app, erin, "tvAddBlack");
        assertTrue(app.until(() -> app.current() == main && !app.describe().contains(erin.getLoginUser()), 3000));
        assertTrue(ids(V2TIMManager.getFriendshipManager()::getBlackList).contains(erin.getLoginUser()));
    }

    /** Opens the more screen of the chat with friend (nothing in the app starts it), taps the action and confirms. */
    private static void more(AppDriver app, V2TIMManager friend, String action) {
        // The chat is opened first, so the more screen is started from that activity, with the
        // friend's ID as its extra.
        Activity chat = openChat(app, friend.getLoginUser());
        chat.startActivity(new Intent(chat, ChatMoreActivity.class).putExtra("id", friend.getLoginUser()));
        app.until(ChatMoreActivity.class, 3000);
        app.tap(action);
        // Each action asks for confirmation before it runs.
        app.tap("tvQd");
    }

    /** Taps the conversation row that shows the friend's id. */
    private static Activity openChat(AppDriver app, String friend) {
        // Clicks every row whose title equals the friend's ID. Rows without a title view are
        // skipped before the cast.
        for (View row : views(app.current().getWindow().getDecorView(), "item_left")) {
            if (!views(row, "tvTitle").isEmpty() && friend.contentEquals(((TextView) views(row, "tvTitle").get(0)).getText())) {
                row.performClick();
            }
        }
        return app.until(FriendChatActivity.class, 3000);
    }

    /** Opens the chat's more menu, taps the item and confirms. */
    private static void menu(AppDriver app, String item) {
        app.tap("ivMore");
        // The menu is a PopupWindow rather than part of the activity's views, so it is fetched
        // from the application shadow. Its content is expected to be a group of text rows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup items = (ViewGroup) popup.getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (item.contentEquals(((TextView) items.getChildAt(i)).getText())) {
                items.getChildAt(i).performClick();
            }
        }
        // Gives the confirmation dialog time to appear before its button is tapped.
        app.settle(300);
        app.tap("tvQd");
    }

    /** A second user who becomes the app's user's friend at once and says hello. */
    private static V2TIMManager friend() {
        String me = V2TIMManager.getInstance().getLoginUser();
        V2TIMUserFullInfo open = new V2TIMUserFullInfo();
        // Allow type 0 lets anyone add the user without approval, so the request below takes
        // effect at once.
        open.setAllowType(0);
        V2TIMManager.getInstance().setSelfInfo(open, null);
        V2TIMManager friend = AppDriver.imClient("bob" + System.nanoTime());
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(me);
        // Add type 2 makes the friendship two-way.
        application.setAddType(2);
        friend.friendshipManager().addFriend(application, null);
        // The greeting creates the conversation row whose title is the friend's ID, which openChat
        // matches.
        friend.messageManager().sendMessage(friend.messageManager().createTextMessage("Hi from " + friend.getLoginUser()), me, null, 0, false, null, null);
        return friend;
    }

    /** The user IDs a friendship query of the stand-in answers. */
    private static List<String> ids(Consumer<V2TIMValueCallback<List<V2TIMFriendInfo>>> query) {
        // Runs the query with a callback that collects user IDs. Idling the main looper runs the
        // posted callbacks before the list is returned.
        List<String> out = new ArrayList<>();
        query.accept(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                list.forEach(f -> out.add(f.getUserID()));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    private static List<V2TIMMessage> listen(V2TIMManager client) {
        List<V2TIMMessage> received = new ArrayList<>();
        client.messageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Messages are appended in arrival order; callers poll the list's size.
                received.add(msg);
            }
        });
        return received;
    }

    private static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 PNG, so image decoding works on it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static String file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Three bytes, the length that the player and save checks compare against.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file.getPath();
    }

    private static List<String> texts(List<ChatMessage> messages) {
        List<String> texts = new ArrayList<>();
        for (ChatMessage message : messages) {
            // Every message is read as text, so this is used only on histories of text messages.
            texts.add(message.timMessage.getTextElem().getText());
        }
        return texts;
    }

    private static List<View> views(View view, String idName) {
        List<View> found = new ArrayList<>();
        // Compares the view's ID with the resource ID for the name in the app's package, then
        // searches depth first, so matches come in layout order.
        if (view.getId() == view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), idName));
            }
        }
        return found;
    }

    /** Stands in for the device's media store: takes one row, whose bytes the test reads. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * A fixed row URI. Every insert returns it, so the stream registered for it receives the
         * saved bytes.
         */
        static final Uri ROW = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external_primary"), 1);

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) { return ROW; }

        /**
         * Reports one row changed for any update.
         */
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }

        @Override public String getType(Uri uri) { return null; }
    }
}
