/*
 * Inflates the commitment detail dialog layout and returns a holder whose fields are the root
 * FrameLayout and two close icons, imgClose and imgCloseR. The three-argument inflate creates the
 * tree and optionally attaches it to parent. It then checks ten IDs in a fixed order: a background
 * image, the two close icons, and seven text views for title, contact information, couple nickname
 * and voice card with their descriptions. The first ID that cannot be found throws
 * NullPointerException with its resource name. Otherwise the root is cast to FrameLayout and
 * wrapped with the two icons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvovik.heyo.R;

public final class DialogCommitmentDetailBinding implements ViewBinding {
    @NonNull public final FrameLayout root;

    /**
     * Both close icons are separate views with their own IDs, so a click listener set on one does
     * not cover the other.
     */
    public final @NonNull ImageView imgClose;
    public final @NonNull ImageView imgCloseR;

    public DialogCommitmentDetailBinding(@NonNull FrameLayout root,
                                         @NonNull ImageView imgClose,
                                         @NonNull ImageView imgCloseR) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgCloseR = imgCloseR;
    }

    @NonNull @Override public final View getRoot() { return root; }

    /**
     * Forwards with a null parent and false, giving a detached root without container layout
     * params.
     */
    public static @NonNull DialogCommitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull DialogCommitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Passing parent but attachToRoot false lets the inflater size the root with parent's
        // layout params without adding it yet.
        View root = inflater.inflate(R.layout.dialog_commitment_detail, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is invoked on
        // it.
        if (attachToParent) parent.addView(root);
        int id;

        // The lookups run in this order, so when several views are absent, the exception names
        // imgBg first.
        id = R.id.imgBg;
        ImageView imgBg = ViewBindings.findChildViewById(root, id);
        if (imgBg == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.imgClose;
        ImageView imgClose = ViewBindings.findChildViewById(root, id);
        if (imgClose == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.imgCloseR;
        ImageView imgCloseR = ViewBindings.findChildViewById(root, id);
        if (imgCloseR == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // Each of the seven text views must be present for inflation to succeed, even though the
        // constructor receives only the two icons.
        id = R.id.tvContactInformation;
        TextView tvContactInformation = ViewBindings.findChildViewById(root, id);
        if (tvContactInformation == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvContactInformationDesc;
        TextView tvContactInformationDesc = ViewBindings.findChildViewById(root, id);
        if (tvContactInformationDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvCoupleNickname;
        TextView tvCoupleNickname = ViewBindings.findChildViewById(root, id);
        if (tvCoupleNickname == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvCoupleNicknameDesc;
        TextView tvCoupleNicknameDesc = ViewBindings.findChildViewById(root, id);
        if (tvCoupleNicknameDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvVoiceCard;
        TextView tvVoiceCard = ViewBindings.findChildViewById(root, id);
        if (tvVoiceCard == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        id = R.id.tvVoiceCardDesc;
        TextView tvVoiceCardDesc = ViewBindings.findChildViewById(root, id);
        if (tvVoiceCardDesc == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

        // The layout's root element must be a FrameLayout; any other type throws
        // ClassCastException at this cast.
        return new DialogCommitmentDetailBinding((FrameLayout) root,
                imgClose, imgCloseR);
    }
}
