package converter

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.gift.model.NormalGift

/** Reads one lucky-gift result item ("resultList") as a NormalGift. */
class GiftConverter : JsonData.ItemConverter<NormalGift> {
    companion object {
        @JvmField
        val INSTANCE = GiftConverter()
    }

    override fun convert(data: JsonData): NormalGift = NormalGift(0, data)
}
