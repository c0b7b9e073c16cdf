/*
 * A FrameLayout made in code only: lacking an AttributeSet constructor, it cannot be inflated from
 * XML.
 */
package div.binding;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The root view a div tree is shown in.
 */
public class DivView extends FrameLayout
{

	public DivView(Context context) {
		super(context);
	}
}
