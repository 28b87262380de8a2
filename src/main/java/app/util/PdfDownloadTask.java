/*
 * Downloads a PDF off the main thread and hands it to PdfViewActivity. onPreExecute shows the
 * activity's progress bar. doInBackground fetches the first URL with OkHttp and writes it to a
 * file named by the activity's pdfFileName. onPostExecute hides the bar and loads the file only if
 * one was returned and it exists.
 */
package app.util;

import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.dalmeto.grasfeel.ui.mine.PdfViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PdfDownloadTask extends AsyncTask<String, Void, File> {
    public final PdfViewActivity activity;

    public PdfDownloadTask(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final File doInBackground(String... urls) {
        PdfViewActivity tHis = activity;
        String urlStr = urls[0];
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(urlStr).build();
        // The response is closed when this block ends. A failed status or a missing body skips the
        // save, and the method returns null.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                File storageDir = tHis.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (storageDir == null) {
                    storageDir = tHis.getCacheDir(); // 如果外部存储不可用，使用缓存目录
                }
                File pdfFile = new File(storageDir, tHis.pdfFileName);
                InputStream inputStream = response.body().byteStream();
                try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                    // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                } catch (IOException e) {
                    // The partial file is deleted and the error rethrown, so the outer catch logs
                    // it and null is returned instead of a truncated PDF.
                    pdfFile.delete();
                    throw e;
                }
                inputStream.close();
                return pdfFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(File pdfFile) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (pdfFile != null && pdfFile.exists()) {
            activity.loadPdf(pdfFile);
        }
    }
}
