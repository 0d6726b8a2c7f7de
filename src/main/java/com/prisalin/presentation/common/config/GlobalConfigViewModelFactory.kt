/*
 * ViewModelProvider factory that builds a GlobalConfigViewModel around the given
 * GlobalConfigManager and rejects any other requested class.
 */
package com.prisalin.presentation.common.config

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.prisalin.domain.managers.GlobalConfigManager

class GlobalConfigViewModelFactory(private val globalConfigManager: GlobalConfigManager): ViewModelProvider.Factory {

        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype such as ViewModel itself, which then
            // receives a GlobalConfigViewModel.
            if (modelClass.isAssignableFrom(GlobalConfigViewModel::class.java)) {
                return GlobalConfigViewModel(globalConfigManager) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
