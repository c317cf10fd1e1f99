/*
 * Makes a RelativeLayout square by measuring it twice, the second time with one spec used for both
 * sides.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A simple subclass of {@link RelativeLayout} that keeps its height and width equal (always
 * a square).
 */
public class SquareView extends RelativeLayout {
    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set a square layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Compares the whole spec values, mode bits included, not just the sizes. With both specs
        // exact, width 500 and height 300 re-measure with the height spec, giving 300 by 300.
        if (widthMeasureSpec > heightMeasureSpec) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else if (heightMeasureSpec > widthMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            // Equal specs repeat the first measurement unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
