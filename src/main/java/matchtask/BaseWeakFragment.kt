/*
 * Base fragment holding its host only through a WeakReference, so it does not keep the host alive;
 * getWeakFragment yields null when unset or collected.
 */
package matchtask

import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import pagehost.PageSwitcher as MatchHost
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference

abstract class BaseWeakFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {
    @JvmField
    var weakFragment: WeakReference<MatchHost>? = null

    fun getWeakFragment(): MatchHost? {
        return weakFragment?.get()
    }

    fun setWeakFragment(host: MatchHost) {
        weakFragment = WeakReference(host)
    }

}
