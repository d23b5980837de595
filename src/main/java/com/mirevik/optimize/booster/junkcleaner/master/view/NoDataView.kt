package com.mirevik.optimize.booster.junkcleaner.master.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.mirevik.optimize.booster.junkcleaner.master.R

/** Empty state of a list: a centred "no data" text, shown by its screen instead of the list. */
class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        addView(TextView(context).apply { setText(R.string.no_data) })
    }
}
