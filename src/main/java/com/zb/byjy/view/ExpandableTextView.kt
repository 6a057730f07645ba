/*
 * Wraps an inflated text view and toggle label so the text can be expanded to unlimited lines and
 * collapsed back to originalMaxLines (3). Tapping either the text or the label calls toggle(),
 * which flips isExpanded, sets maxLines and requests layout. The label is then set from the new
 * state. Every layout pass posts a check that shows the toggle only when the text has at least
 * originalMaxLines lines.
 */
package com.zb.byjy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zb.byjy.R

class ExpandableTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var isExpanded = false
    private val textView: AppCompatTextView
    private val toggleButton: TextView
    /**
     * This is the line limit restored on collapse and also the line count at which the toggle is
     * shown.
     */
    private var originalMaxLines: Int = 3

    init {
        LayoutInflater.from(context).inflate(R.layout.expandable_text_view, this, true)
        textView = findViewById(R.id.textView)
        toggleButton = findViewById(R.id.toggleButton)

        // The label is set after toggle(), so it shows the state just entered.
        textView.setOnClickListener { toggle();toggleButton.text = if ( isExpanded) "收起↑" else "展开↓" }
        toggleButton.setOnClickListener { toggle() ;toggleButton.text = if ( isExpanded) "收起↑" else "展开↓"}


    }

    private fun toggle() {
        if (isExpanded) {
            // 收起文本
            textView.maxLines = originalMaxLines
            isExpanded = false
        } else {
            // 展开文本
            textView.maxLines = Integer.MAX_VALUE
            isExpanded = true
        }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateToggleButtonVisibility()
    }

    private fun updateToggleButtonVisibility() {
        // Posting delays reading the line count until after the current layout pass.
        post {
            // 文本尚未完成布局时不改变按钮状态
            val layout = textView.layout
            if (layout != null) {
                val lineCount = layout.lineCount
                if (lineCount >= originalMaxLines) {
                    toggleButton.visibility = View.VISIBLE
                } else {
                    toggleButton.visibility = View.GONE
                }
            }
        }
    }

    // 设置文本内容
    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
