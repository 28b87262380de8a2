package network;

import okhttp3.OkHttpClient;

/**
 * Installs the OkHttp client the uploads run on.
 */
public final class HttpClientHolder {
    private HttpClientHolder() {
    }

    public static void setClient(OkHttpClient client) {
        ApiClient.getInstance(client);
    }
}
