/*
 * Draws a ring progress indicator: an outer ring, an inner ring, a progress arc over the inner
 * ring with a filled dot at its leading end, and a centred label. init reads the style attributes
 * once. setProgress and setAnimProgress turn a 0–100 value into the sweep angle mAngle and call
 * invalidate. onDraw then reads mAngle, mProgress and mText to paint, deriving all geometry from
 * the view width.
 */
package com.mb.hylibrary.customview.process;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.mb.hylibrary.R;

/**
 * 带半圆的圆形进度条
 */
public class CircleProgressBar extends View {
    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 当前进度对应的角度，最大进度
     */
    private int mAngle;
    /**
     * Upper bound for progress; both setters clamp to it, and the angle is scaled as 360 * value /
     * MAX_PROGRESS.
     */
    private static int MAX_PROGRESS = 100;
    private int mProgress = 0;
    /**
     * Label override; when empty the drawn label shows mProgress instead, and setAnimProgress
     * overwrites it on each frame with the animated value plus a percent sign.
     */
    private String mText;
    private Context mContext;

    /**
     * 外圆环颜色
     */
    private int outRoundColor;
    /**
     * 内圆环颜色
     */
    private int inRoundColor;
    /**
     * 进度条颜色
     */
    private int progressBarColor;
    /**
     * 进度值字体颜色
     */
    private int textColor;
    /**
     * 进度值字体大小
     */
    private float textSize;
    /**
     * 进度条宽度
     */
    private int roundWidth;
    /**
     * 是否设置字体为粗体
     */
    private boolean isBold;
    /**
     * 进度条类型
     */
    private int style;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext has to be set before init, which uses it to obtain the styled attributes.
        mContext = context;
        init(attrs);
    }
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init(attrs);
    }

    /**
     * CircleProgressBar初始化
     * @param attrs
     */
    public void init(AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        outRoundColor = mTypedArray.getColor(R.styleable.CircleProgressBar_outCircleColor, getResources().getColor(R.color.colorPrimary));
        inRoundColor = mTypedArray.getColor(R.styleable.CircleProgressBar_inCircleColor, getResources().getColor(R.color.colorPrimaryDark));
        progressBarColor = mTypedArray.getColor(R.styleable.CircleProgressBar_progressColor, getResources().getColor(R.color.colorAccent));
        isBold = mTypedArray.getBoolean(R.styleable.CircleProgressBar_textBold, false);
        textColor=mTypedArray.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        // Fallbacks are raw pixel counts (17 px text, 20 px stroke), because the default passed to
        // getDimensionPixelSize/Offset is returned without unit conversion.
        textSize=mTypedArray.getDimensionPixelSize(R.styleable.CircleProgressBar_textSize, 17);
        roundWidth=mTypedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 20);
        // The TypedArray is recycled only after every attribute has been copied into fields.
        mTypedArray.recycle();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mCx = getWidth() / 2;//获取圆心的x坐标
        // The centre y is set equal to x, so the circle is placed from the width alone and fits
        // when the view is at least as tall as it is wide.
        int mCy = mCx;
        // The stroke is centred on the path, so pulling the radius in by half the width keeps the
        // ring inside the view: width 200 and roundWidth 20 give centre 100 and radius 90,
        // painting from 80 to 100.
        int mRadius = mCx - roundWidth / 2;

        mPaint.setColor(outRoundColor);
        mPaint.setStrokeWidth(roundWidth);
        // Style and stroke width are set on every draw because the previous draw left the paint in
        // FILL with stroke 0 after the label step.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);//消除锯齿
        canvas.drawCircle(mCx, mCy, mRadius, mPaint);

        mPaint.setColor(inRoundColor);
        // The inner ring sits one full stroke width further in, so it touches the outer ring; with
        // the numbers above its radius is 70.
        mRadius = mRadius - roundWidth;
        canvas.drawCircle(mCx, mCy, mRadius, mPaint);

        mPaint.setColor(progressBarColor);
        RectF rectF = new RectF(mCx - mRadius, mCx - mRadius, mCx + mRadius, mCx + mRadius);
        // The sweep starts at -90 degrees, the top of the circle, and runs clockwise by mAngle
        // over the inner ring's radius.
        canvas.drawArc(rectF, -90, mAngle, false, mPaint);

        canvas.save();
        mPaint.setStyle(Paint.Style.FILL);
        canvas.translate(mCx, mCy);
        // Rotating by mAngle - 90 and stepping out by the radius lands on the arc's end point, so
        // the dot follows the sweep; save/restore keeps these transforms away from the label.
        canvas.rotate(mAngle - 90);
        canvas.translate(mRadius, 0);
        // The dot's radius equals roundWidth, so its diameter is twice the ring thickness.
        canvas.drawCircle(0, 0, roundWidth, mPaint);
        canvas.restore();


        canvas.translate(mCx, mCy);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(textColor);
        if (isBold) {
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Without a text of its own the label shows the current progress, read afresh on each draw.
        String text = TextUtils.isEmpty(mText) ? mProgress + "" : mText;
        mPaint.setTextSize(textSize);
        float mTextWidth = mPaint.measureText(text);
        // measureText centres the label horizontally on the translated origin; a baseline at half
        // the text size minus 5 px puts it near the vertical centre.
        canvas.drawText(text, -mTextWidth / 2, textSize / 2 - 5, mPaint);
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        if (progress > MAX_PROGRESS) {
            mProgress = MAX_PROGRESS;
            mAngle = 360;
        } else {
            mProgress = progress;
            // Integer division truncates: progress 33 gives 11880 / 100 = 118 degrees.
            mAngle = 360 * progress / MAX_PROGRESS;
        }
        invalidate();
    }

    public String getmText() {
        return mText;
    }

    /**
     * 设置文字描述
     *
     * @param mText
     */
    public void setmText(String mText) {
        // Does not call invalidate, so the new label appears on the next redraw.
        this.mText = mText;
    }

    /**
     * 使用属性动画，设置进度条
     *
     * @param progress 进度
     */
    public void setAnimProgress(int progress) {
        if (progress > MAX_PROGRESS) {
            // mProgress jumps to the target at once, so getProgress returns the final value while
            // the ring is still animating.
            mProgress = MAX_PROGRESS;
        } else {
            mProgress = progress;
        }
        ValueAnimator mAnimator = new ValueAnimator();
        // Animates from 0 up to the clamped target over 3 s with deceleration, whatever the
        // current progress is.
        mAnimator = ValueAnimator.ofInt(0, mProgress);
        mAnimator.setInterpolator(new DecelerateInterpolator());//减速
        mAnimator.setDuration(3000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int current = (int) animation.getAnimatedValue();
                Log.e("fwc", "current" + current);
                // Each frame recomputes the angle from the animated integer and sets mText, so
                // afterwards the label keeps the final value with a percent sign until setmText
                // replaces it.
                mAngle = current * 360 / MAX_PROGRESS;
                mText = current + "%";
                invalidate();
            }
        });
        mAnimator.start();
    }
}
