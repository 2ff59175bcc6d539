package com.obvovik.app.data

import com.google.gson.reflect.TypeToken

/** Gson type of the animation config file: an object keyed by animation key (loadConfigMap). */
internal class AnimRemoteDataClosure3 : TypeToken<Map<String, AnimRemoteData.AnimInfo>>()
