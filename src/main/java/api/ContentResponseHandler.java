/*
 * Turns the raw success body of a content, account or configuration request into an ApiResponse
 * for ApiClient, choosing the parsing by the mode given at construction. Most modes gate on
 * ApiClient.parseResponse and isSuccess, extract "data" or "data.list" with PermissionUtils, and
 * pass the result to notifyLoginResult with a function name, or call ApiClient.reportFailure. Mode
 * 1 checks a nested "response" status instead. Modes 7 and 10 guard object parsing and turn a
 * parse error or a null result into notifyError(""). Errors from the transport are forwarded
 * unchanged in every mode.
 */
package api;

import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.google.gson.JsonParseException;

import model.ApiResponse;
import model.ApiResponse2;
import model.FansBean;
import entity.GiftDetail;
import app.model.ListItem;
import model.ListItem2;
import entity.StatusInfo;

import util.PermissionUtils;

import java.util.ArrayList;

public final class ContentResponseHandler implements ResultListener {
    /**
     * Cases 0 to 13 each handle one request; any other value falls to the default "changePassword"
     * handling.
     */
    public final int mode;
    /**
     * Receives every result and error this handler produces.
     */
    public final ApiClient view;

    public ContentResponseHandler(ApiClient apiClient, int mode) {
        this.mode = mode;
        this.view = apiClient;
    }

    /**
     * Every case passes the message straight to notifyError, whether it is "", an HTTP status
     * text, or an exception message.
     */
    @Override
    public final void onError2(String errorMessage) {
        switch (this.mode)
        {
            case 0:

                this.view.notifyError(errorMessage);
                return;
            case 1:

                this.view.notifyError(errorMessage);
                return;
            case 2:

                this.view.notifyError(errorMessage);
                return;
            case 3:

                this.view.notifyError(errorMessage);
                return;
            case 4:

                this.view.notifyError(errorMessage);
                return;
            case 5:

                this.view.notifyError(errorMessage);
                return;
            case 6:

                this.view.notifyError(errorMessage);
                return;
            case 7:

                this.view.notifyError(errorMessage);
                return;
            case 8:

                this.view.notifyError(errorMessage);
                return;
            case 9:

                this.view.notifyError(errorMessage);
                return;
            case 10:

                this.view.notifyError(errorMessage);
                return;
            case 11:

                this.view.notifyError(errorMessage);
                return;
            case 12:

                this.view.notifyError(errorMessage);
                return;
            case 13:

                this.view.notifyError(errorMessage);
                return;

            default:
                this.view.notifyError(errorMessage);
                return;
        }
    }

