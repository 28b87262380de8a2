/*
 * Builds and shows the app's modal dialogs. Each factory creates a Dialog in DialogTheme, inflates
 * its layout, sizes the window to full width and wrapped height, then wires caller-supplied
 * listeners onto named views. Most factories return the dialog for the caller to keep or dismiss.
 * Several skip show() when the host activity is finishing, so a returned dialog may not be
 * visible. The sex picker also resets the shared static selectedSex each time it opens.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;

import app.base.FriendRequestClickListener;
import app.chat.media.ClickHandler;
import app.chat.media.MultiActionClickListener;
import model.UpdateInfo;

public abstract class DialogUtils {

	/**
	 * 作用:添加设备弹窗
	 *
	 * @param context           上下文，由此Dialog确认归属Activity
	 * @param resultListener    内容接口回调
	 * @param scnClickListener  监听扫码按钮
	 * @return 弹窗Dialog
	 */
	public static Dialog addDeviceDialog(Context context, ResultListener resultListener, View.OnClickListener scnClickListener) {
		Dialog addDeviceDialog = new Dialog(context, R.style.DialogTheme);
		addDeviceDialog.setContentView(R.layout.dialog_add_device);
		Window dialogWindow = addDeviceDialog.getWindow();
		// Clearing the decor view's padding lets the content span the full window width set below;
		// the same window setup, apart from gravity, is repeated in every factory here.
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		EditText etNumber1 = (EditText) addDeviceDialog.findViewById(R.id.etNumber1);
		EditText etNumber2 = (EditText) addDeviceDialog.findViewById(R.id.etNumber2);
		EditText etNumber3 = (EditText) addDeviceDialog.findViewById(R.id.etNumber3);
		EditText etNumber4 = (EditText) addDeviceDialog.findViewById(R.id.etNumber4);
		// Each of the first three boxes gets a watcher over itself and the boxes after it (four,
		// three, then two fields); the last box has none.
		etNumber1.addTextChangedListener(new FourBoxFocusWatcher(etNumber1, etNumber2, etNumber3, etNumber4));
		etNumber2.addTextChangedListener(new ThreeBoxFocusWatcher(etNumber2, etNumber3, etNumber4));
		etNumber3.addTextChangedListener(new FocusAdvanceWatcher(etNumber3, etNumber4));
		TextView tvAdd = (TextView) addDeviceDialog.findViewById(R.id.tvAdd);
		ImageView ivScan = (ImageView) addDeviceDialog.findViewById(R.id.ivScan);
		ivScan.setOnClickListener(scnClickListener);
		// The add button's listener is given all four fields, the result listener, the dialog and
		// the context; the code itself is not read or submitted in this method.
		tvAdd.setOnClickListener(new SubmitCodeListener(etNumber1, etNumber2, etNumber3, etNumber4, resultListener, addDeviceDialog, context));
		addDeviceDialog.setCancelable(true);
		addDeviceDialog.show();
		return addDeviceDialog;
	}

	/**
	 * 作用:好友请求弹窗
	 */
	public static Dialog addFriendDialog(Context context, String reqAvatar, String userName, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener) {
		Dialog addFriendDialog = new Dialog(context, R.style.DialogTheme);
		addFriendDialog.setContentView(R.layout.dialog_add_friend);
		Window dialogWindow = addFriendDialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		TextView tvName = (TextView) addFriendDialog.findViewById(R.id.tvName);
		ImageView ivHead = (ImageView) addFriendDialog.findViewById(R.id.ivHead);
		TextView tvCancel = (TextView) addFriendDialog.findViewById(R.id.tvCancel);
		TextView tvConfirm = (TextView) addFriendDialog.findViewById(R.id.tvConfirm);
		TextView tvTitle = (TextView) addFriendDialog.findViewById(R.id.tvTitle);
		tvTitle.setText(context.getString(R.string.label_friend_request_sent_to_you));
		tvCancel.setOnClickListener(cancelClickListener);
		// An empty name or avatar leaves the layout's defaults in place; a non-empty avatar string
		// is loaded as a circle image through MediaHelper.
		if (!TextUtils.isEmpty(userName)) {
			tvName.setText(userName);
		}
		if (!TextUtils.isEmpty(reqAvatar)) {
			MediaHelper.getInstance().loadCircleImage(context, reqAvatar, ivHead);
		}
		tvConfirm.setOnClickListener(okClickListener);
		addFriendDialog.setCancelable(true);
		// The cast requires context to be an Activity; when it is finishing, the dialog is
		// returned without being shown.
		if (!((Activity) context).isFinishing()) {
			addFriendDialog.show();
		}
		return addFriendDialog;
	}

	/**
	 * 作用:软件升级弹窗
	 */
	public static Dialog commonUpdateDialog(Context context, UpdateInfo resUpdate, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener) {
		Dialog dialog = new Dialog(context, R.style.DialogTheme);
		dialog.setContentView(R.layout.dialog_common_update);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		TextView tvDesc = (TextView) dialog.findViewById(R.id.tvDesc);
		TextView tvBBH = (TextView) dialog.findViewById(R.id.tvBbh);
		TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
		TextView tvConfirm = (TextView) dialog.findViewById(R.id.tvConfirm);
		// Prefers the version name and falls back to the code, e.g. an empty name with code 12
		// shows the version label followed by " 12".
		String bbh = TextUtils.isEmpty(resUpdate.getVersionName()) ? String.valueOf(resUpdate.getVersionCode()) : resUpdate.getVersionName();
		tvBBH.setText(context.getString(R.string.label_version) + " " + bbh);
		tvCancel.setOnClickListener(cancelClickListener);
		tvDesc.setText(resUpdate.getDescription());
		// Update type 2 makes the dialog non-cancelable and relabels the cancel button with
		// label_update_tc; every other type is cancelable with label_cancel. The caller's cancel
		// listener is attached in both cases.
		if (resUpdate.getUpdateType() == 2) {
			dialog.setCancelable(false);
			tvCancel.setText(context.getString(R.string.label_update_tc));
		} else {
			dialog.setCancelable(true);
			tvCancel.setText(context.getString(R.string.label_cancel));
		}
		tvConfirm.setOnClickListener(okClickListener);
		if (!((Activity) context).isFinishing()) {
			dialog.show();
		}
		return dialog;
	}

	/**
	 * 作用:带头像和名称的确认弹窗
	 */
	public static Dialog headDialog(Context context, String reqAvatar, String userName, FriendRequestClickListener okClickListener, FriendRequestClickListener cancelClickListener) {
		Dialog headDialog = new Dialog(context, R.style.DialogTheme);
		headDialog.setContentView(R.layout.dialog_hd);
		Window dialogWindow = headDialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		TextView tvName = (TextView) headDialog.findViewById(R.id.tvName);
		RadiusImageView ivHead = (RadiusImageView) headDialog.findViewById(R.id.ivHead);
		TextView tvCancel = (TextView) headDialog.findViewById(R.id.tvCancel);
		TextView tvConfirm = (TextView) headDialog.findViewById(R.id.tvConfirm);
		tvCancel.setOnClickListener(cancelClickListener);
		if (!TextUtils.isEmpty(userName)) {
			tvName.setText(userName);
		}
		if (!TextUtils.isEmpty(reqAvatar)) {
			MediaHelper.getInstance().loadCircleImage(context, reqAvatar, ivHead);
		}
		tvConfirm.setOnClickListener(okClickListener);
		// Non-cancelable, so back presses and outside taps do not close it.
		headDialog.setCancelable(false);
		// Shows only for an Activity that is neither finishing nor destroyed, or for any other
		// non-null context; window errors from show() are swallowed, so the returned dialog may be
		// unshown.
		try {
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					headDialog.show();
				}
			} else if (context != null) {
				headDialog.show();
			}
		} catch (WindowManager.BadTokenException | IllegalArgumentException | IllegalStateException e) {
		}
		return headDialog;
	}

	/**
	 * 作用:输入框弹窗
	 */
	public static Dialog inputDialog(Context context, String title, String number, ResultListener resultListener, View.OnClickListener cancelClickListener) {
		Dialog yzmDialog = new Dialog(context, R.style.DialogTheme);
		yzmDialog.setContentView(R.layout.dialog_common_input);
		Window dialogWindow = yzmDialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		EditText etCode = (EditText) yzmDialog.findViewById(R.id.etCode);
		TextView tvTitle = (TextView) yzmDialog.findViewById(R.id.tvTitle);
		TextView tvQx = (TextView) yzmDialog.findViewById(R.id.tvQx);
		TextView tvQd = (TextView) yzmDialog.findViewById(R.id.tvQd);
		TextView tvMsgTitle = (TextView) yzmDialog.findViewById(R.id.tvMsgTitle);
		tvMsgTitle.setVisibility(View.GONE);
		tvQx.setOnClickListener(cancelClickListener);
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setText(title);
		}
		// The number argument becomes the input hint, not prefilled text.
		if (!TextUtils.isEmpty(number)) {
			etCode.setHint(number);
		}
		// Confirmation goes to MultiActionClickListener with the input field, the result listener
		// and the dialog; the cancel button uses the caller's listener.
		tvQd.setOnClickListener(new MultiActionClickListener(etCode, 2, resultListener, yzmDialog));
		yzmDialog.setCancelable(false);
		yzmDialog.show();
		return yzmDialog;
	}

	/**
	 * 作用:选择照片弹窗
	 */
	public static Dialog selectPhotoDialog(Context context, View.OnClickListener alListener, View.OnClickListener takePhotoListener) {
		Dialog selectPhotoDialog = new Dialog(context, R.style.DialogTheme);
		selectPhotoDialog.setContentView(R.layout.dialog_select_photo);
		Window dialogWindow = selectPhotoDialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		Button alAlbum = (Button) selectPhotoDialog.findViewById(R.id.btn_choose_gallery);
		Button alCamera = (Button) selectPhotoDialog.findViewById(R.id.btn_take_photo);
		// Both buttons forward straight to the caller's listeners; as in the friend dialog, the
		// Activity cast below requires an Activity context.
		alAlbum.setOnClickListener(alListener);
		alCamera.setOnClickListener(takePhotoListener);
		selectPhotoDialog.setCancelable(true);
		if (!((Activity) context).isFinishing()) {
			selectPhotoDialog.show();
		}
		return selectPhotoDialog;
	}

	/**
	 * Shared across sex-picker openings; selectSexDialog resets it to 0 each time it opens.
	 */
	public static int selectedSex = 0;

	/**
	 * 作用:选择性别弹窗
	 */
	public static void selectSexDialog(Context context, StringCallback stringCallback) {
		Dialog selectSexDialog = new Dialog(context, R.style.DialogTheme);
		selectSexDialog.setContentView(R.layout.dialog_select_sex);
		Window dialogWindow = selectSexDialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
		// Reset before wiring so a previous opening's value does not carry into this one.
		selectedSex = 0;
		TextView tvMale = (TextView) selectSexDialog.findViewById(R.id.tvMale);
		TextView tvFemale = (TextView) selectSexDialog.findViewById(R.id.tvFemale);
		TextView tvLgbt = (TextView) selectSexDialog.findViewById(R.id.tvLgbt);
		TextView tvPrivate = (TextView) selectSexDialog.findViewById(R.id.tvPrivate);
		TextView tvQx = (TextView) selectSexDialog.findViewById(R.id.tvQx);
		TextView tvQd = (TextView) selectSexDialog.findViewById(R.id.tvQd);
		// Each option's listener gets its own view first, then the other three options and its
		// value: male 1, female 2, lgbt 3, private 0.
		tvMale.setOnClickListener(new CodeInputClickListener(tvMale, tvFemale, tvLgbt, tvPrivate, 1));
		tvFemale.setOnClickListener(new CodeInputClickListener(tvFemale, tvMale, tvLgbt, tvPrivate, 2));
		tvLgbt.setOnClickListener(new CodeInputClickListener(tvLgbt, tvFemale, tvMale, tvPrivate, 3));
		tvPrivate.setOnClickListener(new CodeInputClickListener(tvPrivate, tvFemale, tvLgbt, tvMale, 0));
		tvQx.setOnClickListener(new DismissClickListener(selectSexDialog, 1));
		// Cancel goes to DismissClickListener and confirm to ClickHandler with the caller's
		// callback and the dialog; the Activity cast applies here too, and nothing is returned.
		tvQd.setOnClickListener(new ClickHandler(9, stringCallback, selectSexDialog));
		selectSexDialog.setCancelable(true);
		if (!((Activity) context).isFinishing()) {
			selectSexDialog.show();
		}
	}

	public static Dialog remindDialog(Context context, String msg, View.OnClickListener okClickListener) {
		// Delegates with empty button texts and title, so the layout's defaults stay; the null
		// cancel listener selects the DismissClickListener fallback below.
		return remindDialogWithButtons(context, "", "", "", msg, okClickListener, null);
	}

	public static Dialog remindDialogWithButtons(Context context, String okStr, String cancelStr, String title, String msg, View.OnClickListener okClickListener, View.OnClickListener cancelClickListener) {
		Dialog dialog = new Dialog(context, R.style.DialogTheme);
		dialog.setContentView(R.layout.dialog_remind);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setAttributes(lp);
		TextView tvCancel = (TextView) dialog.findViewById(R.id.tvQx);
		TextView tvOk = (TextView) dialog.findViewById(R.id.tvQd);
		TextView tvContent = (TextView) dialog.findViewById(R.id.tv_msg);
		TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
		// Each text overrides the layout only when non-empty, and a non-empty title is also made
		// visible.
		if (!TextUtils.isEmpty(okStr)) {
			tvOk.setText(okStr);
		}
		if (!TextUtils.isEmpty(msg)) {
			tvContent.setText(msg);
		}
		if (!TextUtils.isEmpty(cancelStr)) {
			tvCancel.setText(cancelStr);
		}
		if (!TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
		tvOk.setOnClickListener(okClickListener);
		// Without a cancel listener, DismissClickListener bound to this dialog handles the cancel
		// button.
		if (cancelClickListener != null) {
			tvCancel.setOnClickListener(cancelClickListener);
		} else {
			tvCancel.setOnClickListener(new DismissClickListener(dialog, 2));
		}
		// Shown only for a non-finishing Activity; any other context gets the dialog back unshown.
		if (context != null && context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				dialog.show();
			}
		}
		return dialog;
	}
}
