/* Stand-in for the shrunk name of kotlin.reflect.KProperty: a KProperty itself. */
package da;

public interface e_2 extends kotlin.reflect.KProperty {
}
