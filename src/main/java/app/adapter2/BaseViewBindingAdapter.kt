/*
 * Builds each row holder of a BaseQuickAdapter by reading the subclass's first type argument as
 * the binding class and calling its static inflate method reflectively.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.mvvm.helper.superTypeArgument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder

abstract class BaseViewBindingAdapter<VB : ViewBinding, T>(_data: MutableList<T> = ArrayList()) : BaseQuickAdapter<T, ViewBindingHolder<VB>>(0, _data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        // VB is the first type argument; its generated static inflate(...) creates the binding
        val method = superTypeArgument<VB>(javaClass, 0).getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // The null receiver works because inflate is static; attachToParent is false because
        // RecyclerView attaches the row itself.
        val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return ViewBindingHolder(binding, binding.root)
    }
}
