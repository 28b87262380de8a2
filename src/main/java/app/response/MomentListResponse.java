package app.response;

import com.dalmeto.grasfeel.bean.MomentBean;

import java.util.ArrayList;

import model.ApiResponse;

/**
 * Reply of the moments feed (data.list).
 */
public class MomentListResponse extends ApiResponse {

    public transient ArrayList<MomentBean> moments;
}
