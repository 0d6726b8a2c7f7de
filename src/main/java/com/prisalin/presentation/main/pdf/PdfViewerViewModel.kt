/*
 * Loads the PDF bytes of one document for a viewer screen and publishes loading, success or error
 * states through pdfResponse. Callers set document and accountNumber, then call fetchDocument. The
 * request goes through applySchedulers and is registered as a disposable with the base view model.
 */
package com.prisalin.presentation.main.pdf

import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.model.common.Response
import com.prisalin.domain.model.media.Document
import com.prisalin.presentation.common.config.GlobalConfigViewModel
import com.prisalin.presentation.common.model.ResponseLiveData
import com.prisalin.utils.extensions.applySchedulers

class PdfViewerViewModel(
  globalConfigManager: GlobalConfigManager,
  private val mcmApiService: McmApiService
) : GlobalConfigViewModel(globalConfigManager) {

  /**
   * This and accountNumber must be assigned before fetchDocument runs, or the lateinit read
   * throws.
   */
  lateinit var document: Document
  lateinit var accountNumber: String
  private var documentBytes: ByteArray? = null

  val pdfResponse = ResponseLiveData<ByteArray>()

  fun fetchDocument() {
    // A non-empty held array is published at once, skipping both the loading state and the
    // request. A null or empty array falls through to the network fetch.
    documentBytes?.takeIf(ByteArray::isNotEmpty)?.let {
      pdfResponse.value = Response.success(it)
      return
    }

    pdfResponse.value = Response.loading()
    registerDisposable(
      mcmApiService.fetchDocument(document.docId.toString(), document.location, document.serverFileName,
          accountNumber, "1")
          .applySchedulers()
          .map { it.body()!! }
          .map { it.bytes() }
          .subscribe({
            pdfResponse.value = Response.success(it)
          }, {
            pdfResponse.value = Response.error(it)
          }))
  }

}
