/*
 * Base view for the chat input bar. Each constructor inflates the input layout into the view
 * itself and looks up its buttons and panels. It then lets the subclass finish setup through
 * initSubViews, and shows or hides the voice controls by the stored "isKf" flag. Finally it wires
 * the camera, photo and voice panels to click listeners, and camera and photo taps come back to
 * the subclass through onCameraClick and onPhotoClick.
 */
package chat.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.MenuClickListener;
import app.chat.ChatConversation;
import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;

import java.util.ArrayList;

public abstract class ChatInputView extends LinearLayout {
    /**
     * Static, so every instance shares it and setTAG changes it for all of them.
     */
    public static String TAG = "j";
    public ImageView faceBtn;
    public final ArrayList faceEntities;
    public ImageView moreBtn;
    public LinearLayout moreLayout;
    public View moreGroups;
    public RelativeLayout cameraLayout;
    public RelativeLayout photoLayout;
    public TIMMentionEditText messageInput;
    public AppCompatActivity activity;
    public ImageView sendBtn;
    public ChatConversation listener;
    public Button voiceInputBtn;
    public RelativeLayout voiceLayout;
    public ImageView voiceInputSwitch;

    public static String getTAG() {
        return TAG;
    }

    public static void setTAG(String str) {
        TAG = str;
    }

    /**
     * Called from initViews, which every constructor runs, so it executes before any subclass
     * constructor body or field initializer; the base view fields looked up above are already set
     * when it runs.
     */
    public abstract void initSubViews();

    public final void initViews() {
        // The context must be an AppCompatActivity or this cast throws; only a null context skips
        // the whole setup and leaves every view field null.
        AppCompatActivity obj = (AppCompatActivity) getContext();
        this.activity = obj;
        if (obj != null) {
            View.inflate(obj, R.layout.chat_input_layout, this);
            this.moreLayout = (LinearLayout) findViewById(R.id.llMore);
            this.cameraLayout = (RelativeLayout) findViewById(R.id.rlCamera);
            this.photoLayout = (RelativeLayout) findViewById(R.id.rlPhoto);
            this.voiceLayout = (RelativeLayout) findViewById(R.id.rlVoice);
            // With "isKf" true the voice panel becomes INVISIBLE and keeps its space in the row,
            // while the voice switch further down becomes GONE and frees its space.
            if (!AppUtils.getBoolean("isKf")) {
                this.voiceLayout.setVisibility(View.VISIBLE);
            } else {
                this.voiceLayout.setVisibility(View.INVISIBLE);
            }
            this.moreGroups = findViewById(R.id.more_groups);
            this.voiceInputBtn = (Button) findViewById(R.id.chat_voice_input);
            this.voiceInputSwitch = (ImageView) findViewById(R.id.voice_input_switch);
            this.faceBtn = (ImageView) findViewById(R.id.face_btn);
            this.moreBtn = (ImageView) findViewById(R.id.more_btn);
            this.sendBtn = (ImageView) findViewById(R.id.send_btn);
            this.messageInput = (TIMMentionEditText) findViewById(R.id.chat_message_input);
            initSubViews();
            if (!AppUtils.getBoolean("isKf")) {
                this.voiceInputSwitch.setVisibility(View.VISIBLE);
            } else {
                this.voiceInputSwitch.setVisibility(View.GONE);
            }
            // InputClickListener sends index 0 to onCameraClick and index 1 to onPhotoClick.
            this.cameraLayout.setOnClickListener(new InputClickListener(this, 0));
            this.photoLayout.setOnClickListener(new InputClickListener(this, 1));
            this.voiceLayout.setOnClickListener(new MenuClickListener(3));
        }
    }

    public ChatInputView(Context context) {
        super(context);
        new ArrayList();
        // The same list setup runs in each of the three constructors, before initViews.
        this.faceEntities = new ArrayList();
        initViews();
    }

    public ChatInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new ArrayList();
        this.faceEntities = new ArrayList();
        initViews();
    }

    public ChatInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        new ArrayList();
        this.faceEntities = new ArrayList();
        initViews();
    }

    public abstract void onCameraClick();

    public abstract void onPhotoClick();
}
