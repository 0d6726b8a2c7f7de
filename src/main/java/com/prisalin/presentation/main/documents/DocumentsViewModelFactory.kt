/*
 * Builds DocumentsViewModel for a ViewModelProvider from the two managers this factory holds.
 */
package com.prisalin.presentation.main.documents

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.MediaManager

class DocumentsViewModelFactory(
    private val globalConfigManager: GlobalConfigManager,
    private val mediaManager: MediaManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only classes assignable from DocumentsViewModel are served; any other class falls
        // through to the IllegalArgumentException below.
        if (modelClass.isAssignableFrom(DocumentsViewModel::class.java)) {
            // The unchecked cast holds because the assignability check above passed.
            return DocumentsViewModel(globalConfigManager, mediaManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
