// Stand-in for the id table of the vendor beauty panel (package mapping, part of the beauty/CV SDK glue, which is not
// served and has no public artifact): it maps the ids of the panel's items (from the panel configuration the SDK
// ships) to the engine's beauty, makeup and body types. Written from BeautyLoader's callbacks: only the maps they
// read. The panel configuration is not in the tree, so no item id is known: the maps start empty and the callbacks
// treat every id as they treat an unknown one (ignored). put() fills them once a configuration is at hand.
package mapping

import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.BeautyBodyType
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType

object BeautyTypeMapping {
    /** One-key beauty item id -> preset. */
    @JvmField
    val autoBeautyTypes = HashMap<Int, AutoBeautyType>()

    /** Beauty item id -> whitening or ruddy variant (BeautyType.WHITETYPE / RUDDYTYPE). */
    @JvmField
    val beautyTypes = HashMap<Int, Enum<*>>()

    /** Body item id -> body shaping type. */
    @JvmField
    val bodyTypes = HashMap<Int, BeautyBodyType>()

    /** Makeup item id -> makeup layer. */
    @JvmField
    val makeupTypes = HashMap<Int, MakeupType>()

    /** Beauty item id -> face/skin parameter. */
    @JvmField
    val simpleBeautyTypes = HashMap<Int, SimpleBeautyType>()

    /** Lip texture index (the panel's texture row, 0..4) -> the engine's lip texture value. */
    @JvmField
    val lipValues = HashMap<Int, Any>()

    /** Face/skin parameter -> beauty item id (simpleBeautyTypes read backwards). */
    val simpleBeautyIds: Map<SimpleBeautyType, Int>
        get() = simpleBeautyTypes.entries.associate { it.value to it.key }
}
