/*
 * Declares hooks a fragment implements to react just before it is displayed or hidden.
 */
package com.prisalin.presentation.main

interface StateFragment {
    fun willBeDisplayed()

    fun willBeHidden()
}
