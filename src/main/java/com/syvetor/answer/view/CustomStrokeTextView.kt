/*
 * Draws text with an outline. It keeps a second TextView, not attached to any parent, whose paint
 * strokes the glyphs, then paints the normal fill on top. Text, layout params, measure specs and
 * layout bounds are copied to that inner view so both draw the same text in the same place.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var borderText: TextView? = null
    private var mStrokeColor = Color.WHITE
    private var mStrokeWidth = 0f
    init {
        if (attrs != null) {
            // Stroke color and width come from XML attributes and default to white and zero width.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView)
            mStrokeColor = a.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = a.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            a.recycle()
        }
        // Built from the same attributes so its text size and font match the outer view.
        borderText = TextView(context, attrs, defStyleAttr)
        borderText?.apply {
            paint.apply {
                style = Paint.Style.STROKE
                strokeWidth = this@CustomStrokeTextView.mStrokeWidth
            }
            setTextColor(this@CustomStrokeTextView.mStrokeColor)
            gravity = this@CustomStrokeTextView.gravity
        }
    }

    fun getBorderText(): TextView? {
        return borderText
    }

    fun getMStrokeColor(): Int {
        return mStrokeColor
    }

    fun setMStrokeColor(mStrokeColor: Int) {
        // Stores the value only. The color already set on the inner view changes through
        // setBorderStrokeColor.
        this.mStrokeColor = mStrokeColor
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制描边
        borderText?.apply {
            draw(canvas)
        }
        // 这里绘制的是实体
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Brings the inner view's text in line with this view's before both are measured with the
        // same specs.
        if (null == borderText!!.text || borderText?.text != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

    fun setBorderText(borderText: TextView?) {
        this.borderText = borderText
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // The safe call matters because TextView's constructor can call setText before borderText
        // is assigned.
        borderText?.setText(text, type)
    }

}
