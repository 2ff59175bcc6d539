package com.obvovik.app.feature.photo

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.ui.dialog2.PhotoPagerAdapter
import com.obvovik.app.base.BaseAppCompatActivity
import com.obvovik.heyo.R

/**
 * The full-screen photo viewer Router.openPhoto starts: pages through the image URLs it is given
 * ("key_photo_image_url_list") with PhotoPagerAdapter, opened at the selected one
 * ("key_photo_selected_image_url"; the first page when it is not in the list).
 */
class PhotoActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo)
        val urls: List<String> = intent.getStringArrayListExtra("key_photo_image_url_list") ?: ArrayList()
        val selected = intent.getStringExtra("key_photo_selected_image_url")
        val adapter = PhotoPagerAdapter(this)
        adapter.urls = urls
        val pager = findViewById<ViewPager>(R.id.photo_pager)
        pager.adapter = adapter
        pager.currentItem = urls.indexOf(selected).coerceAtLeast(0)
    }
}
