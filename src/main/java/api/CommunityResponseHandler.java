/*
 * Turns the raw success body of a social or community request into an ApiResponse for ApiClient,
 * choosing the parsing by the mode given at construction. Most list and value modes run
 * ApiClient.parseResponse, gate on ApiClient.isSuccess, and then pull nested JSON with
 * PermissionUtils.getJsonValue and parseList. The result is handed to notifyLoginResult with a
 * function name that the view uses to tell the results apart; failures go to
 * ApiClient.reportFailure. The simpler modes hand the whole body to ApiClient.handleBeanResult
 * together with a function name. Errors from the transport are passed to notifyError unchanged in
 * every mode.
 */
package api;

import com.dalmeto.grasfeel.bean.MomentBean;

import model.AiBean;
import model.ApiResponse;
import model.ApiResponse2;
import model.CommentBean;
import model.DeviceBean;
import model.FeedbackBean;
import model.PresetBean;

import util.PermissionUtils;

import java.util.ArrayList;

public final class CommunityResponseHandler implements ResultListener {
    /**
     * Cases 0 to 13 each handle one request; any other value falls to the default, which treats
     * the body as the "getFriendUserInfo" result.
     */
    public final int mode;
    /**
     * Receives every result and error this handler produces.
     */
    public final ApiClient view;

    public CommunityResponseHandler(ApiClient apiClient, int mode) {
        this.mode = mode;
        this.view = apiClient;
    }

