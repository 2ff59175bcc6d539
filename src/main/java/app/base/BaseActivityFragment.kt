package app.base

import android.view.ViewGroup
import app.fragment.base.BaseFragment

/**
 * The page base of the heyo register wizard's label pages: app.fragment.base.BaseFragment (page
 * hooks onPageStart / setDefaultData that the pager calls) whose pages inflate their binding
 * into [layoutId], the container onCreateView was given.
 */
open class BaseActivityFragment : BaseFragment() {

    val layoutId: ViewGroup?
        get() = container
}
