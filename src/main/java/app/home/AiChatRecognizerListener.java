/*
 * Connects voice recording to speech recognition for the AI chat screen. When recording ends,
 * onRecordFinished hands the file recorded by the shared AudioPlayer to the activity's flash
 * recognizer. The recognizer later calls recognizeResult with a JSON string, which is parsed into
 * an AsrResult, and the text of the first recognized item is sent as a chat message. If
 * recognition cannot be started, a toast is shown on the UI thread.
 */
package app.home;

import android.text.TextUtils;
import android.view.View;

import app.asr.AsrResult;
import app.ui2.AppUtils;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.google.gson.Gson;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizer;
import com.tencent.cloud.qcloudasrsdk.filerecognize.QCloudFlashRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import videocapture.AudioPlayer;
import videocapture.Callback2;

public final class AiChatRecognizerListener implements QCloudFlashRecognizerListener, Callback2 {
    public final AiChatActivity activity;

    public AiChatRecognizerListener(AiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordFinished(Boolean isSuccess) {
        /**录音结束*/
        boolean success = isSuccess;
        int DEFAULT_FLAG = AiChatActivity.DEFAULT_FLAG;
        AudioPlayer player = AudioPlayer.instance;
        /**是否有语音*/
        if (player.getDuration() > 0 && success && !TextUtils.isEmpty(player.filePath)) {
            String filePath = player.filePath;
            activity.lastTtsText = filePath;
            /**初始化语音参数*/
            QCloudFlashRecognitionParams params = (QCloudFlashRecognitionParams) QCloudFlashRecognitionParams.defaultRequestParams();
            params.setEngineModelType("16k_multi_lang");
            params.setPath(filePath);
            params.setVoiceFormat("m4a");
            try {/**开始调用语音*/
                activity.asrRecognizer.recognize(params);
            } catch (Exception exception) {
                String error = exception.getMessage();
                String failed = activity.getString(R.string.speech_recognition_fail);
                // Posted through runOnUiThread so the toast is shown from the main thread. When
                // the exception has no message, only the localized failure text appears.
                activity.runOnUiThread(() -> AppUtils.showToast(TextUtils.isEmpty(error) ? failed : failed + ": " + error));
            }
        }
    }

    @Override
    public void recognizeResult(QCloudFlashRecognizer recognizer, String result, Exception exception) {
        /**语音识别返回信息*/
        int DEFAULT_FLAG = AiChatActivity.DEFAULT_FLAG;
        // An empty result does nothing. Only the first item's text is sent, and only when items is
        // non-empty; the input panel is shown again and the sent-text view hidden before sending.
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            AsrResult asrResult = gson.fromJson(result, AsrResult.class);
            if (asrResult != null && asrResult.getItems() != null && !asrResult.getItems().isEmpty()) {
                activity.binding.inputPanel.setVisibility(View.VISIBLE);
                activity.binding.sentText.setVisibility(View.GONE);
                activity.sendMessage(asrResult.getItems().get(0).getText());
            }
        }
    }
}
