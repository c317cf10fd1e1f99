/*
 * Makes a LinearLayout square, sized to the smaller of the two sizes its parent offers.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the children are measured against the
        // width alone.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Takes the smaller spec size: width 400 and height 300 give a 300 by 300 layout.
        int size = (width > height) ? height : width;
        setMeasuredDimension(size, size);

    }

}
