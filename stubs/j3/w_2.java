/* Stand-in for a shrunk Compose ui type whose show() a launched effect calls (the software keyboard's controller, by its use). */
package j3;

public interface w_2 {
  void show();
}
