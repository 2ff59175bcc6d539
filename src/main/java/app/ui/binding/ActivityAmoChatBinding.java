/*
 * Maps the activity_amo_chat layout to typed fields so callers reach its views without their own
 * ID lookups. The three-argument inflate inflates the layout and may add it to a parent. It then
 * searches for each required child by ID, always in the same order, through nested null checks.
 * The first search that returns null records that ID, leaves a labeled block and throws a
 * NullPointerException naming the resource, so a caller gets either a complete binding or an
 * exception. Some IDs are only tested for presence, and several included layouts are wrapped in
 * their own binding objects before the constructor receives everything.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.obvovik.app.view.StatusBarHeightView;
import com.obvovik.app.widget.IntimacyBubbleView;
import com.obvovik.app.widget.audio.AmoRecordView;
import binding.ChatOnboardingTopBarBinding;
import com.obvovik.heyo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.chat.binding.IncludeChatRoundsProgressViewBinding;

/**
 * Holds typed references to the views of the activity_amo_chat layout. Every field is set once in
 * the constructor and never reassigned. Instances come from inflate, which checks that each
 * referenced view exists first.
 */
public final class ActivityAmoChatBinding implements ViewBinding {

    /**
     * Root of the inflated layout. inflate casts it to FrameLayout, so the layout's top-level
     * element must be a FrameLayout or inflate throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * First view searched in inflate, under bottom_layout, and cast to ConstraintLayout. When it
     * is absent the error names bottom_layout, however many other views are also absent, because
     * every later search is nested inside its check.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Found under the camera ID and cast to ImageButton. The layout element must be an ImageButton
     * or a subclass. A plain ImageView there throws ClassCastException before the null test, not
     * the missing-view error.
     */
    @NonNull
    public final ImageButton camera;

    /**
     * Declared with a panel class from an imported widget library. inflate casts the
     * chat_bottom_emoji_layout view to that class before testing for null, so the element must be
     * that class or a subclass.
     */
    @NonNull
    public final KPSwitchFSPanelLinearLayout chatBottomEmojiLayout;

    /**
     * Nested binding built from the included chat_media_emoji_layout view, not a plain view.
     */
    @NonNull
    public final ChatEmojiBinding chatMediaEmojiLayout;

    /**
     * Wraps the included chat_media_tease_layout. That view must itself be a RecyclerView because
     * it is cast before wrapping.
     */
    @NonNull
    public final ChatTeaseBinding chatMediaTeaseLayout;

    /**
     * ConstraintLayout under clMatch. Its search runs only after both included media layouts have
     * been found and wrapped, so a missing clMatch is reported only when chat_media_emoji_layout
     * and chat_media_tease_layout are present.
     */
    @NonNull
    public final ConstraintLayout clMatch;

    /**
     * ConstraintLayout under clNotification. It is separate from llNotification and
     * tvNotification, which come from other IDs found much later, so each of the three can be
     * missing on its own and is reported under its own name.
     */
    @NonNull
    public final ConstraintLayout clNotification;

    /**
     * The last of the three ConstraintLayout fields. A miss on clReceiveGift is reported only when
     * clMatch and clNotification were both found, since their checks enclose this one.
     */
    @NonNull
    public final ConstraintLayout clReceiveGift;

    /**
     * Cast to AppCompatEditText. Whatever view is inflated for edit_text must be that class or a
     * subclass, or the cast throws ClassCastException before the missing-view path can run.
     */
    @NonNull
    public final AppCompatEditText editText;

    /**
     * ImageView under the emoji ID. Any ImageView subclass, ImageButton included, passes the cast,
     * so the element's class can vary within that family without touching this binding.
     */
    @NonNull
    public final ImageView emoji;

    /**
     * Held as a plain View with no cast. Any view class under guideView is accepted, and only its
     * absence makes inflate fail.
     */
    @NonNull
    public final View guideView;

    /**
     * Filled from R.id.ib_privacy_media_entry, a name that differs from this field's name. When
     * changing this view, search the layout for ib_privacy_media_entry. That ID name is also what
     * a missing-view message shows.
     */
    @NonNull
    public final ImageButton ibSelroViaEntry;

    /**
     * ImageView under imgCloseNotificationTip. The binding only keeps the reference and sets no
     * listener or visibility on it.
     */
    @NonNull
    public final ImageView imgCloseNotificationTip;

    /**
     * Declared as ImageButton, which extends ImageView. Callers may pass it wherever an ImageView
     * is expected, but the layout element itself must be an ImageButton or a subclass.
     */
    @NonNull
    public final ImageButton imgGift;

    /**
     * ImageView under imgGiftTipDot. Its search comes just before the imgMatchBg check, which is
     * required but has no field, so a layout without imgMatchBg still fails after this view is
     * found.
     */
    @NonNull
    public final ImageView imgGiftTipDot;

    /**
     * ImageView under imgRecordVoice. It is separate from recordView, an AmoRecordView that is
     * searched much later under its own ID.
     */
    @NonNull
    public final ImageView imgRecordVoice;

    /**
     * ImageView under imgRefreshQuickStatements. It is separate from ivQuickReplyRefreshTypeAll,
     * which has its own ID and is searched after the intimacy views.
     */
    @NonNull
    public final ImageView imgRefreshQuickStatements;

    /**
     * Typed as SimpleDraweeView from an imported image library. The imgSenderAvatar element must
     * be that class or a subclass, because a plain ImageView there fails the cast.
     */
    @NonNull
    public final SimpleDraweeView imgSenderAvatar;

    /**
     * Cast to TextView, so the element under imgVoiceTip must be a TextView or a subclass. An
     * ImageView there throws ClassCastException.
     */
    @NonNull
    public final TextView imgVoiceTip;

    /**
     * Nested binding that IncludeChatOnboardingRoundsBinding.bind builds from the
     * include_chat_onboarding_rounds view. Whatever views that bind call needs are checked during
     * inflate, right after this view is found, and before the top bar is searched.
     */
    @NonNull
    public final IncludeChatOnboardingRoundsBinding includeChatOnboardingRounds;

