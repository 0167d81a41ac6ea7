/* Stand-in for a shrunk Runnable wrapper from a library that isn't served here: it runs the command it wraps. */
package i7;

public final class h_2 implements Runnable {
  public final Runnable command;
  public final int kind;

  public h_2(Runnable command, int kind) {
    this.command = command;
    this.kind = kind;
  }

  @Override
  public void run() {
    command.run();
  }
}