    /**
     * Each case ends in exactly one call on the view: notifyLoginResult, notifyError,
     * reportFailure or handleBeanResult.
     */
    @Override
    public final void onSuccess2(String responseJson) {
        switch (this.mode)
        {
            case 0:

                // The whole body goes to handleBeanResult, named as the user-by-uuid result.
                ApiClient.handleBeanResult(this.view, "getUserByUuid", responseJson);
                return;
            case 1:

                // Mode 1 judges success by the nested "response" object rather than parseResponse
                // and isSuccess. On success the view gets the data list under "getSysMsg".
                String jsonString = PermissionUtils.getJsonValue(responseJson, "response");
                StatusInfo statusInfo = (StatusInfo) PermissionUtils.parseObject(jsonString, StatusInfo.class);
                // A missing or unparseable "response" object gives StatusInfo null, which is
                // reported as error "".
                if (statusInfo == null) {
                    this.view.notifyError("");
                    return;
                }

                if (statusInfo.isSuccess()) {
                    String dataJson = PermissionUtils.getJsonValue(responseJson, "data");
                    // System messages sit directly under "data" as an array, not under data.list,
                    // and are parsed as ListItem2.
                    ArrayList sysMsgList = PermissionUtils.parseList(dataJson, ListItem2.class);
                    ApiClient apiClient = this.view;
                    ApiResponse apiResponse = new ApiResponse(0);
                    apiResponse.dataList = sysMsgList;
                    apiResponse.setFunName("getSysMsg");
                    apiClient.notifyLoginResult(apiResponse);
                    return;
                }
                ApiClient apiClient2 = this.view;
                // The failure text shown to the view comes from the status object's message, not
                // from the common envelope.
                String message = statusInfo.getMessage();
                apiClient2.notifyError(message);
                return;
            case 2:

                // Publish, unfollow and delete results carry nothing that needs extracting here,
                // so each is handed to handleBeanResult under its own name.
                ApiClient.handleBeanResult(this.view, "publishMoment", responseJson);
                return;
            case 3:

                ApiClient.handleBeanResult(this.view, "cancelFollow", responseJson);
                return;
            case 4:

                ApiClient.handleBeanResult(this.view, "momentsDelete", responseJson);
                return;
            case 5:

                ApiClient apiClient3 = this.view;
                ApiResponse2 apiResponse2 = ApiClient.parseResponse(apiClient3, responseJson);

                if (ApiClient.isSuccess(apiClient3, apiResponse2)) {
                    // The nested calls are the same two-step lookup as elsewhere, "data" and then
                    // "list", for example {"data":{"list":[…]}}.
                    String moments_list = PermissionUtils.getJsonValue(PermissionUtils.getJsonValue(responseJson, "data"), "list");
                    ArrayList array = PermissionUtils.parseList(moments_list, MomentBean.class);
                    ApiResponse apiResponse6 = new ApiResponse(0);
                    apiResponse6.dataList = array;
                    apiResponse6.setFunName("getMyMoments");
                    apiClient3.notifyLoginResult(apiResponse6);
                    return;
                }
                ApiClient.reportFailure(apiClient3, apiResponse2);
                return;
            case 6:

                ApiClient apiClient4 = this.view;
                ApiResponse2 apiResponse22 = ApiClient.parseResponse(apiClient4, responseJson);
                if (ApiClient.isSuccess(apiClient4, apiResponse22)) {
                    String reasons = PermissionUtils.getJsonValue(PermissionUtils.getJsonValue(responseJson, "data"), "list");
                    // Report reasons are a plain list of strings, for example
                    // {"data":{"list":["…","…"]}}.
                    ArrayList array2 = PermissionUtils.parseList(reasons, String.class);
                    ApiResponse apiResponse7 = new ApiResponse(0);
                    apiResponse7.setReportReasons(array2);
                    apiResponse7.setFunName("getReportReasons");
                    apiClient4.notifyLoginResult(apiResponse7);
                    return;
                }
                ApiClient.reportFailure(apiClient4, apiResponse22);
                return;
            case 7:

                ApiClient apiClient5 = this.view;
                ApiResponse2 apiResponse23 = ApiClient.parseResponse(apiClient5, responseJson);
                if (ApiClient.isSuccess(apiClient5, apiResponse23)) {
                    // Starts as null so that parseObject returning null and a failed parse both
                    // end in notifyError("").
                    MomentBean momentBean = null;
                    String momentsJson = PermissionUtils.getJsonValue(responseJson, "data");

                    try {
                        // Gson reports malformed JSON with JsonParseException, so a broken "data"
                        // object becomes error "" instead of escaping the listener.
                        momentBean = (MomentBean) PermissionUtils.parseObject(momentsJson, MomentBean.class);
                    } catch (JsonParseException e) {
                        apiClient5.notifyError("");
                        return;
                    }

                    if (momentBean == null) {
                        String errorMsg = "";
                        apiClient5.notifyError(errorMsg);
                        return;
                    } else {
                        ApiResponse apiResponse10 = new ApiResponse(0);
                        apiResponse10.momentsDetail = momentBean;
                        apiResponse10.setFunName("getMomentsDetail");
                        apiClient5.notifyLoginResult(apiResponse10);
                        return;
                    }
                }
                ApiClient.reportFailure(apiClient5, apiResponse23);
                return;
            case 8:

                ApiClient apiClient6 = this.view;
                ApiResponse2 apiResponse24 = ApiClient.parseResponse(apiClient6, responseJson);
                if (ApiClient.isSuccess(apiClient6, apiResponse24)) {
                    String follow_list = PermissionUtils.getJsonValue(PermissionUtils.getJsonValue(responseJson, "data"), "list");
                    // The following list uses FansBean elements and is stored in items, the same
                    // field that mode 13 fills.
                    ArrayList array3 = PermissionUtils.parseList(follow_list, FansBean.class);
                    ApiResponse apiResponse8 = new ApiResponse(0);
                    apiResponse8.items = array3;
                    apiResponse8.setFunName("getFollowingList");
                    apiClient6.notifyLoginResult(apiResponse8);
                    return;
                }
                ApiClient.reportFailure(apiClient6, apiResponse24);
                return;
            case 9:

                ApiClient apiClient7 = this.view;
                ApiResponse2 apiResponse25 = ApiClient.parseResponse(apiClient7, responseJson);
                if (ApiClient.isSuccess(apiClient7, apiResponse25)) {
                    String imageUrls = PermissionUtils.getJsonValue(responseJson, "data");
                    // The uploaded image addresses are read from data.urls as strings.
                    String imageList = PermissionUtils.getJsonValue(imageUrls, "urls");
                    ArrayList array4 = PermissionUtils.parseList(imageList, String.class);
                    ApiResponse apiResponse9 = new ApiResponse(0);
                    apiResponse9.setImageUrls(array4);
                    apiResponse9.setFunName("uploadImgs");
                    apiClient7.notifyLoginResult(apiResponse9);
                    return;
                }
                ApiClient.reportFailure(apiClient7, apiResponse25);
                return;
            case 10:

                ApiClient apiClient8 = this.view;
                ApiResponse2 apiResponse26 = ApiClient.parseResponse(apiClient8, responseJson);

                if (ApiClient.isSuccess(apiClient8, apiResponse26)) {
                    ConfigBean configBean = null;
                    String configJson = PermissionUtils.getJsonValue(responseJson, "data");
                    try {
                        // Same guarded parse as mode 7; the configuration object is the whole
                        // "data" value.
                        configBean = (ConfigBean) PermissionUtils.parseObject(configJson, ConfigBean.class);
                    } catch (JsonParseException e) {
                        apiClient8.notifyError("");
                        return;
                    }

                    if (configBean == null) {
                        String errorMsg = "";
                        apiClient8.notifyError(errorMsg);
                        return;
                    } else {
                        ApiResponse apiResponse11 = new ApiResponse(0);
                        apiResponse11.config = configBean;
                        apiResponse11.setFunName("getConfig");
                        apiClient8.notifyLoginResult(apiResponse11);
                        return;
                    }
                } else {
                    ApiClient.reportFailure(apiClient8, apiResponse26);
                    return;
                }
            case 11:

                ApiClient apiClient9 = this.view;
                ApiResponse2 apiResponse27 = ApiClient.parseResponse(apiClient9, responseJson);
                if (ApiClient.isSuccess(apiClient9, apiResponse27)) {
                    String giftJson = PermissionUtils.getJsonValue(responseJson, "data");
                    // "data" is parsed as a single GiftDetail object, and its result is passed on
                    // as is.
                    GiftDetail giftDetail = (GiftDetail) PermissionUtils.parseObject(giftJson, GiftDetail.class);
                    ApiResponse apiResponse12 = new ApiResponse(0);
                    apiResponse12.giftDetail = giftDetail;
                    apiResponse12.setFunName("getGiftDetail");
                    apiClient9.notifyLoginResult(apiResponse12);
                    return;
                }
                ApiClient.reportFailure(apiClient9, apiResponse27);
                return;
            case 12:

                ApiClient apiClient10 = this.view;
                ApiResponse2 apiResponse28 = ApiClient.parseResponse(apiClient10, responseJson);
                if (ApiClient.isSuccess(apiClient10, apiResponse28)) {
                    // A gift application returns no payload; success only sends the name
                    // "giftApply".
                    ApiResponse apiResponse13 = new ApiResponse(0);
                    apiResponse13.setFunName("giftApply");
                    apiClient10.notifyLoginResult(apiResponse13);
                    return;
                }
                ApiClient.reportFailure(apiClient10, apiResponse28);
                return;
            case 13:

                ApiClient apiClient11 = this.view;
                ApiResponse2 apiResponse29 = ApiClient.parseResponse(apiClient11, responseJson);

                if (ApiClient.isSuccess(apiClient11, apiResponse29)) {
                    String questions = PermissionUtils.getJsonValue(PermissionUtils.getJsonValue(responseJson, "data"), "list");
                    // The questions are parsed from data.list as app.model.ListItem, a different
                    // class from ListItem2 in mode 1.
                    ArrayList array5 = PermissionUtils.parseList(questions, ListItem.class);
                    ApiResponse apiResponse14 = new ApiResponse(0);
                    apiResponse14.items = array5;
                    apiResponse14.setFunName("getQaList");
                    apiClient11.notifyLoginResult(apiResponse14);
                    return;
                }
                ApiClient.reportFailure(apiClient11, apiResponse29);
                return;

            default:
                // Any unlisted mode treats the body as the password change result.
                ApiClient.handleBeanResult(this.view, "changePassword", responseJson);
                return;
        }
    }
}
