/*
 * Shows every view from a ListAdapter in a single horizontal LinearLayout inside a scroll view,
 * and reports taps by their position. setAdapter registers a data observer, so each change the
 * adapter announces rebuilds the whole row through Fill. The listener is read at tap time, so it
 * can be set before or after the adapter.
 */
package zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome.controller;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A list that scrolls sideways: one row of the adapter's views, each one clickable.
 */
public class HorizontalListView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The scroll view's only child; it holds one view per adapter item.
     */
    LinearLayout row;
    ListAdapter adapter;
    OnItemClickListener listener;
    DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            Fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // Needs a non-null adapter; a null one throws here.
        adapter.registerDataSetObserver(observer);
        Fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    void Fill() {
        // Rebuilds every item from scratch: convertView is passed as null, so no old item view is
        // reused.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final variable so that each click handler keeps its own index; the
            // third view, for example, reports 2.
            final int position = i;
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            row.addView(item);
        }
    }
}
