/*
 * Base for the app's fragments. Once the view exists it fetches the UserInfo instance and then
 * calls the subclass hooks initView and initData in that order. It also dismisses its loading
 * dialog when the view is destroyed.
 */
package app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui2.AppUtils;
import app.ui2.LoadingDialog;
import model.UserInfo;

public abstract class BaseFragment extends Fragment {
    public LoadingDialog progressDialog;
    /**
     * Despite its name, this holds the UserInfo instance, refreshed each time the view is created.
     */
    public UserInfo binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (UserInfo) AppUtils.getInstance(UserInfo.class);
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onDestroyView() {
        dismissProgress();
        progressDialog = null;
        super.onDestroyView();
    }

    /**
     * Whether dismissal succeeds or throws, the finally block drops the reference only if the
     * fragment is detached or its activity is finishing or destroyed.
     */
    public final void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog == null) return;
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                progressDialog = null;
            }
        } catch (Exception e) {
            if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                progressDialog = null;
            }
        } finally {
            if (!isAdded() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                progressDialog = null;
            }
        }
    }

}
