/*
 * Binds the chat toolbar layout amo_toolbar_chat: navigation buttons, a title, three action
 * buttons, and paired avatar and online-indicator views for the user and the transfer side.
 * inflate creates the view tree, optionally attaches it, and hands it to bind. bind checks each
 * required child in a fixed order and throws NullPointerException naming the first one missing,
 * then passes every result to the constructor. bind can also be called on a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvovik.heyo.R;

/**
 * 布局 {@code amo_toolbar_chat.xml} 的视图绑定。
 */
public final class ChatToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageButton iconGiftWall;

    /**
     * Image button looked up by ID iv_ppv; it is typed as ImageButton, so the layout element must
     * be an ImageButton or bind throws ClassCastException.
     */
    @NonNull
    public final ImageButton iconPpv;

    @NonNull
    public final ImageButton iconVoice;

    /** 与 {@link #root} 为同一视图。 */
    @NonNull
    public final ConstraintLayout userInfo;

    @NonNull
    public final ImageButton toolbarBack;

    @NonNull
    public final ImageButton toolbarMore;

    /**
     * An AppCompatTextView rather than a plain TextView; the cast in bind requires the layout
     * element to be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final ImageView transferAvatar;

    @NonNull
    public final ImageView userAvatar;

    /**
     * Typed as plain View: bind does not cast it, so the layout may use any view class for this
     * indicator.
     */
    @NonNull
    public final View transferOnlineView;

    @NonNull
    public final View userOnlineView;

    /**
     * Stores the views as given with no checks; bind verifies them before calling this.
     */
    public ChatToolbarBinding(@NonNull ConstraintLayout root, @NonNull ImageButton iconGiftWall,
                              @NonNull ImageButton iconPpv, @NonNull ImageButton iconVoice,
                              @NonNull ConstraintLayout userInfo, @NonNull ImageButton toolbarBack,
                              @NonNull ImageButton toolbarMore, @NonNull AppCompatTextView toolbarTitle,
                              @NonNull ImageView transferAvatar, @NonNull ImageView userAvatar,
                              @NonNull View transferOnlineView, @NonNull View userOnlineView) {
        this.root = root;
        this.iconGiftWall = iconGiftWall;
        this.iconPpv = iconPpv;
        this.iconVoice = iconVoice;
        this.userInfo = userInfo;
        this.toolbarBack = toolbarBack;
        this.toolbarMore = toolbarMore;
        this.toolbarTitle = toolbarTitle;
        this.transferAvatar = transferAvatar;
        this.userAvatar = userAvatar;
        this.transferOnlineView = transferOnlineView;
        this.userOnlineView = userOnlineView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ChatToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent gives the root no layout params from a container, so its layout_
        // attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatToolbarBinding bind(@NonNull View rootView) {
        // One int per lookup keeps each ID next to its own null check; the value only feeds the
        // lookup and the error message.
        int id, id2, id3, id4, id5, id7, id8, id9, id10, id11, id12;

        // The avatars container is required: if it is absent bind throws before any later lookup
        // runs, so its message is reported ahead of all others.
        id = R.id.cl_avatars;
        ConstraintLayout unusedAvatars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (unusedAvatars == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id2 = R.id.clUserInfo;
        ConstraintLayout userInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
        if (userInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }

        id3 = R.id.iv_gift_wall;
        ImageButton iconGiftWall = (ImageButton) ViewBindings.findChildViewById(rootView, id3);
        if (iconGiftWall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
        }

        id4 = R.id.iv_ppv;
        ImageButton iconPpv = (ImageButton) ViewBindings.findChildViewById(rootView, id4);
        if (iconPpv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
        }

        id5 = R.id.ivVoice;
        ImageButton iconVoice = (ImageButton) ViewBindings.findChildViewById(rootView, id5);
        if (iconVoice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
        }

        // The root cast happens midway, so a tree whose root is not a ConstraintLayout fails with
        // ClassCastException only after the first five children have been checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id7 = R.id.toolbar_back;
        ImageButton toolbarBack = (ImageButton) ViewBindings.findChildViewById(rootView, id7);
        if (toolbarBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
        }

        id8 = R.id.toolbarMore;
        ImageButton toolbarMore = (ImageButton) ViewBindings.findChildViewById(rootView, id8);
        if (toolbarMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
        }

        id9 = R.id.toolbar_title;
        // The title lookup casts to AppCompatTextView, so a plain TextView in the layout fails
        // with ClassCastException rather than the missing-view message.
        AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id9);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
        }

        id10 = R.id.transferAvatar;
        ImageView transferAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id10);
        if (transferAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10)));
        }

        id11 = R.id.userAvatar;
        ImageView userAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id11);
        if (userAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11)));
        }

        id12 = R.id.v_transfer_online;
        // No cast for the online indicators; any View found by this ID is accepted.
        View transferOnlineView = ViewBindings.findChildViewById(rootView, id12);
        if (transferOnlineView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id12)));
        }

        // A fresh local v holds the last ID; the pattern is unchanged.
        int v = R.id.v_user_online;
        View userOnlineView = ViewBindings.findChildViewById(rootView, v);
        if (userOnlineView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(v)));
        }

        // Arguments must follow the constructor's parameter order; swapping two same-typed ones,
        // such as transferAvatar and userAvatar, still compiles but binds each field to the other
        // view.
        return new ChatToolbarBinding(rootLayout, iconGiftWall, iconPpv, iconVoice, rootLayout, toolbarBack, toolbarMore, toolbarTitle, transferAvatar, userAvatar, transferOnlineView, userOnlineView);
    }

    @NonNull
    public static ChatToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached by the explicit addView below.
        View inflatedRoot = layoutInflater.inflate(R.layout.amo_toolbar_chat, parent, false);
        // attachToParent with a null parent throws NullPointerException. The view is added before
        // bind, so a missing child leaves it attached when the exception propagates.
        if (attachToParent) {
            parent.addView(inflatedRoot);
        }
        return bind(inflatedRoot);
    }
}
