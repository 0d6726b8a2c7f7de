/*
 * Callback type run when the progress row's error action button is clicked.
 */
package com.prisalin.presentation.common.widget.recyclerview.adapter.progress

typealias OnErrorActionButtonClickListener = () -> Unit
