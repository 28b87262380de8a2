/*
 * Receives the result of an IM SDK download started for a PhotoViewActivity. Failures and progress
 * updates change nothing; success passes this callback and the url to a t_2 task run on the
 * activity's UI thread.
 */
package photoview;

import androidx.appcompat.app.t_2;

import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

public final class DownloadCallback implements V2TIMDownloadCallback {
  public final PhotoViewActivity activity;
  public final String url;

  public DownloadCallback(PhotoViewActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onError(int code, String desc) {
  }

  @Override
  public void onProgress(V2TIMElem.V2ProgressInfo progress) {
    progress.getTotalSize();
    progress.getCurrentSize();
  }

  @Override
  public void onSuccess() {
    activity.runOnUiThread(new t_2(17, this, url));
  }
}
