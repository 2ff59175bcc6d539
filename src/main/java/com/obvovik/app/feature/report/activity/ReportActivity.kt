/*
 * Shows the report-reason page. After app init finishes, it inflates the binding, sets up the
 * toolbar, gives the view and binding to ReportController and logs a page-enter event. On destroy
 * it detaches the controller's text watcher from the edit field.
 */
package com.obvovik.app.feature.report.activity

import app.dispatch.FileUriConverter.recordEvent
import android.os.Bundle
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.feature.report.ReportController as ReportPresenter
import app.ui.binding.ReportBinding

class ReportActivity : AppCompatToolbarActivity() {
  var presenter: ReportPresenter? = null
  /**
   * Lazy, so the binding is first inflated inside onCreate, once layoutInflater is usable.
   */
  val viewBinding = lazy { ReportBinding.inflate(layoutInflater) }

  public override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
    super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
    setLightStatusBar()
    setContentView(viewBinding.value.rootLayout)
    initToolbar()
    presenter = ReportPresenter(this, viewBinding.value)
    recordEvent("all_page_enter", "from_scenes", "report_reason_page", "from_entrance", "report_reason_popup")
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter?.let {
      it.viewBinding.reportEdit?.removeTextChangedListener(it.textWatcher)
    }
  }
}
