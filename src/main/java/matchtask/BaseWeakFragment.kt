package matchtask

import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import matchhost.MatchHost
import u1b19u1b19u1b18u1b18u1b15u1b18.u1b19u1b15u1b18u1b15u1b18u1b19_2
import java.lang.ref.WeakReference

abstract class BaseWeakFragment<VB : u1b19u1b15u1b18u1b15u1b18u1b19_2> : BaseViewBindingFragment<VB>() {
    @JvmField
    var weakFragment: WeakReference<MatchHost>? = null

    /**
     * Returns null once the host is collected or if none was ever set.
     */
    fun getWeakFragment(): MatchHost? {
        return weakFragment?.get()
    }

}
