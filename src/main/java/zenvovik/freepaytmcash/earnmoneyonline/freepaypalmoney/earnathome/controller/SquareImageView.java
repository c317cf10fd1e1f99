/*
 * Keeps an ImageView square by letting it measure normally and then setting its height to its
 * measured width.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom Square ImageView
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        // For example, a measured width of 300 gives 300 by 300, whatever height the parent
        // allowed.
        setMeasuredDimension(width, width);
    }
}
