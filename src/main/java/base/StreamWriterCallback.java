package base;

import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a file's content to the stream it is handed.
 */
public interface StreamWriterCallback extends Function1<OutputStream, Unit> {
}
