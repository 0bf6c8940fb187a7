// Stand-in for the wheel widget: a small working wheel that shows the adapter's view of the
// current item. A swipe or a tap moves the selection by one: up or in the lower half to the next
// item, down or in the upper half to the previous one.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends FrameLayout {

    private kankan.wheel.widget.a.b adapter;
    private int current;
    private float downY;
    private final List<c> scrollingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the current item again. */
    public void a() {
        removeAllViews();
        if (adapter != null && adapter.a() > 0) {
            addView(adapter.a(current, null, this));
        }
    }

    public void a(kankan.wheel.widget.a.b adapter) {
        this.adapter = adapter;
        a(current);
    }

    /** Takes a change listener; b declares no callbacks, so there is nothing to keep or call. */
    public void a(b listener) {
    }

    public void a(c listener) {
        scrollingListeners.add(listener);
    }

    /** Selects item index, kept within the adapter's items. */
    public void a(int index) {
        int count = adapter == null ? 0 : adapter.a();
        current = Math.max(0, Math.min(index, count - 1));
        a();
    }

    public void a(int index, boolean animated) {
        a(index);
    }

    /** The selected item. */
    public int e() {
        return current;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moved = event.getY() - downY;
            boolean next = Math.abs(moved) > 10 ? moved < 0 : event.getY() > getHeight() / 2f;
            for (c listener : scrollingListeners) {
                listener.a();
            }
            a(current + (next ? 1 : -1));
            for (c listener : scrollingListeners) {
                listener.b();
            }
        }
        return true;
    }
}
