/*
 * Shows the app's crash log files in a scrolling list. On create, the activity sets up a
 * RecyclerView with dividers and starts CrashLogReaderThread. The static loadFileList lists the
 * crash log directory, sorts it newest first, wraps each file in a LogEntry and posts the list to
 * mainHandler, which swaps the adapter's items and redraws. Each row shows a file name and, once
 * its LogEntry has content, the text and a copy button. Title taps go to
 * CrashLogItemClickListener.
 */
package com.obvovik.app.feature.developer

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.click.MessageClickListener
import app.developer.listeners.CrashLogItemClickListener
import app.developer.listeners.CrashLogReaderThread
import app.ui.binding.CrashLogBinding
import app.ui.binding.ItemCrashLogBinding
import com.obvovik.app.base.AppCompatToolbarActivity
import account.AccountState
import crashlog.CrashLogDirectory
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Collections

class CrashLogActivity : AppCompatToolbarActivity() {
  val viewBinding: CrashLogBinding by lazy { CrashLogBinding.inflate(this.layoutInflater) }

  val adapter: LogListAdapter by lazy { LogListAdapter(this) }

  /**
   * Bound to the main looper, so work posted from any thread runs where RecyclerView and adapter
   * changes are allowed.
   */
  var mainHandler: Handler = Handler(Looper.getMainLooper())

  var backgroundHandler: Handler? = null

  var recyclerView: RecyclerView? = null

  override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
    if (!AccountState.isLoggedIn()) {
      // finish() does not return from this method, so the content view and init below still run in
      // this call.
      finish()
    }
    this.setContentView(this.viewBinding.root)
    init()
  }

  fun init() {
    this.recyclerView = this.viewBinding.recyclerView
    this.recyclerView?.setLayoutManager(LinearLayoutManager(this))
    this.recyclerView?.setAdapter(adapter)
    val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    val drawable = this@CrashLogActivity.getResources().getDrawable(com.obvovik.heyo.R.drawable.list_divider_horizontal)
    itemDecoration.setDrawable(drawable)
    this.recyclerView?.addItemDecoration(itemDecoration)
    // The reader thread starts only after the adapter is attached, so any list posted back lands
    // on a configured RecyclerView.
    CrashLogReaderThread(this).start()
    initToolbar()
    setLightStatusBar()
    setTitle("Crash Log")
  }

  /**
   * Reads the file line by line and appends "\n" after every line, so CRLF endings become LF and a
   * last line without a newline gains one. Read errors propagate to the caller.
   */
  @Throws(Exception::class)
  fun readFileContent(file: File): String {
    val reader = BufferedReader(InputStreamReader(FileInputStream(file)))
    val fileLength = file.length().toInt()
    val builder = StringBuilder(fileLength)
    while (true) {
      val line = reader.readLine()
      if (line == null) {
        break
      }
      builder.append(line).append("\n")
    }
    reader.close()
    val content = builder.toString()
    return content
  }

  companion object {
    // Lists the crash log files, newest first, and hands the entries to the main handler.
    @JvmStatic
    fun loadFileList(activity: CrashLogActivity) {
      val crashLogDirectory = CrashLogDirectory.getDirectory(activity)
      // With no directory nothing is posted, and the list stays empty.
      if (crashLogDirectory != null) {
        // listFiles() returns null when the path is not a readable directory, which leads to an
        // empty list being posted.
        val androidFiles = File(crashLogDirectory).listFiles()
        var files: MutableList<File>? = null
        if (androidFiles != null) {
          files = mutableListOf(*androidFiles)
        }
        if (files != null) {
          Collections.sort(files, object : Comparator<File?> {
            override fun compare(left: File?, right: File?): Int {
              // Subtracting left from right puts newer files first. For example, left at 100 and
              // right at 300 gives 200, then 1, so right sorts ahead. A null file counts as time
              // 0. signum keeps the long difference from overflowing an Int result.
              val diff = (right?.lastModified() ?: 0L) - (left?.lastModified() ?: 0L)
              return java.lang.Long.signum(diff)
            }
          })
        }
        val entries = ArrayList<LogEntry>()
        val items = if (files != null) files else ArrayList<File>()
        for (file in items) {
          entries.add(LogEntry(file, file!!.getName()))
        }
        activity.mainHandler.post {
          // The whole list is replaced, then every row is rebound.
          activity.adapter.items = entries
          activity.adapter.notifyDataSetChanged()
        }
      }
    }
  }


  class LogEntry(
    var logFile: File,
    var title: String
  ) {
    /**
     * Stays null until set elsewhere. While null, the row hides the text and the copy button.
     */
    var content: String? = null
  }

  inner class LogListAdapter(val context: Context) : RecyclerView.Adapter<LogListAdapter.LogViewHolder>() {
    var items: List<LogEntry>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
      return LogViewHolder(ItemCrashLogBinding.inflate(LayoutInflater.from(this.context), parent, false))
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
      val binding = holder.binding
      binding.title.tag = position
      val logItem = items?.get(position)
      if (logItem != null) {
        binding.copy.tag = logItem.content
        binding.title.text = logItem.title
        val content = logItem.content
        if (content == null) {
          binding.content.visibility = View.GONE
          // INVISIBLE rather than GONE keeps the copy button's space, so the title row's layout
          // does not shift when content arrives.
          binding.copy.visibility = View.INVISIBLE
        } else {
          binding.content.text = content
          binding.content.visibility = View.VISIBLE
          binding.copy.visibility = View.VISIBLE
        }
        binding.title.setOnClickListener(CrashLogItemClickListener(this, this@CrashLogActivity))
        binding.copy.setOnClickListener(MessageClickListener.COPY)
      }
    }

    override fun getItemCount(): Int {
      // Before any list is posted, items is null and the adapter shows zero rows.
      val size = items?.size ?: 0
      return size
    }

    inner class LogViewHolder(itemViewBinding: ItemCrashLogBinding) : RecyclerView.ViewHolder(itemViewBinding.rootLayout) {
      val binding: ItemCrashLogBinding

      init {
        this.binding = itemViewBinding
      }
    }
  }
}
