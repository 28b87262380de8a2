// Stand-in for the Tencent Cloud ASR SDK (com.tencent.cloud.qcloudasrsdk.filerecognize): answers from transcript files.
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

/** What to recognize and how. */
public class QCloudFlashRecognitionParams {
    private String engineModelType;
    private String path;
    private String voiceFormat;

    public static QCloudFlashRecognitionParams defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }

    public void setEngineModelType(String engineModelType) {
        this.engineModelType = engineModelType;
    }

    /** @param path the recorded file */
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }
}
