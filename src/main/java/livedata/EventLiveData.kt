package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off room events (mute, kick, call end, follow results): a MutableLiveData the
 * view model sets and the screen observes.
 */
open class EventLiveData<T> : MutableLiveData<T>()
