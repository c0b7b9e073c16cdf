// Stands in for one of DivKit's views (shortened name): a view holding the div it shows.
package xa;

import android.content.Context;
import android.view.View;

public class o_2 extends View {
    public hc.b0_2 div;

    public o_2(Context context) {
        super(context);
    }

    public hc.b0_2 getDiv() {
        return div;
    }
}
