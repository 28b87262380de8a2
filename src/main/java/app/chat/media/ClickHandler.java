/*
 * Runs one of many click behaviours, chosen by an integer code fixed at construction, with two
 * untyped objects carrying whatever that behaviour needs. Each case casts owner and payload to the
 * types it expects and reads state from the adapters, activities, fragments or dialogs it is
 * handed. It then plays a voice message, forwards a click, saves or previews an image, opens a
 * screen, shows a confirm dialog, calls an IM SDK manager or toggles a setting. A code outside 0
 * to 15 falls through to the settings toggle. Nothing is kept between clicks apart from the fields
 * set in the constructor.
 */
package app.chat.media;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.bean.SignHomeBean;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.home.AiListActivity;
import com.dalmeto.grasfeel.ui.home.GameCenterActivity;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoView;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.dalmeto.grasfeel.ui.mine.AboutUsActivity;
import com.dalmeto.grasfeel.ui.mine.BlackListActivity;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;
import com.dalmeto.grasfeel.ui.mine.LanguageSettingActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;
import com.dalmeto.grasfeel.ui.mine.SplashActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.youth.banner.adapter.BannerAdapter;

import app.adapter.AiViewHolder;
import app.adapter.CenterListAdapter;
import app.adapter.GoodsAdapter;
import app.adapter.GoodsViewHolder;
import app.adapter.MediaViewHolder;
import app.adapter.MomentAdapter;
import app.adapter.MomentViewHolder;

import app.contact.ContactItem;
import app.dispatch.CallbackDispatcher;
import app.friend.hd.ConversationFragment;
import app.friend.hd.ConversationListListener;
import app.friend.hd.MultiActionListener;
import app.home.HomeFragment;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.DialogUtils;
import app.ui2.DismissClickListener;
import app.ui2.StringCallback;
import app.util.AppCallbacks;
import app.util.ExchangeConfirmListener;

import api.ApiClient2;

import model.AiBean;
import model.Game;
import model.LanguageItem;
import model.UpdateInfo;

import util.StringUtils;

import app.message.ChatMessage;
import app.message.Conversation;
import util.PermissionUtils;

import videocapture.AudioPlayer;

