/* Stand-in for the shrunk name of kotlinx.serialization.KSerializer: a KSerializer itself. */
package ua;

public interface a_2 extends kotlinx.serialization.KSerializer {
}
