/*
 * This TextView keeps its text spannable and, whenever the user makes a non-empty selection,
 * shades the span from the smallest start to the largest end of that selection and the one before
 * it. Every selection is appended to a list, but only the last two are read. The public min and
 * max fields hold the shaded range.
 */
package com.cyvatia.mylife

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat

@SuppressLint("AppCompatCustomView")
class EshetChayilTextView : TextView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Rewrapping the inflated text as a SpannableString with a SPANNABLE buffer is what makes
        // the Spannable cast in onSelectionChanged hold.
        setText(SpannableString(text), BufferType.SPANNABLE)
    }

    private val selections = mutableListOf<Pair<Int, Int>>()
    var min = 0
    var max = 0
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Cursor moves (equal start and end) are ignored, so the existing highlight stays.
        if (selStart != selEnd) {
            val text = text as Spannable
            val textLength = text.length
            // Underline and background spans are stripped from the whole text, so only one
            // highlight is ever present.
            removeSpansOfType(text, 0, textLength, UnderlineSpan::class.java)
            removeSpansOfType(text, 0, text.length, BackgroundColorSpan::class.java)
            selections.add(Pair(selStart, selEnd))
            val lastSel = selections[selections.size - 1]
            val secondToLastSel: Pair<Int, Int>? =
                if (selections.size > 1) selections[selections.size - 2] else null
            val span = BackgroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent25))
            // With previous (5,10) and new (8,20), min is 5 and max is 20. Disjoint (0,3) then
            // (10,12) shades 0 to 12. On the first selection the text.length and 0 fallbacks leave
            // min and max equal to that selection.
            min = Integer.min(lastSel.first, secondToLastSel?.first ?: text.length)
            max = Integer.max(lastSel.second, secondToLastSel?.second ?: 0)
            // INCLUSIVE_EXCLUSIVE grows the span when text is inserted at its start, but not at
            // its end.
            text.setSpan(span, min, max, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun <T> removeSpansOfType(spannable: Spannable, start: Int, end: Int, type: Class<T>) {
        val toRemove: Array<T> = spannable.getSpans(start, end, type)
        for (span in toRemove) spannable.removeSpan(span)
    }

}