    /**
     * Wraps the included top bar. Its root must be a LinearLayout because it is cast before
     * wrapping.
     */
    @NonNull
    public final ChatOnboardingTopBarBinding includeChatOnboardingTopBar;

    /**
     * Nested binding that bind builds from include_chat_rounds_progress_view. Its class is
     * imported from another package than the other nested bindings, so changes to that included
     * layout are made there.
     */
    @NonNull
    public final IncludeChatRoundsProgressViewBinding includeChatRoundsProgressView;

    /**
     * Custom view class under intimacy_bubble_view. Its search follows the three include bindings,
     * so it is reached only after all three were built without throwing.
     */
    @NonNull
    public final IntimacyBubbleView intimacyBubbleView;

    /**
     * ImageView under ivQuickReplyRefreshTypeAll. It is searched right after the
     * intimacy_rules_layout presence check, which keeps no field.
     */
    @NonNull
    public final ImageView ivQuickReplyRefreshTypeAll;

    /**
     * LinearLayout under linQuickAndNextMessage. The cast needs a LinearLayout or a subclass, so
     * changing the element to another container also means changing this field's type, the
     * constructor parameter and the cast in inflate.
     */
    @NonNull
    public final LinearLayout linQuickAndNextMessage;

    /**
     * LinearLayout from R.id.ll_notification. A failure message shows the underscored ID name, not
     * this field's name.
     */
    @NonNull
    public final LinearLayout llNotification;

    /**
     * SimpleDraweeView under matchAvatar. It is searched after the ll_quick_statements presence
     * check, which keeps no field, so that check can fail before this one runs.
     */
    @NonNull
    public final SimpleDraweeView matchAvatar;

    /**
     * RecyclerView from R.id.message_recyclerview. The binding only holds it and sets no adapter
     * or layout manager.
     */
    @NonNull
    public final RecyclerView messageRecyclerview;

    /**
     * Nested QuickReplyListBinding that bind builds from the quickStatement view. It is not a list
     * view itself; rvQuickStatements is a separate RecyclerView under its own ID.
     */
    @NonNull
    public final QuickReplyListBinding quickStatement;

    /**
     * Custom AmoRecordView under recordView. The cast means the element must be that class or a
     * subclass. Its check comes right after the quickStatement binding is built.
     */
    @NonNull
    public final AmoRecordView recordView;

    /**
     * RecyclerView under rvQuickStatements, searched after the right_barrier presence check.
     */
    @NonNull
    public final RecyclerView rvQuickStatements;

    /**
     * ImageButton from R.id.send_button. A miss is reported under the name send_button.
     */
    @NonNull
    public final ImageButton sendButton;

    /**
     * Animation view from an imported library, found under svga_animation_view. It is one of two
     * animation views in this binding; the other is vapAnimationView, the very last search.
     */
    @NonNull
    public final SVGAImageView svgaAnimationView;

    /**
     * SwipeRefreshLayout under swipe_refresh_layout. The binding attaches no refresh listener and
     * sets no refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds a ChatToolbarBinding that bind builds from the toolbar view, so this field is a
     * binding object rather than a view.
     */
    @NonNull
    public final ChatToolbarBinding toolbar;

    /**
     * TextView under tvEnable, the first of a run of TextView searches that ends with tvReceive.
     */
    @NonNull
    public final TextView tvEnable;

    /**
     * TextView under tvGiftExpireTime. It is checked only after tvEnable was found, because its
     * test is nested inside tvEnable's.
     */
    @NonNull
    public final TextView tvGiftExpireTime;

    @NonNull
    public final TextView tvGiftTip;

    /**
     * TextView from R.id.tv_gift_wall_tips. Errors show that underscored ID name.
     */
    @NonNull
    public final TextView tvGiftWallTips;

    /**
     * TextView under tvMatch. It is separate from tvMatchTime, which comes from the next search in
     * order.
     */
    @NonNull
    public final TextView tvMatch;

    @NonNull
    public final TextView tvMatchTime;

    /**
     * TextView from R.id.tv_new_message_display. A miss reports that ID name.
     */
    @NonNull
    public final TextView tvNewMessageDisplay;

    /**
     * TextView from R.id.tv_notification, the third notification-related view with its own ID
     * besides clNotification and llNotification.
     */
    @NonNull
    public final TextView tvNotification;

    @NonNull
    public final TextView tvQuickReply;

    /**
     * TextView under tvReceive. After it come the tvSendGift and tv_small_title checks, which keep
     * no fields.
     */
    @NonNull
    public final TextView tvReceive;

    /**
     * Plain View with no cast. Any view class under vLine passes, and only its absence fails.
     */
    @NonNull
    public final View vLine;

    /**
     * Filled from R.id.v_privacy_media_dot, which differs from the field name. It is kept as a
     * plain View with no cast, so only absence fails it.
     */
    @NonNull
    public final View vSelroViaDot;

    /**
     * Animation view from an imported library under vap_animation_view. This is the last search in
     * inflate, so if it is missing, every other view was already found.
     */
    @NonNull
    public final AnimView vapAnimationView;

