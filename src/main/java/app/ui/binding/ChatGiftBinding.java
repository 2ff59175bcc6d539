/*
 * Binds the gift dialog layout dialog_chat_gift, holding its top view, an inner dialog container,
 * an avatar, a top image, the gift list and a send button. The three-argument inflate does all the
 * work inline: it inflates the tree, optionally adds it to a parent, then looks up six required
 * children by ID in a fixed order. A missing child throws NullPointerException naming its
 * resource, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.layout.QMUIButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * 布局 {@code dialog_chat_gift.xml}（礼物弹窗）的视图绑定。
 */
public final class ChatGiftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Found by ID beneath root, so it is a separate view from root rather than the top of the
     * tree.
     */
    @NonNull
    public final ConstraintLayout giftDialogRoot;
    /**
     * A Fresco image view, so the avatar is loaded by image URI rather than set as a drawable.
     */
    @NonNull
    public final SimpleDraweeView imgAvatar;
    @NonNull
    public final ImageView imgTop;
    @NonNull
    public final RecyclerView giftList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final QMUIButton sendGiftButton;

    /**
     * Stores the views as given with no checks; the three-argument inflate verifies them before
     * calling this.
     */
    public ChatGiftBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout giftDialogRoot,
                           @NonNull SimpleDraweeView imgAvatar, @NonNull ImageView imgTop,
                           @NonNull RecyclerView giftList, @NonNull TextView nameText,
                           @NonNull QMUIButton sendGiftButton) {
        this.root = root;
        this.giftDialogRoot = giftDialogRoot;
        this.imgAvatar = imgAvatar;
        this.imgTop = imgTop;
        this.giftList = giftList;
        this.nameText = nameText;
        this.sendGiftButton = sendGiftButton;
    }

    @Override @NonNull
    public View getRoot() { return root; }

    /** inflate 无 parent 委托。 */
    @NonNull
    public static ChatGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater builds no layout params for the root, so layout_
        // attributes on the layout's top element are dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatGiftBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment happens in the explicit addView on
        // the next line.
        View rootView = layoutInflater.inflate(R.layout.dialog_chat_gift, parent, false);
        // attachToParent with a null parent throws NullPointerException. The view is added before
        // any lookup, so if a child is missing it stays attached when the exception leaves.
        if (attachToParent) parent.addView(rootView);
        // i is overwritten before each lookup so the message names the ID that failed; with both
        // imgAvatar and imgTop absent, the error reports imgAvatar because it is checked first.
        int i = R.id.gift_dialog_root;
        ConstraintLayout giftDialogRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (giftDialogRoot == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        i = R.id.imgAvatar;
        SimpleDraweeView imgAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, i);
        if (imgAvatar == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        i = R.id.imgTop;
        ImageView imgTop = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imgTop == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        i = R.id.rvGiftList;
        // Adapter and layout manager are not set here; the list is bound empty.
        RecyclerView giftList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (giftList == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        i = R.id.tvName;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (nameText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        i = R.id.tvSendGift;
        QMUIButton sendGiftButton = (QMUIButton) ViewBindings.findChildViewById(rootView, i);
        if (sendGiftButton == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // The layout's top element must be a ConstraintLayout or this cast throws
        // ClassCastException.
        return new ChatGiftBinding((ConstraintLayout) rootView, giftDialogRoot, imgAvatar, imgTop, giftList, nameText, sendGiftButton);
    }
}
