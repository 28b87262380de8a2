/*
 * Shows a report form for the user given by the "user_id" extra, with a single-choice list of
 * reasons loaded from the server. initView sets up the layout, the ApiClient and the user id.
 * initData then wires the listeners, builds the adapter over the empty reasons list and posts the
 * "getReportReasons" request. The reply arrives in deliverInvite, which refills the adapter; any
 * other ApiResponse shows its message and closes the screen.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityReportBinding;

import app.adapter.SingleChoiceAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.ApiResponse2;

import app.ui2.AppUtils;
import app.ui2.ItemViewHolder;

import app.friend.hd.MultiActionListener;

import java.util.ArrayList;

import app.util.ReportClickListener;

import api.ApiClient;
import api.HttpClient;
import api.ContentResponseHandler;

public class ReportActivity extends BaseActivity implements ResultListener {

	public final static int REQUEST_CODE = 0;
	public ApiClient apiClient;
	public ActivityReportBinding binding;
	public int user_id;
	public SingleChoiceAdapter adapter;
	public ArrayList reasons = new ArrayList<>();


	@Override
	public final void deliverInvite(ApiResponse2 apiResponse2) {
		if (apiResponse2 instanceof ApiResponse) {
			ApiResponse response = (ApiResponse) apiResponse2;
			if (response.getFunName().equals("getReportReasons")) {
				// A null or empty reply becomes a new empty list, so the adapter is never handed
				// null.
				if (response.getReasons() == null || response.getReasons().isEmpty()) {
					reasons = new ArrayList<>();
				} else {
					reasons = response.getReasons();
				}
				adapter.replaceAll(reasons);
				adapter.notifyDataSetChanged();
			} else {
				AppUtils.showToast(response.getMessage());
				finish();
			}
		}
	}

	@Override
	public final void deliverError(String error) {
		AppUtils.showToast(error);
	}

	@Override
	public final void initView(Bundle savedInstanceState) {
		binding = ActivityReportBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		apiClient = new ApiClient(this, 1);
		// Defaults to 0 when the intent carries no "user_id" extra.
		user_id = getIntent().getIntExtra("user_id", 0);
	}

	@Override
	public final void initData() {
		binding.ivBack.setOnClickListener(new ReportClickListener(this, 0));
		binding.submitBtn.setOnClickListener(new ReportClickListener(this, 1));
		// ItemViewHolder is registered as the text watcher for the content field.
		binding.content.addTextChangedListener(new ItemViewHolder(this, 2));

		binding.rbList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new SingleChoiceAdapter(this, reasons, R.layout.item_name);
		// No reason is selected at first
		adapter.selectedPosition = -1;
		adapter.setOnItemClickListener(new MultiActionListener(this, 6));
		binding.rbList.setAdapter(adapter);

		// Sent only after the adapter exists, because deliverInvite calls adapter.replaceAll when
		// the reasons arrive.
		HttpClient.post("getReportReasons", "api/v1/report/reasons", null, new ContentResponseHandler(apiClient, 6), true);
	}


	
}
