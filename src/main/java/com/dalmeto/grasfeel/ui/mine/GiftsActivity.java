/*
 * Drives the reward screen through a chain of server calls whose replies decide which panel is
 * shown. initData sends checkCashback and getGiftDetail together, and later replies pick the next
 * step: an empty detail fetches getGiftList, and an uploadImg reply carrying an image URL sends
 * giftApply with the form. Whichever first reply lands first, a cashback with a positive id leaves
 * only leftScrollView visible, because checkCashback hides the other two panels and getGiftDetail
 * returns early once cashbackInfo holds that id. State passes between callbacks through
 * cashbackInfo, giftList, giftAdapter.mMode and photoUri.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityGiftsBinding;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoView;

import app.adapter.MultiTypeAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.BaseResponse;
import model.CashbackInfo;
import model.DeviceBean;

import app.ui2.AppUtils;
import app.ui2.DismissClickListener;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import java.util.ArrayList;
import java.util.Objects;

import app.util.GiftsClickListener;
import app.util.GiftsLinkSpan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import api.ContentResponseHandler;
import api.JsBridgeHandler;

import androidx.activity.EdgeToEdge;

/**
 * Gift and reward screen with three panels: cashback (leftScrollView), application status
 * (rlAmount) and gift picker (rightScrollView). All API results arrive through deliverInvite, told
 * apart by the name given as the first argument to ApiClient2.
 */
