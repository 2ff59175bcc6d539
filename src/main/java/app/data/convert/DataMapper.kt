package app.data.convert

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.MyPackageGift
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent
import app.entity.Conversation
import app.function.ApplyFunction
import app.function.BiApplyFunction

/** Shared mapper instances; [kind] selects what the single-argument [apply] converts. */
class DataMapper(
    private val kind: Int,
) : ApplyFunction<Any?, Any?>, BiApplyFunction<Any?, Any?, Any?>, JsonData.ObjectConverter {

    /**
     * The cast in each branch throws ClassCastException if the argument type does not match the
     * mapper's kind; kinds 0, 2 and 4 all fall to the Conversation branch here.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        1 -> LabelsEvent.TitleLabel(o as JsonData)
        3 -> (o as RiskControlEvent.RiskControlData).url
        else -> (o as Conversation).toUserAccid
    }

    /**
     * The two-argument form ignores kind, so every instance builds a package gift from the item
     * and its position (as MallGiftListEvent does).
     */
    override fun apply(o: Any?, o1: Any?): Any? = MyPackageGift(o1 as Int, o as JsonData)

    override fun convert(data: JsonData): Any? = ShowNewUserFeedbackDialogEvent(data)

    /**
     * Shared constants are exposed as static fields so callers reuse one instance per kind instead
     * of allocating.
     */
    companion object {
        @JvmField
        val USER_ACCID = DataMapper(0)

        @JvmField
        val TITLE_LABEL = DataMapper(1)

        @JvmField
        val PACKAGE_GIFT = DataMapper(2)

        @JvmField
        val RISK_URL = DataMapper(3)

        @JvmField
        val FEEDBACK_DIALOG = DataMapper(4)
    }
}
