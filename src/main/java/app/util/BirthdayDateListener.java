package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.dalmeto.grasfeel.ui.mine.CompleteInformationActivity;
import com.dalmeto.grasfeel.ui.mine.UserInfoActivity;

/**
 * The birthday picker of CompleteInformationActivity (type 0) and UserInfoActivity (type 1):
 * stores the picked date on the screen and shows it as yyyy-MM-dd.
 */
public final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
    public final Activity activity;
    public final int type;

    public BirthdayDateListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based; the screens keep it one-based.
        int monthOfYear = month + 1;
        String text = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
        if (type == 0) {
            CompleteInformationActivity completeActivity = (CompleteInformationActivity) activity;
            completeActivity.year = year;
            completeActivity.month = monthOfYear;
            completeActivity.day = dayOfMonth;
            completeActivity.binding.dateText.setText(text);
        } else {
            UserInfoActivity userInfoActivity = (UserInfoActivity) activity;
            userInfoActivity.birthYear = year;
            userInfoActivity.birthMonth = monthOfYear;
            userInfoActivity.birthDay = dayOfMonth;
            userInfoActivity.binding.dateText.setText(text);
        }
    }
}
