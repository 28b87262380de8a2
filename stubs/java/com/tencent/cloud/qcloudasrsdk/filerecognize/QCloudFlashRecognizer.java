// Stand-in for the Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.filerecognize): answers from transcript files.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Recognizes a recorded file: the transcript is the text file beside it with the same name and the
 * extension .txt. The listener hears {"items":[{"text":...}]} on the main thread, or an error when
 * there is no transcript.
 */
public class QCloudFlashRecognizer {
    private QCloudFlashRecognizerListener callback;

    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }

    /** Answers the listener with the transcript beside params' file, or with an error. */
    public void recognize(QCloudFlashRecognitionParams params) throws Exception {
        String path = params.getPath();
        int dot = path.lastIndexOf('.');
        File transcript = new File((dot > path.lastIndexOf('/') ? path.substring(0, dot) : path) + ".txt");
        String result = null;
        Exception error = null;
        if (transcript.isFile()) {
            String text = new String(Files.readAllBytes(transcript.toPath()), StandardCharsets.UTF_8).trim();
            result = new JSONObject().put("items", new JSONArray().put(new JSONObject().put("text", text))).toString();
        } else {
            error = new FileNotFoundException("no transcript " + transcript);
        }
        QCloudFlashRecognizerListener listener = callback;
        if (listener != null) {
            String answer = result;
            Exception exception = error;
            new Handler(Looper.getMainLooper()).post(() -> listener.recognizeResult(this, answer, exception));
        }
    }
}
