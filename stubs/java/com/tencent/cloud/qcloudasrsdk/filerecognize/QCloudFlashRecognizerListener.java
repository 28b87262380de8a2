// Stand-in for the Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.filerecognize): answers from transcript files.
package com.tencent.cloud.qcloudasrsdk.filerecognize;

/** Hears the outcome of a recognition. */
public interface QCloudFlashRecognizerListener {
    /**
     * @param recognizer the recognizer
     * @param result     the result JSON, or null on error
     * @param exception  the error, or null
     */
    void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception exception);
}
