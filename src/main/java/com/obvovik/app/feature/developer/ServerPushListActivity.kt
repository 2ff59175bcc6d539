/*
 * Lists the messages held by ServerPushWatcher, one row per entry, for signed-in users. Creation
 * sets the lazily inflated layout as content, then init attaches a PushAdapter and gives it the
 * message keys and values as two parallel lists. Each row parses its value as JSON to show its key
 * field, formats the entry key as a timestamp, and puts a clipboard long-click listener on the
 * content text.
 */
package com.obvovik.app.feature.developer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.developer.listeners.ClipboardLongClickListener
import app.ui.binding.ItemServerPushBinding
import app.ui.binding.ServerPushListBinding
import com.srain.cube.request.JsonData
import account.AccountState
import com.obvovik.app.base.AppCompatToolbarActivity
import java.text.SimpleDateFormat

class ServerPushListActivity : AppCompatToolbarActivity() {

    /**
     * Lazy, so the binding is inflated on first access in setContentView and init reuses that same
     * instance.
     */
    private val viewBindingLazy = lazy { ServerPushListBinding.inflate(layoutInflater) }

    private var pushAdapter: PushAdapter? = null

    fun init() {
        viewBindingLazy.value.apply {
            pushAdapter = PushAdapter(this@ServerPushListActivity)
            recyclerView.adapter = pushAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@ServerPushListActivity)
        }.also {
            // The adapter pairs keys and values by index, so both lists must line up entry for
            // entry.
            val map = ServerPushWatcher.getMessages()
            pushAdapter?.keys = map.keyList()
            pushAdapter?.values = map.valueList()
            pushAdapter?.notifyDataSetChanged()
        }
        initToolbar()
        setLightStatusBar()
        title = "ServerPush"
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // finish() only schedules the close, so the method keeps going and the layout and init
        // below still run.
        if(!AccountState.isLogin())
        {
            finish()
        }
        setContentView(viewBindingLazy.value.rootView)
        init()
    }

    class PushAdapter(internal val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            var keys: List<String>? = null
            var values: List<String>? = null
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemServerPushBinding.inflate(LayoutInflater.from(context), parent, false)
            return PushViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PushViewHolder).apply {
                val key = keys?.get(position)
                // A value is looked up only when its key exists; rows missing either one are left
                // unbound.
                val content = if (key != null) values?.get(position) else null
                if(key != null && content != null) {
                    val json = JsonData.create(content)
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    binding.tvKey.text = json.optString("key")
                    // The key is read as epoch milliseconds, so "0" shows as 1970-01-01 00:00:00
                    // in a UTC time zone; a non-numeric key throws NumberFormatException.
                    binding.tvTime.text = sdf.format(key.toLong())
                    binding.tvContent.text = content.toString()
                    binding.tvContent.setOnLongClickListener(ClipboardLongClickListener(this@PushAdapter, content))
                }
            }
        }

        override fun getItemCount(): Int {
            // The count comes from values while binding indexes keys at the same position, so the
            // two lists need equal lengths.
            return values?.size ?: 0
        }

        inner class PushViewHolder(val binding: ItemServerPushBinding) :
            RecyclerView.ViewHolder(binding.rootView)
    }

}
