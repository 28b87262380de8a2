/*
 * Click listener that carries up to three objects and dispatches on type. Type 0 opens the photo
 * viewer for a chat image. Type 1 forwards a comment image click to the adapter's listener. Any
 * other type passes an EditText's trimmed text to a ResultListener and closes the dialog. The
 * meaning of first, second and third depends on type, and a mismatch fails with a
 * ClassCastException.
 */
package app.chat.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoViewActivity;
import com.tencent.imsdk.v2.V2TIMImageElem;

import java.util.List;

import app.adapter.GoodsActionListener;
import app.adapter.MultiTypeAdapter;
import app.ui2.AppUtils;
import app.ui2.ResultListener;
import model.CommentBean;
import app.message.ChatMessage;
import app.message.MediaUrls;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public MultiActionClickListener(Object first, int type, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:

                ChatMessage msg = (ChatMessage) first;
                List<V2TIMImageElem.V2TIMImage> imageList = (List) second;
                String imagePath = (String) third;
                String imagePreviewPath = MediaUrls.getImagePath(msg);
                // The whole list is scanned, so when several entries match, the last one wins.
                // When none match, PhotoViewActivity.currentImage keeps whatever an earlier click
                // set.
                for (int i = 0; i < imageList.size(); i++) {
                    V2TIMImageElem.V2TIMImage currentImage = imageList.get(i);
                    // type 0 is the original image
                    if (currentImage.getType() == 0) {
                        PhotoViewActivity.currentImage = currentImage;
                    }
                }
                Intent intent = new Intent(GFApplication.instance, PhotoViewActivity.class);
                // The activity is started from the application context, which has no task of its
                // own, so FLAG_ACTIVITY_NEW_TASK is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("imagePath", imagePath);
                intent.putExtra("image_preview_path", msg.dataPath);
                intent.putExtra("is_origin_image", msg.isOriginImage);
                // A failure to start the viewer is turned into a toast instead of crashing the
                // click.
                try {
                    GFApplication.instance.startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                    AppUtils.showToast("无法打开图片");
                }
                break;
            case 1:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                ImageView imageView = (ImageView) second;
                CommentBean commentBean = (CommentBean) third;
                // The listener is read at click time, so one set on the adapter after binding is
                // still used.
                GoodsActionListener listener = (GoodsActionListener) multiTypeAdapter.mListener;
                if (listener != null) {
                    listener.onItemViewClick(imageView, commentBean);
                }
                break;
            default:
                EditText editText = (EditText) first;
                ResultListener resultListener = (ResultListener) second;
                Dialog dialog = (Dialog) third;
                // The result is delivered before the dialog is dismissed, and the text is trimmed,
                // so input made only of spaces arrives as an empty string.
                resultListener.onResult(editText.getText().toString().trim());
                dialog.dismiss();

        }
    }
}
