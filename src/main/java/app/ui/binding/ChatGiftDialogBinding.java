/*
 * Binds the chat gift dialog layout: an outer root, an inner content container, the recipient's
 * avatar and name, a loading indicator, a tab indicator, a pager and a send button, each held in a
 * final field. The inflate methods inflate the layout and resolve each required child in a fixed
 * order. If one is missing, they throw a NullPointerException naming that id. The tab indicator
 * and the pager are exposed side by side, so callers can link them after inflation.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.obvovik.heyo.R;

public final class ChatGiftDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The top-level view of the inflated layout, which is separate from giftContent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * An inner ConstraintLayout, found through the id gift_dialog_root rather than an id matching
     * this field's name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftContent;

    /**
     * A Fresco SimpleDraweeView, filled from the view with id imgAvatar.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;

    @NonNull
    public final android.widget.ImageView imgTop;

    /**
     * Filled from the view with id pb_loading.
     */
    @NonNull
    public final android.widget.ProgressBar loading;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * A QMUIButton, even though its id is tvSendGift.
     */
    @NonNull
    public final com.qmuiteam.qmui.layout.QMUIButton sendGiftButton;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the given views without checking them; the inflate methods are the path that ensures
     * they are non-null and belong to this layout.
     */
    public ChatGiftDialogBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout giftContent,
            @NonNull com.facebook.drawee.view.SimpleDraweeView avatar,
            @NonNull android.widget.ImageView imgTop,
            @NonNull android.widget.ProgressBar loading,
            @NonNull net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
            @NonNull android.widget.TextView tvName,
            @NonNull com.qmuiteam.qmui.layout.QMUIButton sendGiftButton,
            @NonNull androidx.viewpager.widget.ViewPager viewPager) {
        this.root = root;
        this.giftContent = giftContent;
        this.avatar = avatar;
        this.imgTop = imgTop;
        this.loading = loading;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
        this.sendGiftButton = sendGiftButton;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull android.view.View getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root stays detached and gets no parent layout params.
     */
    public static @NonNull ChatGiftDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ChatGiftDialogBinding inflate(
            @NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; if attachToParent is true, the root is added
        // below, so parent must be non-null then.
        android.view.View root = inflater.inflate(R.layout.chat_gift_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Before each lookup, id is set to the view being sought, so a break reports the first
        // missing view in this order.
        missingId:
        {
            // The search runs through the root's descendants and begins with the inner content
            // container.
            id = R.id.gift_dialog_root;
            androidx.constraintlayout.widget.ConstraintLayout giftContent = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.gift_dialog_root);
            if (giftContent != null) {
                id = R.id.imgAvatar;
                com.facebook.drawee.view.SimpleDraweeView avatar = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgAvatar);
                if (avatar != null) {
                    id = R.id.imgTop;
                    android.widget.ImageView imgTop = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgTop);
                    if (imgTop != null) {
                        id = R.id.pb_loading;
                        android.widget.ProgressBar loading = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.pb_loading);
                        if (loading != null) {
                            id = R.id.tab_layout;
                            net.lucode.hackware.magicindicator.MagicIndicator tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tab_layout);
                            if (tabLayout != null) {
                                id = R.id.tvName;
                                android.widget.TextView tvName = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvName);
                                if (tvName != null) {
                                    id = R.id.tvSendGift;
                                    com.qmuiteam.qmui.layout.QMUIButton sendGiftButton = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSendGift);
                                    if (sendGiftButton != null) {
                                        id = R.id.view_pager;
                                        androidx.viewpager.widget.ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.view_pager);
                                        if (viewPager != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top-level element must be of that type.
                                            return new ChatGiftDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) root, giftContent, avatar, imgTop, loading, tabLayout, tvName, sendGiftButton, viewPager);
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Example: if the avatar and imgTop are found but pb_loading is not, id holds
        // R.id.pb_loading, and the exception message ends with that view's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
