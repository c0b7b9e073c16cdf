package storage;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a view's window insets.
 */
public interface InsetsHandler extends Function1<WindowInsetsCompat, Unit> {
}
