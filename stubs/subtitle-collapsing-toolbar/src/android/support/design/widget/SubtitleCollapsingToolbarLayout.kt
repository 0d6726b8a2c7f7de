// Stands in for android.support.design.widget.SubtitleCollapsingToolbarLayout (not part of design
// 28 and served by no registry here): a CollapsingToolbarLayout that shows a subtitle under its
// title.
package android.support.design.widget

import android.content.Context
import android.support.annotation.ColorInt
import android.support.v4.graphics.ColorUtils
import android.support.v4.view.ViewCompat
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The title is the collapsing title of [CollapsingToolbarLayout]. The subtitle is a line of text
 * at the expanded title's place, and the expanded title moves up by that line while a subtitle is
 * set. As the app bar collapses the subtitle fades out and its color goes from the expanded to
 * the collapsed subtitle color.
 */
class SubtitleCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    private val subtitleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_SP, SUBTITLE_TEXT_SIZE_SP)
        visibility = View.GONE
    }

    @ColorInt
    private var expandedSubtitleColor = subtitleView.currentTextColor

    @ColorInt
    private var collapsedSubtitleColor = subtitleView.currentTextColor

    /**
     * 0 while the app bar is fully expanded, 1 once it is collapsed.
     */
    private var collapseFraction = 0f

    /**
     * The expanded title's bottom margin as set in XML, before room is made for the subtitle.
     */
    private val titleMarginBottom = expandedTitleMarginBottom

    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        val expandRange = height - ViewCompat.getMinimumHeight(this)
        collapseFraction = if (expandRange > 0) Math.min(1f, -verticalOffset.toFloat() / expandRange) else 0f
        applySubtitleColor()
    }

    /**
     * Null or empty hides the subtitle.
     */
    var subtitle: CharSequence? = null
        set(value) {
            field = value
            showSubtitle()
        }

    fun setExpandedTitleTextColor(@ColorInt color: Int) {
        setExpandedTitleColor(color)
    }

    fun setExpandedSubtitleTextColor(@ColorInt color: Int) {
        expandedSubtitleColor = color
        applySubtitleColor()
    }

    fun setCollapsedSubtitleTextColor(@ColorInt color: Int) {
        collapsedSubtitleColor = color
        applySubtitleColor()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the XML children, so the subtitle is drawn above any background image.
        addSubtitleView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDetachedFromWindow()
    }

    private fun addSubtitleView() {
        if (subtitleView.parent == null) {
            addView(subtitleView, CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        }
    }

    private fun showSubtitle() {
        addSubtitleView()
        val shown = !subtitle.isNullOrEmpty()
        subtitleView.text = subtitle
        subtitleView.visibility = if (shown) View.VISIBLE else View.GONE
        (subtitleView.layoutParams as MarginLayoutParams).apply {
            marginStart = expandedTitleMarginStart
            marginEnd = expandedTitleMarginEnd
            bottomMargin = titleMarginBottom
        }
        subtitleView.requestLayout()
        expandedTitleMarginBottom = titleMarginBottom + if (shown) subtitleView.lineHeight else 0
        applySubtitleColor()
    }

    private fun applySubtitleColor() {
        subtitleView.setTextColor(ColorUtils.blendARGB(expandedSubtitleColor, collapsedSubtitleColor, collapseFraction))
        subtitleView.alpha = 1f - collapseFraction
    }

    companion object {
        private const val SUBTITLE_TEXT_SIZE_SP = 16f
    }
}