import settings.SettingsHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; whoever creates the handler must pair each value with an
     * owner and payload of the types that branch casts to, or the click throws ClassCastException.
     */
    public final int type;
    /**
     * Their roles depend entirely on type: for example the Snackbar and the wrapped listener for
     * 1, an adapter and its ViewHolder for 5 to 8, and a settings handler and key for the default.
     */
    public final Object owner, payload;

    public ClickHandler(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in its own return, so no branch runs on into the next.
        switch (this.type) {
            case 0: {
                AudioMessageHolder holder = (AudioMessageHolder) this.owner;
                ChatMessage message = (ChatMessage) this.payload;
                AudioPlayer player = AudioPlayer.instance;
                // A click while the shared player is playing only stops it, even if the playing
                // clip belongs to another message, so a second click is needed to start this one.
                if (player.isPlaying()) {
                    player.stop();
                } else if (TextUtils.isEmpty(message.dataPath)) {
                    AppUtils.showToast(GFApplication.instance.getString(R.string.voice_play_tip));
                } else {
                    // Own and received messages use different animated drawables, and the cast to
                    // AnimationDrawable below needs both resources to be of that type.
                    if (message.isSelf) {
                        holder.playIcon.setImageResource(R.drawable.play_voice_message_right);
                    } else {
                        holder.playIcon.setImageResource(R.drawable.play_voice_message);
                    }
                    AnimationDrawable animDraw = (AnimationDrawable) holder.playIcon.getDrawable();
                    animDraw.start();
                    // When an SDK message is attached it gets local custom int 1 at the same
                    // moment the unread label is hidden; messages without one only lose the label.
                    V2TIMMessage timMessage = message.timMessage;
                    if (timMessage != null) timMessage.setLocalCustomInt(1);
                    holder.unreadText.setVisibility(View.GONE);
                    String audioPath = message.dataPath;
                    // The callback carries this row's holder, animation and message, so the
                    // player's result can be posted back to this row's play icon through
                    // VoicePlayCallback.onResult.
                    VoicePlayCallback callback = new VoicePlayCallback(holder, animDraw, message);
                    // switch the shared player over to this message
                    synchronized (player) {
                        // Reset comes first so the earlier clip is cleared before the path and
                        // callback are swapped; the lock on the player makes these four steps one
                        // unit for any other code that also locks on it.
                        player.reset();
                        player.currentPath = audioPath;
                        player.callback = callback;
                        player.play(audioPath);
                    }
                }
                return;
            }
            // The Snackbar's wrapped action runs first, and only then is the Snackbar itself
            // dismissed.
            case 1:
                ((View.OnClickListener) this.payload).onClick(view);
                ((Snackbar) this.owner).dismiss();
                return;
            case 2:
                // The picker's own positive-button listener does the check, the callbacks and the dismiss.
                view.callOnClick();
                return;
            case 3:
                // The adapter's own item listener reads the tagged data and position and calls its OnBannerListener.
                ((RecyclerView.ViewHolder) this.payload).itemView.callOnClick();
                return;
            case 4: {
                PhotoViewActivity activity = (PhotoViewActivity) this.owner;
                String imagePath = (String) this.payload;
                try {
                    // An empty path does nothing at all, with no toast; any exception thrown by
                    // saveImage shows the failure toast instead of the success one.
                    if (!TextUtils.isEmpty(imagePath)) {
                        PermissionUtils.saveImage(activity, imagePath);
                        AppUtils.showToast(activity.getString(R.string.save_file_success));
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.save_file_fail, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                CenterListAdapter adapter = (CenterListAdapter) this.owner;
                AiViewHolder viewHolder = (AiViewHolder) this.payload;
                if ((MultiActionListener) adapter.listener != null) {
                    int position = viewHolder.getBindingAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, which the holder reports while it has no
                    // adapter position, so such clicks are ignored.
                    if (position != -1) {
                        AiListActivity activity = (AiListActivity) ((MultiActionListener) adapter.listener).target;
                        // Two throttles must both pass, with checkThrottle returning false: first
                        // the fixed key "ai_list_item", then a key made from the AI's id, for
                        // example "42" for id 42, each with a 1000 ms window.
                        if (position >= 0 && position < activity.currentList.size()
                                && !AppUtils2.checkThrottle(1000, "ai_list_item")) {
                            // currentAiBean is replaced before the per-id throttle is checked, so
                            // the activity keeps the tapped AI even when the chat screen isn't
                            // opened.
                            activity.currentAiBean = (AiBean) activity.currentList.get(position);
                            if (activity.currentAiBean != null
                                    && !AppUtils2.checkThrottle(1000, "" + activity.currentAiBean.getId())) {
                                Bundle bundle = new Bundle();
                                // AiChatActivity receives the whole AiBean as a Serializable under
                                // "selectAi".
                                bundle.putSerializable("selectAi", activity.currentAiBean);
                                AppUtils.startActivityWithExtras(activity, AiChatActivity.class, bundle);
                            }
                        }
                    }
                }
                return;
            }
            case 6: {
                CenterListAdapter adapter2 = (CenterListAdapter) this.owner;
                MediaViewHolder holder2 = (MediaViewHolder) this.payload;
                if ((MultiActionListener) adapter2.listener != null) {
                    int position = holder2.getBindingAdapterPosition();
                    if (position != -1) {
                        MultiActionListener listener = (MultiActionListener) adapter2.listener;
                        Game game = (Game) adapter2.items.get(position);
                        GameCenterActivity activity = (GameCenterActivity) listener.target;
                        // A null game or an empty URL shows the label_game_url_empty toast;
                        // otherwise the 800 ms throttle is keyed per game, for example
                        // "game_play_7", so taps on different games don't block each other.
                        if (game != null && !TextUtils.isEmpty(game.getUrl())) {
                            if (!AppUtils2.checkThrottle(800, "game_play_" + game.getId())) {
                                // The play report is built and sent first; only a JSONException
                                // from building it is caught here.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("game_id", game.getId());
                                    object.put("action", "play");
                                    ApiClient2.request("reportGame", "api/v1/game/report", object,
                                            new AppCallbacks(12), true);
                                } catch (JSONException e) {
                                    // the play report is skipped, the game still opens
                                }
                                // The WebView gets the game's url and title, plus isGame set to
                                // true.
                                Intent intent = new Intent(activity, WebViewActivity.class);
                                intent.putExtra("url", game.getUrl());
                                intent.putExtra("title", game.getTitle());
                                intent.putExtra("isGame", true);
                                activity.startActivity(intent);
                            }
                        } else {
                            AppUtils.showToast(activity.getString(R.string.label_game_url_empty));
                        }
                    }
                }
                return;
            }
            case 7: {
                GoodsAdapter goodsAdapter = (GoodsAdapter) this.owner;
                GoodsViewHolder viewHolder2 = (GoodsViewHolder) this.payload;
                int position = viewHolder2.getBindingAdapterPosition();
                if (position != -1) {
                    SignHomeBean.Goods goods = (SignHomeBean.Goods) goodsAdapter.goods.get(position);
                    // Redeemed or sold-out goods ignore the click entirely.
                    if (!goodsAdapter.isRedeemedGoods(goods) && !goods.isSoldOut()) {
                        SignCenterActivity activity = goodsAdapter.listener.activity;
                        // The click is dropped while any sign, exchange or goods request is
                        // pending, when isScreenValid is false, or when this goods id already
                        // equals pendingGoodsId.
                        if (!activity.userSignPending && !activity.exchangePending && !activity.goodsRequestPending
                                && !activity.signRequestPending && activity.isScreenValid()
                                && activity.pendingGoodsId != goods.getId()) {
                            if (goods.isSoldOut()) {
                                AppUtils.showToast(activity.getString(R.string.points_sold_out));
                            } else if (goods.getId() > 0L && goods.getPoints() != null) {
                                Long userPoints = activity.balance;
                                if (userPoints != null) {
                                    // Worked example: a balance of 80 against a price of 100 shows
                                    // points_insufficient, while a balance of 100 or more opens
                                    // the confirm dialog, so an exact balance is enough.
                                    if (userPoints < goods.getPoints()) {
                                        AppUtils.showToast(activity.getString(R.string.points_insufficient));
                                    } else {
                                        Dialog exchangeDialog = activity.exchangeDialog;
                                        // While a dialog is still showing, no second one is built,
                                        // so repeated taps don't stack confirmations.
                                        if (exchangeDialog == null || !exchangeDialog.isShowing()) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                            builder.setMessage(activity.getString(R.string.points_exchange_confirm,
                                                    goods.getPoints(), goods.getName()));
                                            builder.setNegativeButton(android.R.string.cancel, null);
                                            // Only the positive button acts, through
                                            // ExchangeConfirmListener with this activity and
                                            // goods; cancel just closes the dialog.
                                            builder.setPositiveButton(R.string.sign_exchange,
                                                    new ExchangeConfirmListener(activity, goods));
                                            activity.exchangeDialog = builder.create();
                                            // FLAG_SECURE keeps the confirm window out of
                                            // screenshots and off non-secure displays; it is set
                                            // only when the dialog has a window.
                                            if (activity.exchangeDialog.getWindow() != null) {
                                                activity.exchangeDialog.getWindow()
                                                        .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                                            }
                                            activity.exchangeDialog.show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                MomentAdapter momentAdapter = (MomentAdapter) this.owner;
                MomentViewHolder viewHolder3 = (MomentViewHolder) this.payload;
                if (momentAdapter.listener != null) {
                    int position = viewHolder3.getBindingAdapterPosition();
                    // The listener receives only the adapter position, not the holder or the item.
                    if (position != -1) momentAdapter.listener.onItemSelected(position);
                }
                return;
            }
            case 9: {
                StringCallback callback = (StringCallback) this.owner;
                Dialog dialog = (Dialog) this.payload;
                // A selectedSex of 0 leaves the dialog open and the callback uncalled; any other
                // value is passed to the callback as a string, for example 2 becomes "2", and then
                // the dialog closes.
                if (DialogUtils.selectedSex != 0) {
                    callback.onSelected("" + DialogUtils.selectedSex);
                    dialog.dismiss();
                }
                return;
            }
            case 10: {
                ConversationListListener listener = (ConversationListListener) this.owner;
                Conversation conversation = (Conversation) this.payload;
                ConversationFragment fragment = listener.fragment;
                // The confirm dialog closes first, whether or not there is an id to delete.
                fragment.dialog.dismiss();
                String id = conversation.conversationId;
                if (!TextUtils.isEmpty(id)) {
                    // A new ConversationListListener bound to the same fragment receives the SDK's
                    // delete result.
                    V2TIMManager.getConversationManager().deleteConversation(id, new ConversationListListener(fragment));
                }
                return;
            }
            case 11: {
                AboutUsActivity activity = (AboutUsActivity) this.owner;
                UpdateInfo info = (UpdateInfo) this.payload;
                // The dialog closes even when there is no download URL; a URL is opened with
                // ACTION_VIEW, which leaves the choice of app to the system.
                activity.dialog.dismiss();
                if (!TextUtils.isEmpty(info.getDownloadUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl()));
                    activity.startActivity(intent);
                }
                return;
            }
            case 12: {
                BlackListActivity activity2 = (BlackListActivity) this.owner;
                ContactItem item = (ContactItem) this.payload;
                activity2.dialog.dismiss();
                String userId = item.userId;
                ArrayList<String> ids = new ArrayList<>();
                // The contact's userId goes through StringUtils.toImId before the SDK call, which
                // takes a list, here holding one id; the result goes to a CallbackDispatcher built
                // on activity2.
                ids.add(StringUtils.toImId(userId));
                V2TIMManager.getFriendshipManager().deleteFromBlackList(ids,
                        new CallbackDispatcher(activity2, 20));
                return;
            }
            case 13: {
                LanguageSettingActivity activity3 = (LanguageSettingActivity) this.owner;
                LanguageItem item2 = (LanguageItem) this.payload;
                activity3.languageDialog.dismiss();
                // The new code is saved before the restart so the next process can read it;
                // SplashActivity then starts in a new, cleared task, and the process is killed so
                // nothing from the old task or process survives.
                AppUtils.saveString("sys_language", item2.getCode());
                Intent intent2 = new Intent(activity3, SplashActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity3.startActivity(intent2);
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            }
            case 14: {
                MomentDetailActivity activity4 = (MomentDetailActivity) this.owner;
                String url = (String) this.payload;
                // A new borderless, full-screen preview dialog is built on each click;
                // requireNonNull throws if the dialog has no window.
                Dialog dialog2 = new Dialog(activity4);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.dialog_image_preview);
                Objects.requireNonNull(dialog2.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                PhotoView photoView = dialog2.findViewById(R.id.iv_preview);
                ImageView close = dialog2.findViewById(R.id.iv_close);
                // Glide ties the load to the activity's lifecycle, and fitCenter scales the whole
                // image to fit the PhotoView.
                Glide.with(activity4).load(url).fitCenter().into(photoView);
                // Both the close icon and a tap on the image itself dismiss the dialog.
                close.setOnClickListener(new DismissClickListener(dialog2, 7));
                photoView.setOnClickListener(new DismissClickListener(dialog2, 8));
                dialog2.show();
                return;
            }
            case 15: {
                HomeFragment homeFragment = (HomeFragment) this.owner;
                ConfigBean config = (ConfigBean) this.payload;
                // The popup is dismissed and the click reported through uploadPopupBehavior before
                // any navigation.
                homeFragment.popupDialog.dismiss();
                homeFragment.uploadPopupBehavior(0, "popup_click");
                // With no gift popup, or with an empty title or URL, the click opens
                // GiftsActivity; only a complete popup opens its URL in the WebView with isKf set.
                if (config.getGiftPop() == null || TextUtils.isEmpty(config.getGiftPop().getTitle()) ||
                        TextUtils.isEmpty(config.getGiftPop().getPopUrl())) {
                    AppUtils.startActivity(homeFragment.getActivity(), GiftsActivity.class);
                } else {
                    Intent intent = new Intent(homeFragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("url", config.getGiftPop().getPopUrl());
                    intent.putExtra("isKf", true);
                    homeFragment.startActivity(intent);
                }
                return;
            }
            default: {
                SettingsHandler settingsHandler = (SettingsHandler) this.owner;
                String key = (String) this.payload;
                // Any type without its own case flips the boolean stored under the key, so an
                // enabled key becomes disabled and the reverse.
                if (settingsHandler.isEnabled(key)) settingsHandler.setEnabled(key, false);
                else settingsHandler.setEnabled(key, true);
            }
        }
    }
}
