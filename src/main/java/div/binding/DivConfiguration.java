package div.binding;

/**
 * The DivKit set-up a DivBinder is built with; the app's code reads none of it.
 */
public final class DivConfiguration
{
}
