/*
 * Builds ViewPaymentPlanDocumentViewModel with the stored managers and user, for any requested
 * class it can stand in for, and rejects every other class.
 */
package com.prisalin.presentation.main.viewPaymentPlanDocument

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.SOLDisclosureManager
import com.prisalin.domain.model.authorize.User

class ViewPaymentPlanDocumentViewModelFactory(
  private val globalConfigManager: GlobalConfigManager,
  private val solDisclosureManager: SOLDisclosureManager,
  private val user: User
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // True for the view model's own class or any supertype, so asking for ViewModel itself also
    // yields this instance, which is what makes the unchecked cast hold.
    if (modelClass.isAssignableFrom(ViewPaymentPlanDocumentViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return ViewPaymentPlanDocumentViewModel(globalConfigManager, solDisclosureManager, user) as T
    }
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
