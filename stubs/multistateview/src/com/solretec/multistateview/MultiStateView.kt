// Stands in for com.solretec.multistateview.MultiStateView (served by no registry here): a layout
// that shows its content, an error with a retry button, an empty view or a loading indicator.
package com.solretec.multistateview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The first child in XML is the content. A child with android:tag="empty" is the empty view. The
 * error view (a message and a "Retry" button) and the loading view (a progress bar) are built
 * here and placed above the XML children.
 *
 * [viewState] picks what shows: [VIEW_STATE_CONTENT], [VIEW_STATE_ERROR], [VIEW_STATE_EMPTY],
 * [VIEW_STATE_LOADING], or [VIEW_STATE_LOADING_OVER_CONTENT] (the content stays visible under the
 * loading view, which then takes the touches).
 */
class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Called when the error view's button is pressed.
     */
    fun interface OnActionButtonClickListener {
        fun onActionButtonClick()
    }

    private var contentView: View? = null
    private var emptyView: View? = null
    private val errorView: View = createErrorView()
    private val loadingView: View = createLoadingView()
    private var onActionButtonClickListener: OnActionButtonClickListener? = null

    var viewState: Int = VIEW_STATE_CONTENT
        @JvmName("changeViewState")
        set(value) {
            field = value
            showViewState()
        }

    fun setViewState(viewState: Int) {
        this.viewState = viewState
    }

    /**
     * The listener is read when the button is pressed.
     */
    fun setOnActionButtonClickListener(listener: OnActionButtonClickListener) {
        onActionButtonClickListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        emptyView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it.tag == EMPTY_VIEW_TAG }
        contentView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== emptyView }
        addView(errorView)
        addView(loadingView)
        showViewState()
    }

    private fun showViewState() {
        contentView?.visibility = visibleIf(viewState == VIEW_STATE_CONTENT || viewState == VIEW_STATE_LOADING_OVER_CONTENT)
        emptyView?.visibility = visibleIf(viewState == VIEW_STATE_EMPTY)
        errorView.visibility = visibleIf(viewState == VIEW_STATE_ERROR)
        loadingView.visibility = visibleIf(viewState == VIEW_STATE_LOADING || viewState == VIEW_STATE_LOADING_OVER_CONTENT)
        // Over the content the loading view dims it and, being clickable, keeps touches from it.
        loadingView.setBackgroundColor(if (viewState == VIEW_STATE_LOADING_OVER_CONTENT) OVERLAY_COLOR else Color.TRANSPARENT)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun createErrorView(): View = LinearLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            gravity = Gravity.CENTER
            text = ERROR_MESSAGE
        })
        addView(Button(context).apply {
            text = ACTION_BUTTON_TEXT
            setOnClickListener { onActionButtonClickListener?.onActionButtonClick() }
        })
    }

    private fun createLoadingView(): View = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = true
        addView(ProgressBar(context).apply {
            isIndeterminate = true
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    companion object {
        private const val VIEW_STATE_CONTENT = 0
        private const val VIEW_STATE_ERROR = 1
        private const val VIEW_STATE_EMPTY = 2
        private const val VIEW_STATE_LOADING = 3
        private const val VIEW_STATE_LOADING_OVER_CONTENT = 4

        private const val EMPTY_VIEW_TAG = "empty"
        private const val ERROR_MESSAGE = "Something went wrong."
        private const val ACTION_BUTTON_TEXT = "Retry"
        private const val OVERLAY_COLOR = 0x80FFFFFF.toInt()
    }
}
