/* Stand-in for a made-up name of kotlinx.serialization.KSerializer, the same thing as ua.a_2. */
package ua;

public interface KSerializer extends a_2 {
}
