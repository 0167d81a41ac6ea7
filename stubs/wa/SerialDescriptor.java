/* Stand-in for a made-up name of SerialDescriptor, the same thing as wa.e_2. */
package wa;

public interface SerialDescriptor extends e_2 {
}