public class GiftsActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityGiftsBinding binding;
    /**
     * Picture chosen for the proof image; request 10001 sets it from the returned intent, and
     * request 10003 shows the value already stored here again.
     */
    public Uri photoUri;
    /**
     * Created in initView and passed to every response handler built in this class, so initView
     * must have run before initData sends its first requests.
     */
    public ApiClient presenter;
    public MultiTypeAdapter giftAdapter;
    /**
     * Gifts from the last getGiftList reply; uploadImg looks up the chosen gift here by adapter
     * position.
     */
    public ArrayList<DeviceBean> giftList = new ArrayList<>();
    /**
     * Stays null until checkCashback returns an offer with a positive id; after that,
     * getGiftDetail replies are ignored.
     */
    public CashbackInfo cashbackInfo = null;

    @Override
    public final void deliverError(String message) {
        dismissProgress();
        AppUtils.showToast(this, message);
    }

    @Override
    public final void deliverInvite(BaseResponse response) {
        // Progress is dismissed for every reply, even one whose name matches no case below;
        // replies that are not ApiResponse are dropped.
        dismissProgress();
        if (response instanceof ApiResponse) {
            String funName = ((ApiResponse) response).getFunName();

            switch (funName) {
                case "getGiftDetail":
                    // A valid cashback takes over the screen, so a detail reply does nothing if
                    // checkCashback has already arrived.
                    if (cashbackInfo != null && cashbackInfo.getId() > 0) {
                        break;
                    }
                    // An existing application (positive id) shows the status panel in place of the
                    // picker; status 0, 1 and 2 each pick an icon, label, color and tip, and any
                    // other status leaves those views as they were.
                    if (((ApiResponse) response).giftDetail != null && ((ApiResponse) response).giftDetail.getId() > 0) {
                        binding.rlAmount.setVisibility(View.VISIBLE);
                        binding.rightScrollView.setVisibility(View.GONE);
                        if (((ApiResponse) response).giftDetail.getStatus() == 0) {
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.tvAmount.setVisibility(View.GONE);
                            binding.tvPrice.setVisibility(View.GONE);
                            binding.ivClose.setImageResource(R.mipmap.ic_gift_shz);
                            binding.tvSend.setText(getString(R.string.label_gift_shz));
                            binding.tvSend.setTextColor(getColor(R.color.c_63a5f8));
                            binding.tvRemark.setText(getString(R.string.label_gift_shz_tip));
                        } else if (((ApiResponse) response).giftDetail.getStatus() == 1) {
                            binding.tvEmpty.setVisibility(View.GONE);
                            binding.tvAmount.setVisibility(View.GONE);
                            binding.tvPrice.setVisibility(View.GONE);
                            binding.ivClose.setImageResource(R.mipmap.ic_gift_shtg);
                            binding.tvSend.setText(getString(R.string.label_gift_shcg));
                            binding.tvSend.setTextColor(getColor(R.color.c_2dc952));
                            binding.tvRemark.setText(getString(R.string.label_gift_shtg_tip));
                            // Amount and price appear only when both are non-empty; otherwise both
                            // stay hidden from the lines above.
                            if (!TextUtils.isEmpty(((ApiResponse) response).giftDetail.getAmount())
                                    && !TextUtils.isEmpty(((ApiResponse) response).giftDetail.getPrice())) {
                                binding.tvAmount.setVisibility(View.VISIBLE);
                                binding.tvAmount.setText(((ApiResponse) response).giftDetail.getAmount());
                                binding.tvPrice.setVisibility(View.VISIBLE);
                                binding.tvPrice.setText(((ApiResponse) response).giftDetail.getPrice());
                            }
                        } else if (((ApiResponse) response).giftDetail.getStatus() == 2) {
                            // For status 2 the stored application is copied back into the form.
                            // searchEdit holds the order id, and uploadImg reads order_id from the
                            // same field.
                            binding.tvEmpty.setVisibility(View.VISIBLE);
                            binding.tvAmount.setVisibility(View.GONE);
                            binding.tvPrice.setVisibility(View.GONE);
                            binding.ivClose.setImageResource(R.mipmap.ic_gift_shsb);
                            binding.tvSend.setText(getString(R.string.label_gift_shsb));
                            binding.tvSend.setTextColor(getColor(R.color.c_ee3210));
                            binding.tvRemark.setText(String.format(getString(R.string.label_gift_shsb_tip), ((ApiResponse) response).giftDetail.getReason()));
                            binding.addressEdit.setText(((ApiResponse) response).giftDetail.getAddress());
                            binding.searchEdit.setText(((ApiResponse) response).giftDetail.getOrderId());
                            binding.codeEdit.setText(((ApiResponse) response).giftDetail.getCode());
                            binding.remarkEdit.setText(((ApiResponse) response).giftDetail.getRemark());
                        }
                    } else {
                        // With no application yet, the picker is shown and the gift list is
                        // requested; its reply arrives as getGiftList.
                        binding.rlAmount.setVisibility(View.GONE);
                        binding.rightScrollView.setVisibility(View.VISIBLE);
                        ApiClient2.post("getGiftList", "api/v1/reward/gifts", null, new CommunityResponseHandler(presenter, 11), true);
                    }
                    break;
                case "getGiftList":
                    // A null gift list becomes an empty one, so the grid is cleared rather than
                    // left with old items; giftList always ends up as the list last handed to the
                    // adapter, which keeps the positions used by uploadImg in step.
                    giftList = new ArrayList<>();
                    if (((ApiResponse) response).gifts != null) {
                        giftList = ((ApiResponse) response).gifts;
                    }
                    giftAdapter.replaceAll(giftList);
                    giftAdapter.notifyDataSetChanged();
                    break;
                case "checkCashback":
                    // A missing offer, or one with id 0 or less, hides the cashback panel and
                    // leaves the other panels to the detail reply.
                    if (((ApiResponse) response).cashback == null || ((ApiResponse) response).cashback.getId() <= 0) {
                        binding.leftScrollView.setVisibility(View.GONE);
                    } else {
                        // Storing the offer here is what makes later getGiftDetail replies return
                        // early.
                        cashbackInfo = ((ApiResponse) response).cashback;
                        binding.leftScrollView.setVisibility(View.VISIBLE);
                        binding.rlAmount.setVisibility(View.GONE);
                        binding.rightScrollView.setVisibility(View.GONE);
                        if (cashbackInfo != null && cashbackInfo.getId() > 0) {

                            MediaHelper.getInstance().loadPlaceholderImage(this, cashbackInfo.getFirstImage(), binding.topImage);
                            MediaHelper.getInstance().loadPlaceholderImage(this, cashbackInfo.getSecondImage(), binding.bottomImage);

                            String text = cashbackInfo.getContent();
                            SpannableString spannableString = new SpannableString(text);
                            // Only the first occurrence of the highlight text is made bold and
                            // clickable, with link code 2.
                            if (!TextUtils.isEmpty(text) && text.contains(cashbackInfo.getHighlight())) {
                                int index = text.indexOf(cashbackInfo.getHighlight());
                                int endIndex = index + cashbackInfo.getHighlight().length();
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new GiftsLinkSpan(this, 2), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            String bonus = String.valueOf(cashbackInfo.getAmount());
                            if (!TextUtils.isEmpty(text) && text.contains(bonus)) {
                                // the span also covers the character right before the amount, when there is one
                                int start = cashbackInfo.getContent().indexOf(bonus);
                                // Worked example: if getAmount gives 5 and the content is "Earn $5
                                // now", bonus is "5", start is 6, and the bold link (code 3) runs
                                // from 5 to 7, covering "$5"; at the very start of the text
                                // Math.max keeps the span from beginning at -1.
                                int index = Math.max(start - 1, 0);
                                int endIndex = start + bonus.length();
                                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new GiftsLinkSpan(this, 3), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            binding.tvPhone.setText(spannableString);
                            // LinkMovementMethod lets taps reach the link spans; without it the
                            // text would be styled but not clickable.
                            binding.tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            ApiClient2.post("getGiftDetail", "api/v1/reward/apply_detail", null, new ContentResponseHandler(presenter, 11), true);
                        }
                    }
                    break;
                case "uploadImg":
                    // An upload reply without a URL sends nothing and shows no message.
                    if (!TextUtils.isEmpty(((ApiResponse) response).getImgUrl())) {
                        String url = ((ApiResponse) response).getImgUrl();
                        // Builds the giftApply body: the chosen gift id, a fixed platform string,
                        // the order id from searchEdit, the phone from phoneEdit, empty contact
                        // and address, and the uploaded URL as the only entry in imgs.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // giftAdapter.mMode is used as the position of the chosen gift in
                            // giftList.
                            jsonObject.put("gift_id", giftList.get(giftAdapter.mMode).getId());
                            jsonObject.put("platform", "Amazon");
                            jsonObject.put("order_id", binding.searchEdit.getText().toString().trim());
                            jsonObject.put("contact", "");
                            jsonObject.put("phone", binding.phoneEdit.getText().toString().trim());
                            jsonObject.put("address", "");

                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(url);
                            jsonObject.put("imgs", jsonArray);
                            ApiClient2.post("giftApply", "api/v1/reward/apply", jsonObject, new ContentResponseHandler(presenter, 12), true);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "giftApply":
                    // A successful application gets the same look as status 0 in getGiftDetail,
                    // without fetching the detail again.
                    binding.rlAmount.setVisibility(View.VISIBLE);
                    binding.rightScrollView.setVisibility(View.GONE);
                    binding.tvEmpty.setVisibility(View.GONE);
                    binding.tvAmount.setVisibility(View.GONE);
                    binding.tvPrice.setVisibility(View.GONE);
                    binding.ivClose.setImageResource(R.mipmap.ic_gift_shz);
                    binding.tvSend.setText(getString(R.string.label_gift_shz));
                    binding.tvSend.setTextColor(getColor(R.color.c_63a5f8));
                    binding.tvRemark.setText(getString(R.string.label_gift_shz_tip));
                    break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and any other request code, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    if (data != null) {
                        photoUri = data.getData();
                        binding.avatarImage.setImageURI(photoUri);
                    }
                    break;
                case 10003:
                    // This result's intent is not read; the picture shown is the uri already
                    // stored in photoUri.
                    if (photoUri != null) {
                        binding.avatarImage.setImageURI(photoUri);
                    }
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the flag added in initView once the base class has run its own teardown.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityGiftsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps this window out of screenshots and screen recordings until onDestroy
        // clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        EdgeToEdge.enable(this);

        presenter = new ApiClient(this, 1);
        // floatingBall is inherited and may be null, so it is hidden only when present.
        if (floatingBall != null) floatingBall.hide();

    }

    @Override
    public final void initData() {
        // Each control gets a GiftsClickListener with its own action code; submitButton uses 1,
        // and the two cashback images use 2 and 3.
        binding.ivArrow.setOnClickListener(new GiftsClickListener(this, 0));
        binding.avatarImage.setOnClickListener(new GiftsClickListener(this, 5));
        binding.ivBack.setOnClickListener(new GiftsClickListener(this, 6));
        binding.rlSearch.setOnClickListener(new GiftsClickListener(this, 7));
        binding.rlAddress.setOnClickListener(new GiftsClickListener(this, 8));
        binding.tvTip.setOnClickListener(new GiftsClickListener(this, 9));
        binding.tvName.setOnClickListener(new GiftsClickListener(this, 10));
        binding.tvEmpty.setOnClickListener(new GiftsClickListener(this, 11));
        binding.submitButton.setOnClickListener(new GiftsClickListener(this, 1));
        binding.topImage.setOnClickListener(new GiftsClickListener(this, 2));
        binding.bottomImage.setOnClickListener(new GiftsClickListener(this, 3));
        binding.tvAddress.setOnClickListener(new GiftsClickListener(this, 4));

        binding.giftList.setVisibility(View.VISIBLE);
        // Gifts are laid out in three vertical columns of staggered height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.giftList.setLayoutManager(layoutManager);

        giftAdapter = new MultiTypeAdapter((Context) this, giftList, R.layout.item_gift);
        // mMode starts at -1, a value that matches no position in giftList.
        giftAdapter.mMode = -1;
        giftAdapter.mContext = this;
        giftAdapter.mListener = new MultiCallback(this, 26);
        binding.giftList.setAdapter(giftAdapter);

        // checkCashback goes out as a GET and getGiftDetail as a POST, both with a null body.
        ApiClient2.get("checkCashback", "api/v1/reward/cashback/check", null, new JsBridgeHandler(presenter, 11), true);

        ApiClient2.post("getGiftDetail", "api/v1/reward/apply_detail", null, new ContentResponseHandler(presenter, 11), true);


        // The tip template takes hs and fk as its two format arguments; each is found with indexOf
        // after formatting, so only its first occurrence becomes a link, with code 0 for hs and 1
        // for fk.
        String content = getResources().getString(R.string.label_mine_gift_tip);
        String hs = getString(R.string.label_gift_hs_nr);
        String fk = getString(R.string.label_gift_fk);
        String text = String.format(content, hs, fk);
        SpannableString spannableString = new SpannableString(text);
        int indexHs = text.indexOf(hs);
        int endHs = indexHs + hs.length();
        int indexFk = text.indexOf(fk);
        int endFk = indexFk + fk.length();
        spannableString.setSpan(new GiftsLinkSpan(this, 0), indexHs, endHs, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new GiftsLinkSpan(this, 1), indexFk, endFk, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvName.setText(spannableString);
        binding.tvName.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens a full-screen, untitled dialog with a transparent background to show one image; an
     * empty or null url shows the ic_hp_sl drawable instead.
     */
    public final void showImagePreview(String url) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        // requireNonNull throws at once if the dialog has no window, before setLayout would use
        // it.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        PhotoView imageView = dialog.findViewById(R.id.iv_preview);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        if (!TextUtils.isEmpty(url)) {
            // fitCenter scales the whole image to fit the PhotoView without cropping.
            Glide.with(this).load(url).fitCenter().into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_hp_sl);
        }
        // The close icon and the image each get a DismissClickListener bound to this dialog, under
        // codes 5 and 6.
        ivClose.setOnClickListener(new DismissClickListener(dialog, 5));
        imageView.setOnClickListener(new DismissClickListener(dialog, 6));
        dialog.show();
    }
}
