/*
 * Draws equal pie sectors, one per value in items, with each value written at 65% of the radius
 * along its sector's middle, and keeps the view square so the wheel stays round. rotateTo animates
 * the view's rotation property so the chosen sector's middle ends under the top pointer, then
 * reports the index. setItems must come first: onDraw draws nothing while items is empty, and
 * rotateTo divides by the item count.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The spin wheel: one sector for each coin value, drawn clockwise from the top, where the pointer
 * is. rotateTo turns the wheel until the chosen sector stands under the pointer.
 */
public class WheelView extends View {

    public interface OnRotationListener {
        void onRotationEnd(int index);
    }

    /**
     * Sectors take these colors in turn by index, so with more than four sectors the fifth reuses
     * the first color.
     */
    static final int[] COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};
    List<Integer> items = new ArrayList<>();
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF oval = new RectF();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<Integer> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is set to the measured width, so the wheel is a circle whatever height the layout
        // asked for.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Each sector's angle, e.g. 8 items give 45 degrees each.
        float sweep = 360f / items.size();
        oval.set(0, 0, radius * 2, radius * 2);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 7);
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            // Canvas angle 0 points right, so starting at -90 puts sector 0 at the top, and later
            // sectors follow clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint);
            double middle = Math.toRadians(-90 + i * sweep + sweep / 2);
            paint.setColor(Color.WHITE);
            // Adding a third of the text size lowers the baseline so the number sits roughly
            // centred on the point.
            canvas.drawText(items.get(i) + "", radius + (float) Math.cos(middle) * radius * 0.65f,
                    radius + (float) Math.sin(middle) * radius * 0.65f + paint.getTextSize() / 3, paint);
        }
    }

    /**
     * Turns five whole times and on to sector index, then tells the listener.
     */
    public void rotateTo(final int index, final OnRotationListener listener) {
        float sweep = 360f / items.size();
        // Drops the part of a turn left over from the last spin, e.g. a rotation of 1957.5 becomes
        // 1800, so the target below is measured from a whole turn.
        float start = getRotation() - getRotation() % 360;
        // Example with 8 items and index 2: the sector's middle sits 112.5 degrees clockwise from
        // the top, so the target is start + 1800 + 360 - 112.5 = start + 2047.5; turning 247.5
        // more brings that middle to 360, under the pointer.
        animate().rotation(start + 360 * 5 + 360 - (index * sweep + sweep / 2)).setDuration(3000)
                .setInterpolator(new DecelerateInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the UI thread once the 3-second animation ends; listener is
                        // called without a null check.
                        listener.onRotationEnd(index);
                    }
                });
    }
}
