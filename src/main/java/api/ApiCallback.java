/*
 * Retrofit callback that turns one response into a single call on a ResultListener through
 * HttpClient.deliverSuccess or HttpClient.deliverError. A 2xx body is read as text and passed on
 * as a success only when it contains a JSON "code" other than 10401 or 10402. Those two codes, and
 * an HTTP 401, lead to HttpClient.redirectToLogin unless GlobalFlags.inputEnabled stops it.
 * HttpClient.get builds this with mode 0 and post with mode 1, and both switch branches run the
 * same steps.
 */
package api;

import android.text.TextUtils;

import app.ui2.GlobalFlags;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback<ResponseBody> {
    /**
     * Selects the switch branch in both callbacks; case 0 and default hold identical code, so
     * every value behaves the same.
     */
    public final int mode;
    public final ResultListener listener;
    /**
     * When true, a 10401 or 10402 code redirects to login without first telling the listener;
     * HttpClient also uses the same flag to turn on request throttling.
     */
    public final boolean silent;

    public ApiCallback(ResultListener resultListener, String tag, boolean silent, int mode) {
        this.mode = mode;
        this.listener = resultListener;
        this.silent = silent;
    }

    /**
     * Builds a callback with no tag and silent false, so the listener always hears of a
     * session-ending code before the redirect.
     */
    public ApiCallback(ResultListener resultListener, int mode) {
        this(resultListener, null, false, mode);
    }

    /**
     * Transport failures such as timeouts or no connection arrive here; the listener gets the
     * throwable's message as its error.
     */
    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable th) {
        switch (this.mode)
        {
            case 0:
                if (th != null) {
                    th.getMessage();
                }
                // A null throwable becomes ""; deliverError would also turn a null message from
                // getMessage into "".
                String errorMsg = th != null ? th.getMessage() : "";
                HttpClient.deliverError(listener, errorMsg);
                return;

            default:
                if (th != null) {
                    th.getMessage();
                }
                String errorMsg2 = th != null ? th.getMessage() : "";
                HttpClient.deliverError(listener, errorMsg2);
                return;
        }
    }

    /**
     * At most one listener callback fires per response, and each path returns right after it.
     */
    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        switch (this.mode)
        {
            case 0:

                // isSuccessful covers HTTP 200 to 299; any other status skips this block and is
                // reported by its number below.
                if (response.isSuccessful()) {
                    try {
                        // A 2xx response with no body, for example a 204, is reported as error "".
                        if (response.body() == null) {
                            HttpClient.deliverError(listener, "");
                            return;
                        }

                        // string() reads and consumes the body stream, so it is read once here and
                        // reused; an IOException from it falls to the outer catch, and its message
                        // goes to the listener.
                        String responseBody = (response.body()).string();

                        try {
                            // The substring test only decides whether to parse. Valid JSON with no
                            // "code" text is reported as error "". optInt returns 0 when "code" is
                            // absent or not a number, so {"codex":1} parses and is passed on as a
                            // success.
                            if (!TextUtils.isEmpty(responseBody) && responseBody.contains("code")) {
                                JSONObject responseJson = new JSONObject(responseBody);
                                // Codes 10401 and 10402 end the login session
                                if (responseJson.optInt("code") == 10401 || responseJson.optInt("code") == 10402) {
                                    // While input is enabled the listener gets error "" and no
                                    // redirect happens; redirectToLogin makes the same check
                                    // again.
                                    if (GlobalFlags.inputEnabled) {
                                        HttpClient.deliverError(listener, "");
                                        return;
                                    }
                                    // A silent caller gets no error callback here, only the
                                    // redirect.
                                    if (!silent) {
                                        HttpClient.deliverError(listener, "");
                                    }
                                    HttpClient.redirectToLogin();
                                    return;
                                }
                                HttpClient.deliverSuccess(listener, responseBody);
                                return;
                            }
                            HttpClient.deliverError(listener, "");
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            HttpClient.deliverError(listener, "");
                            return;
                        }
                    } catch (Exception e) {
                        HttpClient.deliverError(listener, e.getMessage());
                        return;
                    }
                }
                // A 401 first clears the session through redirectToLogin, then still reports "401"
                // to the listener; a 500 reports just "500".
                if (response.code() == 401) {
                    HttpClient.redirectToLogin();
                }
                HttpClient.deliverError(listener, String.valueOf(response.code()));
                return;

            default:

                // Same steps as mode 0, used by post requests.
                if (response.isSuccessful()) {
                    try {
                        if (response.body() == null) {
                            HttpClient.deliverError(listener, "");
                            return;
                        }

                        String responseBody = (response.body()).string();

                        try {
                            if (!TextUtils.isEmpty(responseBody) && responseBody.contains("code")) {
                                JSONObject responseJson = new JSONObject(responseBody);
                                // Codes 10401 and 10402 end the login session
                                if (responseJson.optInt("code") == 10401 || responseJson.optInt("code") == 10402) {
                                    if (GlobalFlags.inputEnabled) {
                                        HttpClient.deliverError(listener, "");
                                        return;
                                    }
                                    if (!silent) {
                                        HttpClient.deliverError(listener, "");
                                    }
                                    HttpClient.redirectToLogin();
                                    return;
                                }
                                HttpClient.deliverSuccess(listener, responseBody);
                                return;
                            }
                            HttpClient.deliverError(listener, "");
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            HttpClient.deliverError(listener, "");
                            return;
                        }
                    } catch (Exception e) {
                        HttpClient.deliverError(listener, e.getMessage());
                        return;
                    }
                }
                if (response.code() == 401) {
                    HttpClient.redirectToLogin();
                }
                HttpClient.deliverError(listener, String.valueOf(response.code()));
                return;
        }
    }
}
