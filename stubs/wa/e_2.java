/* Stand-in for the shrunk name of kotlinx.serialization.descriptors.SerialDescriptor. */
package wa;

public interface e_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