    /**
     * Every case forwards the message unchanged. Coming from HttpClient.deliverError, it may be
     * "", an HTTP status such as "401", or an exception message.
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
     * Only runs for bodies that ApiCallback accepted, so the body is non-empty and contains
     * "code", but the server may still report a failure, which isSuccess decides.
     */
    @Override
    public final void onSuccess2(String responseJson) {
        switch (this.mode)
        {
            case 0:

                // Modes that need no field extraction here pass the whole body and the function
                // name to handleBeanResult.
                ApiClient.handleBeanResult(this.view, "communityRead", responseJson);
                return;
            case 1:

                ApiClient.handleBeanResult(this.view, "getFeedbackDetail", responseJson);
                return;
            case 2:

                ApiClient.handleBeanResult(this.view, "updateMomentCommentPermission", responseJson);
                return;
            case 3:

                ApiClient apiClient = this.view;
                // parseResponse reads the common envelope of the body; the envelope alone decides
                // between the success path and reportFailure.
                ApiResponse2 apiResponse2 = ApiClient.parseResponse(apiClient, responseJson);
                if (ApiClient.isSuccess(apiClient, apiResponse2)) {
                    // Two-level lookup: from a body shaped
                    // {"data":{"following_count":…,"follower_count":…}}, first "data" and then
                    // each count are taken out as strings.
                    String userStat = PermissionUtils.getJsonValue(responseJson, "data");
                    String followingCount = PermissionUtils.getJsonValue(userStat, "following_count");
                    String followerCount = PermissionUtils.getJsonValue(userStat, "follower_count");
                    ApiResponse statResponse = new ApiResponse(0);
                    statResponse.setFollowingCount(followingCount);
                    statResponse.setFollowerCount(followerCount);
                    statResponse.setFunName("getUserStat");
                    // notifyLoginResult carries every success result from this handler; the
                    // function name set just before is what identifies it.
                    apiClient.notifyLoginResult(statResponse);
                    return;
                }
                ApiClient.reportFailure(apiClient, apiResponse2);
                return;
            case 4:

                ApiClient.handleBeanResult(this.view, "commentDelete", responseJson);
                return;
            case 5:

                ApiClient apiClient2 = this.view;
                ApiResponse2 apiResponse22 = ApiClient.parseResponse(apiClient2, responseJson);

                if (ApiClient.isSuccess(apiClient2, apiResponse22)) {
                    String items = PermissionUtils.getJsonValue(responseJson, "data");
                    // The moments sit under data.list, for example {"data":{"list":[…]}}, and each
                    // element is parsed as a MomentBean.
                    ArrayList array = PermissionUtils.parseList(PermissionUtils.getJsonValue(items, "list"), MomentBean.class);
                    ApiResponse apiResponse3 = new ApiResponse(0);
                    apiResponse3.dataList = array;
                    apiResponse3.setFunName("getUserMoments");
                    apiClient2.notifyLoginResult(apiResponse3);
                    return;
                }
                ApiClient.reportFailure(apiClient2, apiResponse22);
                return;
            case 6:

                ApiClient apiClient3 = this.view;
                ApiResponse2 apiResponse23 = ApiClient.parseResponse(apiClient3, responseJson);
                if (ApiClient.isSuccess(apiClient3, apiResponse23)) {
                    String items2 = PermissionUtils.getJsonValue(responseJson, "data");
                    String log_list = PermissionUtils.getJsonValue(items2, "list");
                    // Comments follow the same data.list shape, parsed as CommentBean and stored
                    // in commentList rather than dataList.
                    ArrayList array2 = PermissionUtils.parseList(log_list, CommentBean.class);
                    ApiResponse apiResponse4 = new ApiResponse(0);
                    apiResponse4.commentList = array2;
                    apiResponse4.setFunName("getComments");
                    apiClient3.notifyLoginResult(apiResponse4);
                    return;
                }
                ApiClient.reportFailure(apiClient3, apiResponse23);
                return;
            case 7:

                ApiClient.handleBeanResult(this.view, "publishComment", responseJson);
                return;
            case 8:

                ApiClient apiClient4 = this.view;
                ApiResponse2 apiResponse24 = ApiClient.parseResponse(apiClient4, responseJson);

                if (ApiClient.isSuccess(apiClient4, apiResponse24)) {
                    String parentObj = PermissionUtils.getJsonValue(responseJson, "data");
                    String feedbackList = PermissionUtils.getJsonValue(parentObj, "list");
                    // Feedback entries are parsed as FeedbackBean from data.list and set through
                    // setFeedbackList.
                    ArrayList array3 = PermissionUtils.parseList(feedbackList, FeedbackBean.class);
                    ApiResponse apiResponse5 = new ApiResponse(0);
                    apiResponse5.setFeedbackList(array3);
                    apiResponse5.setFunName("getFeedbackList");
                    apiClient4.notifyLoginResult(apiResponse5);
                    return;
                }
                ApiClient.reportFailure(apiClient4, apiResponse24);
                return;
            case 9:

                ApiClient apiClient5 = this.view;
                ApiResponse2 apiResponse25 = ApiClient.parseResponse(apiClient5, responseJson);
                if (ApiClient.isSuccess(apiClient5, apiResponse25)) {
                    String dataJson = PermissionUtils.getJsonValue(responseJson, "data");
                    String listJson = PermissionUtils.getJsonValue(dataJson, "list");
                    // AI roles are parsed as AiBean from data.list into roleList.
                    ArrayList array4 = PermissionUtils.parseList(listJson, AiBean.class);
                    ApiResponse apiResponse6 = new ApiResponse(0);
                    apiResponse6.roleList = array4;
                    apiResponse6.setFunName("getAiRoles");
                    apiClient5.notifyLoginResult(apiResponse6);
                    return;
                }
                ApiClient.reportFailure(apiClient5, apiResponse25);
                return;
            case 10:

                ApiClient apiClient6 = this.view;
                ApiResponse2 apiResponse26 = ApiClient.parseResponse(apiClient6, responseJson);

                if (ApiClient.isSuccess(apiClient6, apiResponse26)) {
                    String responseJson2 = PermissionUtils.getJsonValue(responseJson, "data");
                    String listJson2 = PermissionUtils.getJsonValue(responseJson2, "list");
                    // Categories are parsed as PresetBean from data.list into categoryList.
                    ArrayList array5 = PermissionUtils.parseList(listJson2, PresetBean.class);
                    ApiResponse apiResponse7 = new ApiResponse(0);
                    apiResponse7.categoryList = array5;
                    apiResponse7.setFunName("getCategories");
                    apiClient6.notifyLoginResult(apiResponse7);
                    return;
                }
                ApiClient.reportFailure(apiClient6, apiResponse26);
                return;
            case 11:

                ApiClient apiClient7 = this.view;
                ApiResponse2 apiResponse27 = ApiClient.parseResponse(apiClient7, responseJson);

                if (ApiClient.isSuccess(apiClient7, apiResponse27)) {
                    String jsonString = PermissionUtils.getJsonValue(responseJson, "data");
                    // Unlike the other list modes, "data" itself is the array here, as in
                    // {"data":[…]}, with no "list" level; the elements are parsed as DeviceBean
                    // and stored in gifts.
                    ArrayList array6 = PermissionUtils.parseList(jsonString, DeviceBean.class);
                    ApiResponse apiResponse8 = new ApiResponse(0);
                    apiResponse8.gifts = array6;
                    apiResponse8.setFunName("getGiftList");
                    apiClient7.notifyLoginResult(apiResponse8);
                    return;
                }
                ApiClient.reportFailure(apiClient7, apiResponse27);
                return;
            case 12:

                ApiClient apiClient8 = this.view;
                ApiResponse2 apiResponse28 = ApiClient.parseResponse(apiClient8, responseJson);
                if (ApiClient.isSuccess(apiClient8, apiResponse28)) {
                    // Success carries no payload; the view only learns that "sendToService"
                    // finished.
                    ApiResponse apiResponse9 = new ApiResponse(0);
                    apiResponse9.setFunName("sendToService");
                    apiClient8.notifyLoginResult(apiResponse9);
                    return;
                }
                ApiClient.reportFailure(apiClient8, apiResponse28);
                return;
            case 13:

                ApiClient apiClient9 = this.view;
                ApiResponse2 apiResponse29 = ApiClient.parseResponse(apiClient9, responseJson);
                if (ApiClient.isSuccess(apiClient9, apiResponse29)) {
                    // The IM signature is the string at data.sign, for example from
                    // {"data":{"sign":…}}.
                    String auth = PermissionUtils.getJsonValue(responseJson, "data");
                    String sign = PermissionUtils.getJsonValue(auth, "sign");
                    ApiResponse apiResponse10 = new ApiResponse(0);
                    apiResponse10.setImSign(sign);
                    apiResponse10.setFunName("getUserImSign");
                    apiClient9.notifyLoginResult(apiResponse10);
                    return;
                }
                ApiClient.reportFailure(apiClient9, apiResponse29);
                return;

            default:
                // Any unlisted mode treats the body as the friend user info result.
                ApiClient.handleBeanResult(this.view, "getFriendUserInfo", responseJson);
                return;
        }
    }
}
