// Stands in for one of DivKit's views (shortened name): a view holding the div it shows.
package cc;

import android.content.Context;
import android.view.View;

public class w_2 extends View {
    public hc.b0_2 div;

    public w_2(Context context) {
        super(context);
    }

    public hc.b0_2 getDiv() {
        return div;
    }
}
