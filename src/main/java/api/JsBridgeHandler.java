/*
 * Routes the outcome of one request, chosen by the integer type fixed at construction, back to the
 * owning ApiClient. In onSuccess2, some types hand the raw body and an operation name straight to
 * ApiClient.handleBeanResult. The others check the envelope with parseResponse and isSuccess, read
 * a payload from the "data" field through PermissionUtils, and pass an ApiResponse tagged with a
 * function name to notifyLoginResult, or call reportFailure when the check fails. onError2
 * forwards the error text to notifyError, and type 10 reads its JSON itself and acts only while
 * the client's listener is set.
 */
package api;

import com.dalmeto.grasfeel.bean.MomentBean;

import app.response.MomentListResponse;
import model.AiChatBean;
import model.ApiResponse;
import model.ApiResponse2;
import model.CashbackInfo;
import model.FansBean;
import model.ListItem2;
import model.UpdateInfo;
import util.PermissionUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class JsBridgeHandler implements ResultListener {

    public final ApiClient host;
    /**
     * Selects the branch in both callbacks: values 0 to 12 have their own cases, and any other
     * value takes the default branches.
     */
    public final int type;

    public JsBridgeHandler(ApiClient apiClient, int i) {
        this.type = i;
        this.host = apiClient;
    }

    @Override
    public final void onError2(String str) {
        switch (this.type) {
            case 0:
                this.host.notifyError(str);
                break;
            case 1:
                this.host.notifyError(str);
                break;
            case 2:
                this.host.notifyError(str);
                return;
            case 3:
                this.host.notifyError(str);
                return;
            case 4:
                this.host.notifyError(str);
                return;
            case 5:
                this.host.notifyError(str);
                return;
            case 6:
                this.host.notifyError(str);
                return;
            case 7:
                this.host.notifyError(str);
                return;
            case 8:
                this.host.notifyError(str);
                return;
            case 9:
                this.host.notifyError(str);
                return;
            case 10:
                final ApiClient apiClient = this.host;
                if (apiClient.listener != null) {
                    apiClient.notifyError(str);
                }
                break;
            case 11:
                this.host.notifyError(str);
                return;
            case 12:
                this.host.notifyError(str);
                return;
            default:
                this.host.notifyError(str);
                break;
        }
    }

    @Override
    public final void onSuccess2(String str) {
        // Types without a case, meaning any value outside 0 to 12, land here and are handled as
        // the delAccount result.
        switch (this.type) {
            default:
                ApiClient.handleBeanResult(this.host, "delAccount", str);
                return;
            case 7: {
                final ApiClient apiClient = this.host;
                // Success is judged on the parsed envelope, but the payload is then read again
                // from the raw string, as data.list, and parsed into FansBean items.
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    final ArrayList fansBeanList = PermissionUtils.parseList(PermissionUtils.getField(PermissionUtils.getField(str, "data"), "list"), FansBean.class);
                    final ApiResponse response = new ApiResponse(0);
                    response.items = fansBeanList;
                    response.setFunName("getFansList");
                    apiClient.notifyLoginResult(response);
                    return;
                }
                // A failed envelope goes to reportFailure instead of notifyLoginResult, so each
                // response reaches one of the two.
                ApiClient.reportFailure(apiClient, result);
                return;
            }
            case 6:
                ApiClient.handleBeanResult(this.host, "getUserInfo", str);
                return;
            case 8: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    final String data = PermissionUtils.getField(str, "data");
                    final ApiResponse response = new ApiResponse(0);
                    // The image address is taken from the url field nested inside data.
                    response.setImageUrl(PermissionUtils.getField(data, "url"));
                    response.setFunName("uploadImg");
                    apiClient.notifyLoginResult(response);
                    return;
                }
                ApiClient.reportFailure(apiClient, result);
                return;
            }
            case 5:
                ApiClient.handleBeanResult(this.host, "reportUser", str);
                return;

            case 9: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    // Here the whole data object, not a nested list, is parsed into a single
                    // AiChatBean.
                    final AiChatBean aiChatBean = (AiChatBean) PermissionUtils.parseObject(PermissionUtils.getField(str, "data"), AiChatBean.class);
                    final ApiResponse response = new ApiResponse(0);
                    response.chatBean = aiChatBean;
                    response.setFunName("sendAiChat");
                    apiClient.notifyLoginResult(response);
                    return;
                } else {
                    ApiClient.reportFailure(apiClient, result);
                    return;
                }
            }
            case 10: {
                final ApiClient apiClient = this.host;
                // Without a listener the response is dropped before any parsing is done.
                if (apiClient.listener == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(str);
                    // A missing or non-numeric code defaults to -1, which counts as failure, and
                    // both 10000 and 0 count as success. For example, {"code":0,"data":null} still
                    // yields a getUpdate response, with a null updateInfo.
                    final int optInt = json.optInt("code", -1);
                    if (optInt == 10000 || optInt == 0) {
                        final JSONObject data = json.optJSONObject("data");
                        UpdateInfo updateInfo = null;
                        // When data is absent or not an object, updateInfo stays null but the
                        // response is still delivered.
                        if (data == null) {
                            updateInfo = null;
                        } else {
                            updateInfo = (UpdateInfo) PermissionUtils.parseObject(data.toString(), UpdateInfo.class);
                        }
                        final ApiResponse response = new ApiResponse(0);
                        response.updateInfo = updateInfo;
                        response.setFunName("getUpdate");
                        apiClient.notifyLoginResult(response);
                        return;
                    }
                    // The error text prefers message and falls back to msg. When neither key is
                    // present it is an empty string, which is optString's default.
                    apiClient.notifyError(json.optString("message", json.optString("msg")));
                } catch (Exception e) {
                    apiClient.notifyError(e.getMessage());
                }
                return;
            }
            case 11: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    // The cashback payload sits one level deeper, at data.data.
                    final CashbackInfo cashbackInfo = (CashbackInfo) PermissionUtils.parseObject(PermissionUtils.getField(PermissionUtils.getField(str, "data"), "data"), CashbackInfo.class);
                    final ApiResponse response = new ApiResponse(0);
                    response.cashback = cashbackInfo;
                    response.setFunName("checkCashback");
                    apiClient.notifyLoginResult(response);
                    return;
                } else {
                    ApiClient.reportFailure(apiClient, result);
                    return;
                }
            }
            case 12: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    final ApiResponse response = new ApiResponse(0);
                    // behaviorUpload carries no payload, so only the success itself is reported.
                    response.setFunName("behaviorUpload");
                    apiClient.notifyLoginResult(response);
                    return;
                } else {
                    ApiClient.reportFailure(apiClient, result);
                    return;
                }
            }
            case 0: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    // These items go into dataList rather than items, unlike the fans list in type
                    // 7.
                    final ArrayList listItem2List = PermissionUtils.parseList(PermissionUtils.getField(PermissionUtils.getField(str, "data"), "list"), ListItem2.class);
                    final ApiResponse response = new ApiResponse(0);
                    response.dataList = listItem2List;
                    response.setFunName("getShareMsg");
                    apiClient.notifyLoginResult(response);
                    return;
                } else {
                    ApiClient.reportFailure(apiClient, result);
                    return;
                }
            }

            case 2:
                ApiClient.handleBeanResult(this.host, "followUser", str);
                return;

            case 3:
                ApiClient.handleBeanResult(this.host, "momentsLike", str);
                return;

            case 4: {
                final ApiClient apiClient = this.host;
                final ApiResponse2 result = ApiClient.parseResponse(apiClient, str);
                if (ApiClient.isSuccess(apiClient, result)) {
                    final ArrayList momentBeanList = PermissionUtils.parseList(PermissionUtils.getField(PermissionUtils.getField(str, "data"), "list"), MomentBean.class);
                    final MomentListResponse response = new MomentListResponse();
                    // One list object is assigned to both moments and dataList, so a change
                    // through either field shows in the other.
                    response.moments = response.dataList = momentBeanList;
                    response.setFunName("getMoments");
                    apiClient.notifyLoginResult(response);
                    return;
                } else {
                    ApiClient.reportFailure(apiClient, result);
                    return;
                }
            }
            case 1:
                ApiClient.handleBeanResult(this.host, "addFeedback", str);
                // This case uses break rather than return, with the same effect, since nothing
                // follows the switch.
                break;

        }
    }
}
