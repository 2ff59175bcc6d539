/*
 * Groups a second-level RecyclerView and its data list with optional callbacks that the host
 * assigns, a map of MakeupAdapter objects keyed by Int, and a version counter.
 */
package app.beauty.manager

import android.util.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import app.beauty3.MakeupAdapter
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.MakeupData
import com.galravan.ui.ext.config_type.RenderType

class Level2Holder(
    val level2RecyclerView: RecyclerView,
    val dataList: List<Data?>
) {

    var onSelectPositionChanged: ((Int) -> Unit)? = null
    var onDataChanged: ((Data?) -> Unit)? = null
    var onMakeupDataChanged: ((MakeupData) -> Unit)? = null
    var onValuesChanged: ((IntArray) -> Unit)? = null
    var onRenderTypeSelected: ((RenderType) -> Unit)? = null
    var onRenderTypeChangedFinal: ((RenderType) -> Unit)? = null
    var onRenderTypeReset: ((RenderType) -> Unit)? = null
    var onLevel2Reset: (() -> Unit)? = null
    var onIntensityChanged: ((Int) -> Unit)? = null
    var onFinished: (() -> Unit)? = null
    /**
     * Starts empty; adapters are stored under Int keys.
     */
    val level2States = ArrayMap<Int, MakeupAdapter>()

    @Volatile
    var version: Int = 0

}
