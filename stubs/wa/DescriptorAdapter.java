/* Stand-in helper: a wa.e_2 (the shrunk SerialDescriptor) that hands every call on to a real descriptor. */
package wa;

import java.util.List;
import java.lang.annotation.Annotation;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Every SerialDescriptor call is handed to the wrapped target. Two adapters are equal when their
 * targets are equal, but an adapter never equals the bare descriptor it wraps.
 */
public final class DescriptorAdapter implements e_2 {
  private final SerialDescriptor target;

  public DescriptorAdapter(SerialDescriptor target) {
    this.target = target;
  }

  @Override public String getSerialName() { return target.getSerialName(); }
  @Override public SerialKind getKind() { return target.getKind(); }
  @Override public int getElementsCount() { return target.getElementsCount(); }
  @Override public String getElementName(int index) { return target.getElementName(index); }
  @Override public int getElementIndex(String name) { return target.getElementIndex(name); }
  @Override public List<Annotation> getElementAnnotations(int index) { return target.getElementAnnotations(index); }
  @Override public SerialDescriptor getElementDescriptor(int index) { return target.getElementDescriptor(index); }
  @Override public boolean isElementOptional(int index) { return target.isElementOptional(index); }
  @Override public List<Annotation> getAnnotations() { return target.getAnnotations(); }
  @Override public boolean isNullable() { return target.isNullable(); }
  @Override public boolean isInline() { return target.isInline(); }
  @Override public boolean equals(Object other) { return other instanceof DescriptorAdapter && target.equals(((DescriptorAdapter) other).target); }
  @Override public int hashCode() { return target.hashCode(); }
  @Override public String toString() { return target.toString(); }
}
