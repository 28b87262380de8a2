/*
 * Binds the comment-permission dialog layout: it inflates the layout and looks up its three option
 * rows, their check icons and the close button. The rows are also reachable by index through
 * option0 to option2.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dalmeto.grasfeel.R;

/**
 * Views of dialog_moment_comment_permission: the three options (everyone, friends, nobody) with
 * their check icons, and the close button. option0..2 are the same rows as optionEveryone,
 * optionFriends and optionNobody.
 */
public final class PermissionDialogBinding implements ViewBinding {
    public final View root;
    public final LinearLayout optionEveryone;
    public final LinearLayout optionFriends;
    public final LinearLayout optionNobody;
    public final LinearLayout option0;
    public final LinearLayout option1;
    public final LinearLayout option2;
    public final ImageView iconEveryone;
    public final ImageView iconFriends;
    public final ImageView iconNobody;
    public final View closeButton;

    private PermissionDialogBinding(View root) {
        this.root = root;
        this.optionEveryone = root.findViewById(R.id.rowEveryone);
        this.optionFriends = root.findViewById(R.id.rowFriends);
        this.optionNobody = root.findViewById(R.id.rowNobody);
        // The indexed fields refer to the same row objects, so a listener set through either name
        // acts on one view.
        this.option0 = optionEveryone;
        this.option1 = optionFriends;
        this.option2 = optionNobody;
        this.iconEveryone = root.findViewById(R.id.ivEveryone);
        this.iconFriends = root.findViewById(R.id.ivFriends);
        this.iconNobody = root.findViewById(R.id.ivNobody);
        this.closeButton = root.findViewById(R.id.ivClose);
    }

    public static PermissionDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller puts getRoot() into a dialog, and
        // the root's own layout params are not applied.
        return new PermissionDialogBinding(inflater.inflate(R.layout.dialog_moment_comment_permission, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
