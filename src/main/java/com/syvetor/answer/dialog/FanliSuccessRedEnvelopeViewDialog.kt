/*
 * A dialog that uses an animated style and a fixed layout, sets the navigation bar to
 * R.color.color_000000, and cannot be dismissed by back press or an outside touch.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) : AnimationDialog(context, R.style.drama_common_animation_dialog2) {

    override fun getLayoutResource(): Int = R.layout.gz_answer_main_fragment

    override fun init() {
        // The window can be null, and then the bar color is left as it is.
        window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }

        // Because of these two calls, only code can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    @SuppressLint("")
    override fun onStart() {
        // This only calls through to the parent's onStart.
        super.onStart()
    }
}