    public ActivityAmoChatBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout bottomLayout,
                      @NonNull ImageButton camera, @NonNull KPSwitchFSPanelLinearLayout chatBottomEmojiLayout,
                      @NonNull ChatEmojiBinding chatMediaEmojiLayout,
                      @NonNull ChatTeaseBinding chatMediaTeaseLayout,
                      @NonNull ConstraintLayout clMatch, @NonNull ConstraintLayout clNotification,
                      @NonNull ConstraintLayout clReceiveGift, @NonNull AppCompatEditText editText,
                      @NonNull ImageView emoji, @NonNull View guideView, @NonNull ImageButton ibSelroViaEntry,
                      @NonNull ImageView imgCloseNotificationTip, @NonNull ImageButton imgGift,
                      @NonNull ImageView imgGiftTipDot, @NonNull ImageView imgRecordVoice,
                      @NonNull ImageView imgRefreshQuickStatements, @NonNull SimpleDraweeView imgSenderAvatar,
                      @NonNull TextView imgVoiceTip,
                      @NonNull IncludeChatOnboardingRoundsBinding includeChatOnboardingRounds,
                      @NonNull ChatOnboardingTopBarBinding includeChatOnboardingTopBar,
                      @NonNull IncludeChatRoundsProgressViewBinding includeChatRoundsProgressView,
                      @NonNull IntimacyBubbleView intimacyBubbleView, @NonNull ImageView ivQuickReplyRefreshTypeAll,
                      @NonNull LinearLayout linQuickAndNextMessage, @NonNull LinearLayout llNotification,
                      @NonNull SimpleDraweeView matchAvatar, @NonNull RecyclerView messageRecyclerview,
                      @NonNull QuickReplyListBinding quickStatement, @NonNull AmoRecordView recordView,
                      @NonNull RecyclerView rvQuickStatements, @NonNull ImageButton sendButton,
                      @NonNull SVGAImageView svgaAnimationView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                      @NonNull ChatToolbarBinding toolbar, @NonNull TextView tvEnable,
                      @NonNull TextView tvGiftExpireTime, @NonNull TextView tvGiftTip, @NonNull TextView tvGiftWallTips,
                      @NonNull TextView tvMatch, @NonNull TextView tvMatchTime, @NonNull TextView tvNewMessageDisplay,
                      @NonNull TextView tvNotification, @NonNull TextView tvQuickReply, @NonNull TextView tvReceive,
                      @NonNull View vLine, @NonNull View vSelroViaDot, @NonNull AnimView vapAnimationView) {
        // Assignments follow the constructor's parameter order, which the argument list in inflate
        // matches. Many parameters share a type, such as the long TextView run, so swapping two
        // arguments still compiles but silently binds the wrong views.
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.camera = camera;
        this.chatBottomEmojiLayout = chatBottomEmojiLayout;
        // Stores the nested binding, not the included view. That view is reachable only through
        // this object.
        this.chatMediaEmojiLayout = chatMediaEmojiLayout;
        // The tease wrapper arrives already built by its constructor in inflate, not through a
        // bind call.
        this.chatMediaTeaseLayout = chatMediaTeaseLayout;
        this.clMatch = clMatch;
        this.clNotification = clNotification;
        this.clReceiveGift = clReceiveGift;
        this.editText = editText;
        this.emoji = emoji;
        this.guideView = guideView;
        this.ibSelroViaEntry = ibSelroViaEntry;
        this.imgCloseNotificationTip = imgCloseNotificationTip;
        this.imgGift = imgGift;
        this.imgGiftTipDot = imgGiftTipDot;
        this.imgRecordVoice = imgRecordVoice;
        this.imgRefreshQuickStatements = imgRefreshQuickStatements;
        this.imgSenderAvatar = imgSenderAvatar;
        this.imgVoiceTip = imgVoiceTip;
        this.includeChatOnboardingRounds = includeChatOnboardingRounds;
        // Like the tease wrapper, the top-bar wrapper comes from a direct constructor call in
        // inflate, while the neighbouring include bindings come from bind.
        this.includeChatOnboardingTopBar = includeChatOnboardingTopBar;
        this.includeChatRoundsProgressView = includeChatRoundsProgressView;
        this.intimacyBubbleView = intimacyBubbleView;
        this.ivQuickReplyRefreshTypeAll = ivQuickReplyRefreshTypeAll;
        this.linQuickAndNextMessage = linQuickAndNextMessage;
        this.llNotification = llNotification;
        this.matchAvatar = matchAvatar;
        this.messageRecyclerview = messageRecyclerview;
        // Another nested binding: quickStatement holds the result of QuickReplyListBinding.bind,
        // not a view.
        this.quickStatement = quickStatement;
        this.recordView = recordView;
        this.rvQuickStatements = rvQuickStatements;
        this.sendButton = sendButton;
        this.svgaAnimationView = svgaAnimationView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // toolbar likewise holds a binding built by bind rather than a view.
        this.toolbar = toolbar;
        this.tvEnable = tvEnable;
        this.tvGiftExpireTime = tvGiftExpireTime;
        this.tvGiftTip = tvGiftTip;
        this.tvGiftWallTips = tvGiftWallTips;
        this.tvMatch = tvMatch;
        this.tvMatchTime = tvMatchTime;
        this.tvNewMessageDisplay = tvNewMessageDisplay;
        this.tvNotification = tvNotification;
        this.tvQuickReply = tvQuickReply;
        this.tvReceive = tvReceive;
        this.vLine = vLine;
        this.vSelroViaDot = vSelroViaDot;
        // Last assignment. After the constructor returns, every field refers to a view or binding
        // that inflate confirmed was present.
        this.vapAnimationView = vapAnimationView;
    }

    /**
     * Implements ViewBinding. The interface return type stays View, but rootView is known to be a
     * FrameLayout, so callers that need that type can read the field directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same FrameLayout passed to the constructor, so getRoot is the inflated
        // layout root.
        return rootView;
    }

    /**
     * Overload for callers without a container. It delegates to the three-argument inflate, so
     * every search and failure rule there applies unchanged.
     */
    @NonNull
    public static ActivityAmoChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is attached nowhere; the
        // caller must attach it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * Every binding of this layout is built here. The one-argument overload passes a null parent
     * and false. Callers that want the layout inside a container pass that container and choose
     * whether it is added at once.
     */
    @NonNull
    public static ActivityAmoChatBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                     boolean attachToParent) {
        // Inflates with attach=false, even when attaching is requested. The parent is still passed
        // so the root gets layout params generated from it.
        View root = inflater.inflate(R.layout.activity_amo_chat, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView. The
        // root is added before any lookup, so if a required view is missing, the root stays
        // attached to the parent even though this method throws.
        if (attachToParent) {
            // addView uses the root's existing layout params, the ones inflation generated from
            // parent. The root therefore keeps the sizes declared in the layout file and is
            // appended as the parent's last child.
            parent.addView(root);
        }

        // Every listed view must exist; some are only checked and not kept. The first missing one is reported.
        int id;
        // Labeled block that acts as a single exit for failures. Each failed lookup stores its ID
        // and breaks here, so the ID reported is the first missing view in the order checked
        // below. Reordering the checks changes which ID is reported when several are missing.
        missingId:
        {
            // A Java cast of null yields null, so each cast-then-check pattern turns a missing
            // view into a null test rather than an exception. A present view of the wrong class
            // still throws ClassCastException here.
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottom_layout);
            // findChildViewById from androidx searches root's children and their descendants,
            // never root itself, and returns null when root is not a ViewGroup. In that case every
            // search fails, and the reported ID is bottom_layout.
            if (bottomLayout != null) {
                // Reached only when bottom_layout exists. If camera is absent, control leaves this
                // if and reaches the R.id.camera assignment in the outermost failure block, just
                // before the bottom_layout fallback.
                ImageButton camera = (ImageButton) ViewBindings.findChildViewById(root, R.id.camera);
                if (camera != null) {
                    // Cast to the imported panel class before the null test. A miss records
                    // chat_bottom_emoji_layout.
                    KPSwitchFSPanelLinearLayout chatBottomEmojiLayout = (KPSwitchFSPanelLinearLayout) ViewBindings.findChildViewById(root, R.id.chat_bottom_emoji_layout);
                    if (chatBottomEmojiLayout != null) {
                        // Only the presence of chat_layout is required; the view is not stored in
                        // the binding.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.chat_layout) != null) {
                            // The included view is fetched as a plain View because it goes to
                            // ChatEmojiBinding.bind rather than into a field.
                            View chatMediaEmojiView = ViewBindings.findChildViewById(root, R.id.chat_media_emoji_layout);
                            if (chatMediaEmojiView != null) {
                                // Builds the nested binding from the found view. Any requirement
                                // that nested binding enforces, and any exception it throws,
                                // surfaces from this call instead of through the missing-ID path.
                                ChatEmojiBinding chatMediaEmojiLayout = ChatEmojiBinding.bind(chatMediaEmojiView);
                                // The tease include is also fetched as a plain View; it is cast
                                // only when wrapped.
                                View chatMediaTeaseView = ViewBindings.findChildViewById(root, R.id.chat_media_tease_layout);
                                // If chat_media_tease_layout is missing, the emoji binding already
                                // built is simply dropped when the exception is thrown, and
                                // nothing built so far is returned.
                                if (chatMediaTeaseView != null) {
                                    // Wraps the view through the constructor instead of a bind
                                    // method. The direct cast to RecyclerView means a different
                                    // root type in the included layout throws ClassCastException.
                                    ChatTeaseBinding chatMediaTeaseLayout = new ChatTeaseBinding((RecyclerView) chatMediaTeaseView);
                                    // From here on each searched view is stored as a local and
                                    // held until the final constructor call. A failure throws all
                                    // of them away.
                                    ConstraintLayout clMatch = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clMatch);
                                    if (clMatch != null) {
                                        ConstraintLayout clNotification = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clNotification);
                                        if (clNotification != null) {
                                            ConstraintLayout clReceiveGift = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clReceiveGift);
                                            if (clReceiveGift != null) {
                                                // A miss records edit_text, the ID name, rather than
                                                // editText, the field name.
                                                AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.edit_text);
                                                if (editText != null) {
                                                    ImageView emoji = (ImageView) ViewBindings.findChildViewById(root, R.id.emoji);
                                                    if (emoji != null) {
                                                        // flControlLayout must exist but is not kept.
                                                        if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.flControlLayout) != null) {
                                                            // No cast here, so this search can fail only on
                                                            // absence, never on class.
                                                            View guideView = ViewBindings.findChildViewById(root, R.id.guideView);
                                                            if (guideView != null) {
                                                                // Searches ib_privacy_media_entry and keeps the
                                                                // result as ibSelroViaEntry.
                                                                ImageButton ibSelroViaEntry = (ImageButton) ViewBindings.findChildViewById(root, R.id.ib_privacy_media_entry);
                                                                if (ibSelroViaEntry != null) {
                                                                    ImageView imgCloseNotificationTip = (ImageView) ViewBindings.findChildViewById(root, R.id.imgCloseNotificationTip);
                                                                    if (imgCloseNotificationTip != null) {
                                                                        // Cast to ImageButton. An ImageView element under
                                                                        // imgGift passes the ID search but fails this cast.
                                                                        ImageButton imgGift = (ImageButton) ViewBindings.findChildViewById(root, R.id.imgGift);
                                                                        if (imgGift != null) {
                                                                            ImageView imgGiftTipDot = (ImageView) ViewBindings.findChildViewById(root, R.id.imgGiftTipDot);
                                                                            if (imgGiftTipDot != null) {
                                                                                // imgMatchBg is only checked for presence.
                                                                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.imgMatchBg) != null) {
                                                                                    ImageView imgRecordVoice = (ImageView) ViewBindings.findChildViewById(root, R.id.imgRecordVoice);
                                                                                    if (imgRecordVoice != null) {
                                                                                        ImageView imgRefreshQuickStatements = (ImageView) ViewBindings.findChildViewById(root, R.id.imgRefreshQuickStatements);
                                                                                        if (imgRefreshQuickStatements != null) {
                                                                                            // Cast to SimpleDraweeView before the null test. A
                                                                                            // wrong class throws ClassCastException here instead
                                                                                            // of reaching the missing-ID path.
                                                                                            SimpleDraweeView imgSenderAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.imgSenderAvatar);
                                                                                            if (imgSenderAvatar != null) {
                                                                                                // Cast to TextView; an image view under this ID
                                                                                                // fails the cast, not the null test.
                                                                                                TextView imgVoiceTip = (TextView) ViewBindings.findChildViewById(root, R.id.imgVoiceTip);
                                                                                                if (imgVoiceTip != null) {
                                                                                                    // Fetched as a plain View for
                                                                                                    // IncludeChatOnboardingRoundsBinding.bind. Any
                                                                                                    // exception bind throws leaves inflate directly,
                                                                                                    // skipping the missing-ID message.
                                                                                                    View onboardingRoundsView = ViewBindings.findChildViewById(root, R.id.include_chat_onboarding_rounds);
                                                                                                    if (onboardingRoundsView != null) {
                                                                                                        // Built at once, so a problem inside the included
                                                                                                        // rounds layout is found before the top bar or
                                                                                                        // progress view are searched.
                                                                                                        IncludeChatOnboardingRoundsBinding includeChatOnboardingRounds = IncludeChatOnboardingRoundsBinding.bind(onboardingRoundsView);
                                                                                                        // Top-bar include fetched as a plain View and cast
                                                                                                        // to LinearLayout only at the wrapping constructor
                                                                                                        // below.
                                                                                                        View onboardingTopBarView = ViewBindings.findChildViewById(root, R.id.include_chat_onboarding_top_bar);
                                                                                                        if (onboardingTopBarView != null) {
                                                                                                            // Wraps the included top bar directly. The included
                                                                                                            // layout's root must be a LinearLayout, or the cast
                                                                                                            // throws.
                                                                                                            ChatOnboardingTopBarBinding includeChatOnboardingTopBar = new ChatOnboardingTopBarBinding((LinearLayout) onboardingTopBarView);
                                                                                                            // Progress-view include fetched as a plain View for
                                                                                                            // its bind call.
                                                                                                            View roundsProgressView = ViewBindings.findChildViewById(root, R.id.include_chat_rounds_progress_view);
                                                                                                            if (roundsProgressView != null) {
                                                                                                                // Built right after the include is found, so its own
                                                                                                                // checks run before intimacy_bubble_view is
                                                                                                                // searched.
                                                                                                                IncludeChatRoundsProgressViewBinding includeChatRoundsProgressView = IncludeChatRoundsProgressViewBinding.bind(roundsProgressView);
                                                                                                                // Custom view cast; the element must be this class
                                                                                                                // or a subclass.
                                                                                                                IntimacyBubbleView intimacyBubbleView = (IntimacyBubbleView) ViewBindings.findChildViewById(root, R.id.intimacy_bubble_view);
                                                                                                                if (intimacyBubbleView != null) {
                                                                                                                    // intimacy_rules_layout is required but not kept.
                                                                                                                    if ((FrameLayout) ViewBindings.findChildViewById(root, R.id.intimacy_rules_layout) != null) {
                                                                                                                        // Reached only after intimacy_rules_layout was
                                                                                                                        // confirmed present.
                                                                                                                        ImageView ivQuickReplyRefreshTypeAll = (ImageView) ViewBindings.findChildViewById(root, R.id.ivQuickReplyRefreshTypeAll);
                                                                                                                        if (ivQuickReplyRefreshTypeAll != null) {
                                                                                                                            LinearLayout linQuickAndNextMessage = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linQuickAndNextMessage);
                                                                                                                            if (linQuickAndNextMessage != null) {
                                                                                                                                // Searches R.id.ll_notification and keeps it as
                                                                                                                                // llNotification.
                                                                                                                                LinearLayout llNotification = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_notification);
                                                                                                                                if (llNotification != null) {
                                                                                                                                    // ll_quick_statements is required but not kept.
                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_quick_statements) != null) {
                                                                                                                                        SimpleDraweeView matchAvatar = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.matchAvatar);
                                                                                                                                        if (matchAvatar != null) {
                                                                                                                                            // Searches R.id.message_recyclerview. The cast needs
                                                                                                                                            // a RecyclerView or subclass.
                                                                                                                                            RecyclerView messageRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root, R.id.message_recyclerview);
                                                                                                                                            if (messageRecyclerview != null) {
                                                                                                                                                // Fetched as a plain View for
                                                                                                                                                // QuickReplyListBinding.bind.
                                                                                                                                                View quickStatementView = ViewBindings.findChildViewById(root, R.id.quickStatement);
                                                                                                                                                if (quickStatementView != null) {
                                                                                                                                                    // Built at once; its checks run before recordView is
                                                                                                                                                    // searched.
                                                                                                                                                    QuickReplyListBinding quickStatement = QuickReplyListBinding.bind(quickStatementView);
                                                                                                                                                    // Custom view cast before the null test.
                                                                                                                                                    AmoRecordView recordView = (AmoRecordView) ViewBindings.findChildViewById(root, R.id.recordView);
                                                                                                                                                    if (recordView != null) {
                                                                                                                                                        // right_barrier is required but not kept; the
                                                                                                                                                        // Barrier only has to be present in the layout.
                                                                                                                                                        if ((Barrier) ViewBindings.findChildViewById(root, R.id.right_barrier) != null) {
                                                                                                                                                            // Reached only after right_barrier was found. A miss
                                                                                                                                                            // records rvQuickStatements.
                                                                                                                                                            RecyclerView rvQuickStatements = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvQuickStatements);
                                                                                                                                                            if (rvQuickStatements != null) {
                                                                                                                                                                // A miss records send_button.
                                                                                                                                                                ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.send_button);
                                                                                                                                                                if (sendButton != null) {
                                                                                                                                                                    // The status view must exist and be a
                                                                                                                                                                    // StatusBarHeightView, but it is not stored.
                                                                                                                                                                    if ((StatusBarHeightView) ViewBindings.findChildViewById(root, R.id.status) != null) {
                                                                                                                                                                        // Reached only after the status view passed both the
                                                                                                                                                                        // cast and the null test.
                                                                                                                                                                        SVGAImageView svgaAnimationView = (SVGAImageView) ViewBindings.findChildViewById(root, R.id.svga_animation_view);
                                                                                                                                                                        if (svgaAnimationView != null) {
                                                                                                                                                                            // Cast to androidx SwipeRefreshLayout; a miss
                                                                                                                                                                            // records swipe_refresh_layout.
                                                                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.swipe_refresh_layout);
                                                                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                                                                // Fetched as a plain View for
                                                                                                                                                                                // ChatToolbarBinding.bind.
                                                                                                                                                                                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                                                                                                                                if (toolbarView != null) {
                                                                                                                                                                                    // Built at once, so the toolbar's own checks run
                                                                                                                                                                                    // before the TextView run begins.
                                                                                                                                                                                    ChatToolbarBinding toolbar = ChatToolbarBinding.bind(toolbarView);
                                                                                                                                                                                    // Start of the TextView run. Each of these searches
                                                                                                                                                                                    // needs a TextView or subclass, and only a missing
                                                                                                                                                                                    // ID reaches the failure path.
                                                                                                                                                                                    TextView tvEnable = (TextView) ViewBindings.findChildViewById(root, R.id.tvEnable);
                                                                                                                                                                                    if (tvEnable != null) {
                                                                                                                                                                                        TextView tvGiftExpireTime = (TextView) ViewBindings.findChildViewById(root, R.id.tvGiftExpireTime);
                                                                                                                                                                                        if (tvGiftExpireTime != null) {
                                                                                                                                                                                            TextView tvGiftTip = (TextView) ViewBindings.findChildViewById(root, R.id.tvGiftTip);
                                                                                                                                                                                            if (tvGiftTip != null) {
                                                                                                                                                                                                // Searches R.id.tv_gift_wall_tips for
                                                                                                                                                                                                // tvGiftWallTips.
                                                                                                                                                                                                TextView tvGiftWallTips = (TextView) ViewBindings.findChildViewById(root, R.id.tv_gift_wall_tips);
                                                                                                                                                                                                if (tvGiftWallTips != null) {
                                                                                                                                                                                                    TextView tvMatch = (TextView) ViewBindings.findChildViewById(root, R.id.tvMatch);
                                                                                                                                                                                                    if (tvMatch != null) {
                                                                                                                                                                                                        TextView tvMatchTime = (TextView) ViewBindings.findChildViewById(root, R.id.tvMatchTime);
                                                                                                                                                                                                        if (tvMatchTime != null) {
                                                                                                                                                                                                            // Searches R.id.tv_new_message_display for
                                                                                                                                                                                                            // tvNewMessageDisplay.
                                                                                                                                                                                                            TextView tvNewMessageDisplay = (TextView) ViewBindings.findChildViewById(root, R.id.tv_new_message_display);
                                                                                                                                                                                                            if (tvNewMessageDisplay != null) {
                                                                                                                                                                                                                // Searches R.id.tv_notification for tvNotification.
                                                                                                                                                                                                                TextView tvNotification = (TextView) ViewBindings.findChildViewById(root, R.id.tv_notification);
                                                                                                                                                                                                                if (tvNotification != null) {
                                                                                                                                                                                                                    TextView tvQuickReply = (TextView) ViewBindings.findChildViewById(root, R.id.tvQuickReply);
                                                                                                                                                                                                                    if (tvQuickReply != null) {
                                                                                                                                                                                                                        TextView tvReceive = (TextView) ViewBindings.findChildViewById(root, R.id.tvReceive);
                                                                                                                                                                                                                        if (tvReceive != null) {
                                                                                                                                                                                                                            // tvSendGift and tv_small_title must both exist, but
                                                                                                                                                                                                                            // neither is stored.
                                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.tvSendGift) != null) {
                                                                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_small_title) != null) {
                                                                                                                                                                                                                                    // Plain View, so any class under vLine passes.
                                                                                                                                                                                                                                    View vLine = ViewBindings.findChildViewById(root, R.id.vLine);
                                                                                                                                                                                                                                    if (vLine != null) {
                                                                                                                                                                                                                                        // Searches R.id.v_privacy_media_dot for
                                                                                                                                                                                                                                        // vSelroViaDot; no cast is applied.
                                                                                                                                                                                                                                        View vSelroViaDot = ViewBindings.findChildViewById(root, R.id.v_privacy_media_dot);
                                                                                                                                                                                                                                        if (vSelroViaDot != null) {
                                                                                                                                                                                                                                            // Final search; only success here reaches the
                                                                                                                                                                                                                                            // constructor call.
                                                                                                                                                                                                                                            AnimView vapAnimationView = (AnimView) ViewBindings.findChildViewById(root, R.id.vap_animation_view);
                                                                                                                                                                                                                                            if (vapAnimationView != null) {
                                                                                                                                                                                                                                                // Reached only when every lookup above succeeded.
                                                                                                                                                                                                                                                // The root cast requires the layout's top element to
                                                                                                                                                                                                                                                // be a FrameLayout.
                                                                                                                                                                                                                                                return new ActivityAmoChatBinding((FrameLayout) root, bottomLayout, camera, chatBottomEmojiLayout,
                                                                                                                                                                                                                                                        chatMediaEmojiLayout, chatMediaTeaseLayout, clMatch, clNotification, clReceiveGift,
                                                                                                                                                                                                                                                        editText, emoji, guideView, ibSelroViaEntry, imgCloseNotificationTip, imgGift,
                                                                                                                                                                                                                                                        imgGiftTipDot, imgRecordVoice, imgRefreshQuickStatements, imgSenderAvatar, imgVoiceTip,
                                                                                                                                                                                                                                                        includeChatOnboardingRounds, includeChatOnboardingTopBar, includeChatRoundsProgressView,
                                                                                                                                                                                                                                                        intimacyBubbleView, ivQuickReplyRefreshTypeAll, linQuickAndNextMessage, llNotification,
                                                                                                                                                                                                                                                        matchAvatar, messageRecyclerview, quickStatement, recordView, rvQuickStatements,
                                                                                                                                                                                                                                                        sendButton, svgaAnimationView, swipeRefreshLayout, toolbar, tvEnable, tvGiftExpireTime,
                                                                                                                                                                                                                                                        tvGiftTip, tvGiftWallTips, tvMatch, tvMatchTime, tvNewMessageDisplay, tvNotification,
                                                                                                                                                                                                                                                        tvQuickReply, tvReceive, vLine, vSelroViaDot, vapAnimationView);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Each assignment below names the view whose check
                                                                                                                                                                                                                                            // failed at the matching nesting level. The
                                                                                                                                                                                                                                            // innermost assignment corresponds to the last
                                                                                                                                                                                                                                            // lookup.
                                                                                                                                                                                                                                            id = R.id.vap_animation_view;
                                                                                                                                                                                                                                            break missingId;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Reached when vLine was found but
                                                                                                                                                                                                                                        // v_privacy_media_dot was not. The message names
                                                                                                                                                                                                                                        // v_privacy_media_dot, not vSelroViaDot.
                                                                                                                                                                                                                                        id = R.id.v_privacy_media_dot;
                                                                                                                                                                                                                                        break missingId;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // Reached when tv_small_title was found but vLine
                                                                                                                                                                                                                                    // was not.
                                                                                                                                                                                                                                    id = R.id.vLine;
                                                                                                                                                                                                                                    break missingId;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Reached when tvSendGift was found but
                                                                                                                                                                                                                                // tv_small_title was not. tv_small_title has no
                                                                                                                                                                                                                                // field, yet it still blocks inflation.
                                                                                                                                                                                                                                id = R.id.tv_small_title;
                                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // tvSendGift has no field either, but its absence
                                                                                                                                                                                                                            // alone fails inflate.
                                                                                                                                                                                                                            id = R.id.tvSendGift;
                                                                                                                                                                                                                            break missingId;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached when every view through tvQuickReply was
                                                                                                                                                                                                                        // found but tvReceive was not.
                                                                                                                                                                                                                        id = R.id.tvReceive;
                                                                                                                                                                                                                        break missingId;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // For example, with tvQuickReply and vLine both
                                                                                                                                                                                                                    // missing, the check here fails first, so the
                                                                                                                                                                                                                    // message names tvQuickReply and vLine is never
                                                                                                                                                                                                                    // searched.
                                                                                                                                                                                                                    id = R.id.tvQuickReply;
                                                                                                                                                                                                                    break missingId;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reached when tv_notification is missing; the
                                                                                                                                                                                                                // message shows that ID name.
                                                                                                                                                                                                                id = R.id.tv_notification;
                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached when tv_new_message_display is missing
                                                                                                                                                                                                            // after every earlier view was found.
                                                                                                                                                                                                            id = R.id.tv_new_message_display;
                                                                                                                                                                                                            break missingId;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached when tvMatch was found but tvMatchTime was
                                                                                                                                                                                                        // not.
                                                                                                                                                                                                        id = R.id.tvMatchTime;
                                                                                                                                                                                                        break missingId;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // For example, with both tvMatch and tvMatchTime
                                                                                                                                                                                                    // missing, tvMatch fails first, so only tvMatch is
                                                                                                                                                                                                    // reported.
                                                                                                                                                                                                    id = R.id.tvMatch;
                                                                                                                                                                                                    break missingId;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached when tv_gift_wall_tips is missing.
                                                                                                                                                                                                id = R.id.tv_gift_wall_tips;
                                                                                                                                                                                                break missingId;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Reached when tvGiftTip is missing after
                                                                                                                                                                                            // tvGiftExpireTime was found.
                                                                                                                                                                                            id = R.id.tvGiftTip;
                                                                                                                                                                                            break missingId;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Reached when tvGiftExpireTime is missing after
                                                                                                                                                                                        // tvEnable was found.
                                                                                                                                                                                        id = R.id.tvGiftExpireTime;
                                                                                                                                                                                        break missingId;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Reached when the toolbar binding was built but
                                                                                                                                                                                    // tvEnable is absent, so any problem inside the
                                                                                                                                                                                    // toolbar layout would have surfaced earlier, from
                                                                                                                                                                                    // bind.
                                                                                                                                                                                    id = R.id.tvEnable;
                                                                                                                                                                                    break missingId;
                                                                                                                                                                                }
                                                                                                                                                                                // Reached when the toolbar view itself is missing;
                                                                                                                                                                                // bind was never called.
                                                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                                                break missingId;
                                                                                                                                                                            }
                                                                                                                                                                            // Reached when swipe_refresh_layout is missing.
                                                                                                                                                                            id = R.id.swipe_refresh_layout;
                                                                                                                                                                            break missingId;
                                                                                                                                                                        }
                                                                                                                                                                        // Reached when svga_animation_view is missing after
                                                                                                                                                                        // the status view was confirmed.
                                                                                                                                                                        id = R.id.svga_animation_view;
                                                                                                                                                                        break missingId;
                                                                                                                                                                    }
                                                                                                                                                                    // Reached when the status view is absent. It has no
                                                                                                                                                                    // field, but it is still required.
                                                                                                                                                                    id = R.id.status;
                                                                                                                                                                    break missingId;
                                                                                                                                                                }
                                                                                                                                                                // Reached when send_button is missing after
                                                                                                                                                                // rvQuickStatements was found.
                                                                                                                                                                id = R.id.send_button;
                                                                                                                                                                break missingId;
                                                                                                                                                            }
                                                                                                                                                            // Reached when rvQuickStatements is missing after
                                                                                                                                                            // right_barrier was found.
                                                                                                                                                            id = R.id.rvQuickStatements;
                                                                                                                                                            break missingId;
                                                                                                                                                        }
                                                                                                                                                        // Reached when the right_barrier Barrier is missing.
                                                                                                                                                        // It keeps no field but still blocks inflation.
                                                                                                                                                        id = R.id.right_barrier;
                                                                                                                                                        break missingId;
                                                                                                                                                    }
                                                                                                                                                    // Reached when recordView is missing after the
                                                                                                                                                    // quickStatement binding was built.
                                                                                                                                                    id = R.id.recordView;
                                                                                                                                                    break missingId;
                                                                                                                                                }
                                                                                                                                                // Reached when the quickStatement view is missing;
                                                                                                                                                // its bind was never called.
                                                                                                                                                id = R.id.quickStatement;
                                                                                                                                                break missingId;
                                                                                                                                            }
                                                                                                                                            // Reached when message_recyclerview is missing after
                                                                                                                                            // matchAvatar was found.
                                                                                                                                            id = R.id.message_recyclerview;
                                                                                                                                            break missingId;
                                                                                                                                        }
                                                                                                                                        // Reached when matchAvatar is missing after
                                                                                                                                        // ll_quick_statements was confirmed.
                                                                                                                                        id = R.id.matchAvatar;
                                                                                                                                        break missingId;
                                                                                                                                    }
                                                                                                                                    // Reached when ll_quick_statements is absent, a
                                                                                                                                    // required view that keeps no field.
                                                                                                                                    id = R.id.ll_quick_statements;
                                                                                                                                    break missingId;
                                                                                                                                }
                                                                                                                                // Reached when ll_notification is missing after
                                                                                                                                // linQuickAndNextMessage was found.
                                                                                                                                id = R.id.ll_notification;
                                                                                                                                break missingId;
                                                                                                                            }
                                                                                                                            // Reached when linQuickAndNextMessage is missing.
                                                                                                                            id = R.id.linQuickAndNextMessage;
                                                                                                                            break missingId;
                                                                                                                        }
                                                                                                                        // Reached when ivQuickReplyRefreshTypeAll is missing
                                                                                                                        // after intimacy_rules_layout was confirmed.
                                                                                                                        id = R.id.ivQuickReplyRefreshTypeAll;
                                                                                                                        break missingId;
                                                                                                                    }
                                                                                                                    // Reached when intimacy_rules_layout is absent, a
                                                                                                                    // required view without a field.
                                                                                                                    id = R.id.intimacy_rules_layout;
                                                                                                                    break missingId;
                                                                                                                }
                                                                                                                // Reached when intimacy_bubble_view is missing after
                                                                                                                // all three include bindings were built.
                                                                                                                id = R.id.intimacy_bubble_view;
                                                                                                                break missingId;
                                                                                                            }
                                                                                                            // Reached when the rounds progress include is
                                                                                                            // missing, after both onboarding includes were found
                                                                                                            // and wrapped.
                                                                                                            id = R.id.include_chat_rounds_progress_view;
                                                                                                            break missingId;
                                                                                                        }
                                                                                                        // Reached when the top-bar include is missing; the
                                                                                                        // rounds binding was already built and is discarded.
                                                                                                        id = R.id.include_chat_onboarding_top_bar;
                                                                                                        break missingId;
                                                                                                    }
                                                                                                    // Reached when the rounds include is missing after
                                                                                                    // imgVoiceTip was found.
                                                                                                    id = R.id.include_chat_onboarding_rounds;
                                                                                                    break missingId;
                                                                                                }
                                                                                                // Reached when imgVoiceTip is missing.
                                                                                                id = R.id.imgVoiceTip;
                                                                                                break missingId;
                                                                                            }
                                                                                            // Reached when imgSenderAvatar is missing after
                                                                                            // imgRefreshQuickStatements was found.
                                                                                            id = R.id.imgSenderAvatar;
                                                                                            break missingId;
                                                                                        }
                                                                                        // Reached when imgRefreshQuickStatements is missing.
                                                                                        id = R.id.imgRefreshQuickStatements;
                                                                                        break missingId;
                                                                                    }
                                                                                    // Reached when imgRecordVoice is missing after
                                                                                    // imgMatchBg was confirmed.
                                                                                    id = R.id.imgRecordVoice;
                                                                                    break missingId;
                                                                                }
                                                                                // Reached when imgMatchBg is absent, a required view
                                                                                // that has no field.
                                                                                id = R.id.imgMatchBg;
                                                                                break missingId;
                                                                            }
                                                                            // Reached when imgGiftTipDot is missing after
                                                                            // imgGift was found.
                                                                            id = R.id.imgGiftTipDot;
                                                                            break missingId;
                                                                        }
                                                                        // Reached when imgGift is missing.
                                                                        id = R.id.imgGift;
                                                                        break missingId;
                                                                    }
                                                                    // Reached when imgCloseNotificationTip is missing
                                                                    // after ib_privacy_media_entry was found.
                                                                    id = R.id.imgCloseNotificationTip;
                                                                    break missingId;
                                                                }
                                                                // Reached when ib_privacy_media_entry is missing;
                                                                // the message shows that name, not ibSelroViaEntry.
                                                                id = R.id.ib_privacy_media_entry;
                                                                break missingId;
                                                            }
                                                            // Reached when guideView is missing after
                                                            // flControlLayout was confirmed.
                                                            id = R.id.guideView;
                                                            break missingId;
                                                        }
                                                        // Reached when flControlLayout is absent, a required
                                                        // view without a field.
                                                        id = R.id.flControlLayout;
                                                        break missingId;
                                                    }
                                                    // Reached when emoji is missing after edit_text was
                                                    // found.
                                                    id = R.id.emoji;
                                                    break missingId;
                                                }
                                                // Reached when edit_text is missing after all three
                                                // ConstraintLayout fields were found.
                                                id = R.id.edit_text;
                                                break missingId;
                                            }
                                            // Reached when clReceiveGift is missing.
                                            id = R.id.clReceiveGift;
                                            break missingId;
                                        }
                                        // Reached when clNotification is missing after clMatch was
                                        // found.
                                        id = R.id.clNotification;
                                        break missingId;
                                    }
                                    // Reached when clMatch is missing after both media includes
                                    // were found and wrapped.
                                    id = R.id.clMatch;
                                    break missingId;
                                }
                                // Reached when chat_media_tease_layout is missing; the emoji
                                // binding built just before is discarded.
                                id = R.id.chat_media_tease_layout;
                                break missingId;
                            }
                            // Reached when chat_media_emoji_layout is missing; no nested binding
                            // has been built yet.
                            id = R.id.chat_media_emoji_layout;
                            break missingId;
                        }
                        // Reached when chat_layout is absent, the first of the required views that
                        // keep no field.
                        id = R.id.chat_layout;
                        break missingId;
                    }
                    // Reached when chat_bottom_emoji_layout is missing after camera was found.
                    id = R.id.chat_bottom_emoji_layout;
                    break missingId;
                }
                // Reached when camera is missing after bottom_layout was found.
                id = R.id.camera;
                break missingId;
            }
            // The outermost failure needs no break, since control already falls out of the labeled
            // block here.
            id = R.id.bottom_layout;
        }
        // Turns the numeric ID into its resource name, for example a name ending in "id/tvMatch",
        // so the message names the view in the layout. If the ID is absent from these resources,
        // getResourceName throws Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(id);
        // Fails with NullPointerException, mirroring the @NonNull fields that could not be filled.
        // No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
