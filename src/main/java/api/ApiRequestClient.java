package api;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

import app.message.ChatSession;
import app.ui2.Releasable;

/**
 * Three uses share this class:
 * <ul>
 * <li>the request client of the points screens: request() POSTs the parameters and hands the
 * reply, parsed as the given class, to the screen (view) through JsonResultListener;</li>
 * <li>the app-wide holder (getInstance()) of the IM storage and SDK configs, the chat session and
 * the user profile;</li>
 * <li>a permission callback that runs its task once the permissions are granted.</li>
 * </ul>
 */
public final class ApiRequestClient implements Releasable {
    private static ApiRequestClient instance;

    /**
     * The screen that gets the replies.
     */
    public Object view;

    /**
     * The screen as the callback of the replies; the screen sets it to null when it goes away.
     */
    public Object callback;

    public final Gson gson = new Gson();

    public Object config;
    public Object sdkConfig;
    public Object session = new ChatSession();
    public Object profile;

    public final int kind;
    public final Object task;

    public ApiRequestClient() {
        this(null, 0, null, false);
    }

    public ApiRequestClient(Object view) {
        this(view, 0, null, false);
    }

    public ApiRequestClient(Object target, int kind, Object task, boolean flag) {
        this.view = target;
        this.callback = target;
        this.kind = kind;
        this.task = task;
    }

    public static synchronized ApiRequestClient getInstance() {
        if (instance == null) {
            instance = new ApiRequestClient();
        }
        return instance;
    }

    /**
     * POSTs the parameters ("{}" when null) to the path; the reply is parsed as resultClass and
     * tagged with the function name before the view gets it.
     */
    public void request(String funName, String path, JSONObject params, Class resultClass) {
        ApiClient2.post(funName, path, params, new JsonResultListener(this, resultClass, funName), true);
    }

    /**
     * A JSON object with the one parameter.
     */
    public static JSONObject buildParams(String key, Object value) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static JSONObject params(String key, Object value) {
        return buildParams(key, value);
    }

    /**
     * The permissions were granted: runs the task.
     */
    @Override
    public void close() {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }

    @Override
    public void open() {
    }
}
