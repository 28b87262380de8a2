package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import util.StringUtils;

/**
 * Six slots shared by several holders: the goods row and points records view bindings (root
 * first, then the views by id), the sign-in reward dialog binding, the camera state machine (f the
 * camera view, d the current state, g and i the states it switches to, c the context) and the
 * codec settings (c the codec info, d the format, f the track format, g the surface, i the
 * crypto, j the callback).
 */
public final class a0_2 {
    public Object c;
    public Object d;
    public Object f;
    public Object g;
    public Object i;
    public Object j;

    public a0_2(Object c, Object d, Object f, Object g, Object i, Object j) {
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.i = i;
        this.j = j;
    }

    /**
     * Inflates the reward dialog: c the root, d the glow, f the icon, g the claim button, i the
     * points text and j the title.
     */
    public static a0_2 f(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_sign_success, null, false);
        int id = R.id.ivRewardGlow;
        ImageView glow = (ImageView) StringUtils.findChildViewById(id, root);
        if (glow != null) {
            id = R.id.ivRewardIcon;
            ImageView icon = (ImageView) StringUtils.findChildViewById(id, root);
            if (icon != null) {
                id = R.id.tvClaim;
                TextView claim = (TextView) StringUtils.findChildViewById(id, root);
                if (claim != null) {
                    id = R.id.tvPoints;
                    TextView points = (TextView) StringUtils.findChildViewById(id, root);
                    if (points != null) {
                        id = R.id.tvSuccess;
                        TextView title = (TextView) StringUtils.findChildViewById(id, root);
                        if (title != null) {
                            return new a0_2((FrameLayout) root, glow, icon, claim, points, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
