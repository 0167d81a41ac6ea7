// Stand-in for androidx.activity's ActivityResultCallback under its shrunk name: receives a launcher's result.
package f;

public interface b_2<O> {
  void d(O result);
}
