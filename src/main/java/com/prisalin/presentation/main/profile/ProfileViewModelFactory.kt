/*
 * Builds ProfileViewModel instances for ViewModelProvider, handing each the same config,
 * preferences, session and API dependencies given to the factory.
 */
package com.prisalin.presentation.main.profile

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.prisalin.data.McmApiService
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.domain.managers.SessionManager

class ProfileViewModelFactory(
  private val globalConfigManager: GlobalConfigManager,
  private val preferencesManager: PreferencesManager,
  private val sessionManager: SessionManager,
  private val apiService: McmApiService
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Rejects any class that ProfileViewModel cannot be assigned to, so the unchecked cast on the
    // return only applies when the requested type is ProfileViewModel or one of its supertypes.
    if (!modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
      throw IllegalArgumentException("Unknown ViewModel class")
    }
    return ProfileViewModel(globalConfigManager, preferencesManager, sessionManager, apiService) as T
  }
}
