package viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvovik.app.base.mvvm.BaseViewModel

/**
 * The complete-profile flow's view model, one per CompleteProfileActivity (the pages get it with
 * ViewModelProvider(activity)): a page that is done posts to [liveData] and the activity moves to
 * the next page; [selectedLabelIds] keeps the label ids chosen on the label pages.
 */
class CompleteProfileViewModel : BaseViewModel() {

    val liveData = MutableLiveData<Int>()

    val selectedLabelIds: MutableList<String> = ArrayList()
}
