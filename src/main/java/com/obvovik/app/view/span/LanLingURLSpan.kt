package com.obvovik.app.view.span

import android.text.style.URLSpan

/**
 * 可点击链接的基类
 */
abstract class LanLingURLSpan constructor(url: String) : URLSpan(url)
