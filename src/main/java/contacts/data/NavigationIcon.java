/*
 * Names the toolbar's navigation icon; Arrow is the only value.
 */
package contacts.data;

/** The toolbar's navigation icon. */
public enum NavigationIcon
{
	Arrow
}
