// Stands in for DivKit's view factory (shortened name): a() makes a view.
package ub;

import android.view.View;

public interface f_2 {
    View a();
}
