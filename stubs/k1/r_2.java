/* Stand-in for the shrunk name of Compose ui's Modifier: a plain chain of elements; a ViewNode reads the test tag and click ones. */
package k1;

import java.util.ArrayList;
import java.util.List;

public interface r_2 {
  /** This modifier's elements, outermost first. */
  default List<r_2> elements() {
    return List.of(this);
  }

  /** This modifier followed by other. */
  default r_2 then(r_2 other) {
    List<r_2> all = new ArrayList<>(elements());
    all.addAll(other.elements());
    return new Chain(all);
  }

  /** Elements chained by then. */
  final class Chain implements r_2 {
    private final List<r_2> elements;

    Chain(List<r_2> elements) {
      this.elements = elements;
    }

    @Override
    public List<r_2> elements() {
      return elements;
    }

    @Override
    public boolean equals(Object other) {
      return other instanceof Chain && ((Chain) other).elements.equals(elements);
    }

    @Override
    public int hashCode() {
      return elements.hashCode();
    }
  }
  /** then */
  default r_2 c(r_2 other) {
    return then(other);
  }
}
