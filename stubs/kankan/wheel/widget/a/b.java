// Stand-in for the wheel widget's text adapter base: each item is a text view of the item's text.
package kankan.wheel.widget.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class b {

    protected final Context context;
    private int textSize = 18;

    protected b(Context context) {
        this.context = context;
    }

    /** Gives the items the wheel's larger text. */
    protected void b() {
        textSize = 24;
    }

    /** The number of items. */
    public abstract int a();

    /** The text of item i. */
    protected abstract CharSequence a(int i);

    /** The view of item i, reusing convertView when it is a text view. */
    public View a(int i, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(textSize);
        view.setText(a(i));
        return view;
    }
}
