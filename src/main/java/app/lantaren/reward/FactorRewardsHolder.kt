/*
 * Renders a floating reward banner that shows an avatar, a scrolling line of text and a box image,
 * filled from a RewardsUiData's user and JSON payload. The base createView must run first, because
 * bind writes to the lateinit views that onCreateView assigns. bind chooses the amount to show:
 * diamonds when the payload is marked as coming from a game, otherwise prizeCoin when it is
 * positive, otherwise multiple. It then builds styled text for whichever case applies. The onShow,
 * onHide and onRelease callbacks do nothing.
 */
package app.lantaren.reward

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.util.ShadowSpan
import app.util2.loadImage

import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.app.view.textview.MarqueeTextView
import com.obvovik.heyo.R

class FactorRewardsHolder : BaseRewardsHolder() {

    lateinit var avatar: UserAvatarDraweeView
    lateinit var tvInfo: MarqueeTextView
    lateinit var ivBox: ImageView

    /**
     * The base createView calls this only while rootView is still unset. Inflating with
     * attachToRoot set to false leaves it to the caller to add the view to parent.
     */
    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_lantaren_floating_factor_rewards, parent, false)
        avatar = rootView.findViewById(R.id.avatar)
        tvInfo = rootView.findViewById(R.id.tv_info)
        ivBox = rootView.findViewById(R.id.iv_box)
        return rootView
    }

    /**
     * Returns true only after the text and images are set. Every false return happens before any
     * view is changed, so a rejected payload leaves the previous content in place.
     */
    override fun bind(uiData: RewardsUiData): Boolean {
        if (uiData.data == null) {
            return false
        }
        val jsonData = uiData.data!!
        val prizeCoin = jsonData.optInt("prizeCoin")
        val multiple = jsonData.optInt("multiple")
        val giftName = jsonData.optString("giftName")
        val boxIcon = jsonData.optString("boxIcon")
        val diamonds = jsonData.optInt("diamonds")
        val isFromGame = jsonData.optBoolean("isFromGame")

        // For example, with isFromGame false, prizeCoin 0 and multiple 5, count is 5 and isCoin is
        // 0, so the text ends "5 times of rewards". With prizeCoin 200, count is 200 and the text
        // ends "200 coins".
        val count: Int
        val isCoin: Int
        if (isFromGame) {
            count = diamonds
            isCoin = 0
        } else if (prizeCoin > 0) {
            count = prizeCoin
            isCoin = 1
        } else {
            count = multiple
            isCoin = 0
        }

        // A game payload needs only a positive diamond count. Any other payload also needs a
        // non-empty gift name, because the text shows that name.
        if (isFromGame) {
            if (count <= 0) {
                return false
            }
        } else if (count <= 0 || giftName.isEmpty()) {
            return false
        }

        // A null user, or one for which isNobody() is true, also rejects the banner.
        if (uiData.user == null || uiData.user!!.isNobody()) {
            return false
        }
        val user = uiData.user!!
        // When the avatar URL is null or empty, the avatar view is not updated and keeps whatever
        // it showed before.
        if (!user.avatar.isNullOrEmpty()) {
            AvatarBinder.applyRequest(
                avatar,
                ImageLoadParam.Builder().url(user.avatar).apply {
                    size(20)
                    circle = true
                }.build()
            )
        }

        // When the payload has no box icon URL, a bundled default box drawable is shown instead.
        if (boxIcon.isNotEmpty()) {
            ivBox.loadImage(boxIcon)
        } else {
            ivBox.setImageResource(R.drawable.voice_room_bay_window_def_box)
        }

        // Game wins read "Congratulations to <name> for winning Diamonds x<count>". Other payloads
        // read "<name> Give <gift>, Won <count>" followed by " coins" or " times of rewards".
        // Every part is drawn at 0.8 relative size except the count, which stays at full size so
        // it stands out.
        tvInfo.text = if (isFromGame) {
            buildSpannedString {
                inSpans(
                    ForegroundColorSpan(Color.WHITE),
                    RelativeSizeSpan(0.8F)
                ) { append("Congratulations to ") }

                inSpans(
                    ForegroundColorSpan(Color.parseColor("#FFD3D2")),
                    RelativeSizeSpan(0.8F)
                ) { append(user.name) }

                inSpans(
                    ForegroundColorSpan(Color.WHITE),
                    RelativeSizeSpan(0.8F)
                ) { append(" for winning Diamonds ") }

                inSpans(
                    ForegroundColorSpan(Color.parseColor("#FFDE92")),
                    RelativeSizeSpan(1F)
                ) { append("x$count") }
            }
        } else {
            buildSpannedString {

                inSpans(
                    ForegroundColorSpan(Color.parseColor("#FFD3D2")),
                    RelativeSizeSpan(0.8F),
                    ShadowSpan(Color.parseColor("#40000000"))
                ) { append(user.name) }

                // These plain spaces carry no spans, so they use the view's default text style.
                append(" ")

                inSpans(ForegroundColorSpan(Color.WHITE), RelativeSizeSpan(0.8F)) { append("Give") }

                append(" ")

                inSpans(
                    ForegroundColorSpan(Color.parseColor("#FFD3D2")),
                    RelativeSizeSpan(0.8F),
                    ShadowSpan(Color.parseColor("#40000000"))
                ) { append(giftName) }

                inSpans(
                    ForegroundColorSpan(Color.WHITE),
                    RelativeSizeSpan(0.8F),
                    ShadowSpan(Color.parseColor("#40000000"))
                ) { append(", Won ") }

                inSpans(
                    RelativeSizeSpan(1F), ForegroundColorSpan(Color.parseColor("#FFDE92")),
                    ShadowSpan(Color.parseColor("#40000000"))
                ) { append(count.toString()) }

                // isCoin is 1 only when the amount came from prizeCoin, and it picks the unit
                // label.
                if (isCoin == 1) {
                    inSpans(
                        ForegroundColorSpan(Color.WHITE), RelativeSizeSpan(0.8F),
                        ShadowSpan(Color.parseColor("#40000000"))
                    ) { append(" coins") }
                } else {
                    inSpans(
                        ForegroundColorSpan(Color.WHITE), RelativeSizeSpan(0.8F),
                        ShadowSpan(Color.parseColor("#40000000"))
                    ) { append(" times of rewards") }
                }
            }
        }
        return true
    }

    /**
     * These lifecycle callbacks need no work for this banner.
     */
    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun onRelease() {
    }

}
