/*
 * Empty abstract type with no members, used only as a common supertype.
 */
package ad.data;

public abstract class AdFormatBase {
}
