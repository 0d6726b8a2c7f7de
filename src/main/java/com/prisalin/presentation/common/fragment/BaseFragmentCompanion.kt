/*
 * Creates instances of the fragment class named by fragmentClass through Kotlin reflection,
 * optionally attaching an arguments bundle, and exposes the class's simple name as a tag.
 */
package com.prisalin.presentation.common.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

abstract class BaseFragmentCompanion<T : Fragment> {

    /**
     * Computed on each read; !! throws for classes without a simple name, such as anonymous ones.
     */
    val TAG: String
        get() = fragmentClass.simpleName!!

    abstract val fragmentClass: KClass<T>

    /**
     * createInstance needs a constructor whose parameters are all optional, and throws otherwise.
     */
    fun newInstance(): T = fragmentClass.createInstance()

    fun newInstance(bundle: Bundle?): T = fragmentClass.createInstance().apply {
        arguments = bundle
    }

    protected open fun readBundle(fragment: T) = Unit
}
