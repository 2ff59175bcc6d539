/*
 * Handles a beauty-type selection with two independent lookups. The inner type may switch the
 * filter's whitening or ruddy variant, and the id may set a makeup entry with the type's value.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.filter.BeautyType.RUDDYTYPE
import com.galravan.beauty.filter.BeautyType.WHITETYPE
import com.galravan.ui.ext.config_type.BeautyType
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitFragmentClosure5x15(private val loader: BeautyLoader) :
    (BeautyType) -> Unit {
    override fun invoke(it: BeautyType) {
        // The inner type selects a whitening or ruddy variant of the beauty filter
        BeautyTypeMapping.beautyTypes[it.innerType]?.also {
            // A mapped inner type that is neither variant class is ignored.
            if (it is WHITETYPE) loader.faceController.beauty?.setWhiteType(it)
            else if (it is RUDDYTYPE) loader.faceController.beauty?.setRuddyType(
                it
            )
        }
        // This runs even if the inner-type lookup found nothing, since the makeup step depends
        // only on the id.
        BeautyTypeMapping.makeupTypes[it.id]
            ?.let { type ->
                loader.faceController.makeupModule?.setMakeup(type, it.value)
            }
    }
}
