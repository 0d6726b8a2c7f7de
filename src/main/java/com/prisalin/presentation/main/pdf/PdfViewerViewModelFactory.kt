/*
 * Builds PdfViewerViewModel instances for ViewModelProvider, passing in the config manager and API
 * service the factory was constructed with.
 */
package com.prisalin.presentation.main.pdf

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager

class PdfViewerViewModelFactory(
  private val globalConfigManager: GlobalConfigManager,
  private val mcmApiService: McmApiService
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Any requested class that PdfViewerViewModel cannot be assigned to is rejected, so the cast
    // below only runs for a compatible class.
    if (!modelClass.isAssignableFrom(PdfViewerViewModel::class.java)) {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
    return PdfViewerViewModel(globalConfigManager, mcmApiService) as T
  }
}
