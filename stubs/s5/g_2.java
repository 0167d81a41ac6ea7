// Stand-in for Play Billing's BillingResult under its shrunk name: a is the response code (0 OK, 1 cancelled by the user, other codes failures).
package s5;

public final class g_2 {
  public final int a;

  public g_2(int a) {
    this.a = a;
  }
}
