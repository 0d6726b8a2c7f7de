/*
 * Replaces the immediate filtering of an autocomplete field with a debounced flow. Each filtering
 * request feeds a subject, and only after two seconds without new input does the subscriber show
 * the loading indicator and call the threshold listener. startFiltering runs the parent's
 * filtering directly, and onFilterComplete hides the indicator once results arrive. Nothing
 * reaches the listener until registerTextObservable subscribes, and destroyTextObservable ends
 * that subscription.
 */
package com.prisalin.presentation.common.widget

import android.content.Context
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.util.AttributeSet
import android.view.View

import com.prisalin.utils.extensions.observeOnMain
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setVisible

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class DelayAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private val delaySubject = PublishSubject.create<CharSequence>()

    /**
     * A burst of typing yields only its last text, delivered on the main thread.
     */
    private val delayObservable: Observable<CharSequence> =
        delaySubject
            .debounce(2, TimeUnit.SECONDS)
            .filter { characters -> characters != this.text }
            .observeOnMain()

    private var thresholdListener: (() -> Unit)? = null

    private var delayDisposable: Disposable? = null

    /**
     * Optional; when it is null, no indicator is shown or hidden.
     */
    var loadingIndicator: View? = null

    fun setThresholdListener(thresholdListener: () -> Unit) {
        this.thresholdListener = thresholdListener
    }

    /**
     * Method: subscribeDelayObservable
     * Descriptor: Subscribes to the debounced text changes, showing the loading indicator and notifying the threshold listener
     * @return Disposable
     */
    private fun subscribeDelayObservable() =
        delayObservable.subscribe {
            // The indicator is shown before the listener runs, so it is already visible when
            // filtering starts.
            loadingIndicator?.setVisible()
            thresholdListener?.invoke()
        }

    override fun onFilterComplete(count: Int) {
        // Hides the indicator that the debounced subscriber showed.
        loadingIndicator?.setGone()
        super.onFilterComplete(count)
    }

    fun startFiltering() {
        // Calls the parent's performFiltering with keyCode -1, skipping the override below, so the
        // request is not routed back into the debounce.
        super.performFiltering(getText(), -1)
    }

    override fun performFiltering(text: CharSequence, keyCode: Int) {
        // Emits the text instead of filtering it; real filtering waits for the debounced
        // subscriber.
        delaySubject.onNext(text.toString())
    }

    fun registerTextObservable() {
        // A PublishSubject drops values emitted while nobody subscribes, so text typed before this
        // call never triggers the listener.
        delayDisposable = subscribeDelayObservable()
    }


    /**
     * Method: destroyTextObservable
     * Descriptor: Disposes the subscription to the debounced text changes
     * @return void
     */
    fun destroyTextObservable() {
        delayDisposable?.dispose()
        // Clearing the reference makes a repeated call a no-op.
        delayDisposable = null
    }
}
