/*
 * Holds no bindings of its own. Installing it brings in every binding declared in
 * MainFragmentBindingModule.
 */
package com.prisalin.di.modules.fragments

import com.prisalin.di.modules.MainFragmentBindingModule
import dagger.Module

@Module(
    includes = [
        MainFragmentBindingModule::class
    ]
)
class MainModule
