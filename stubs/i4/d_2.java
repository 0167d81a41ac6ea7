/* Stand-in for the shrunk name of DataStore's Preferences.Key: a its name; keys of one name are equal. */
package i4;

public final class d_2 {
  public final String a;

  public d_2(String a) {
    this.a = a;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof d_2 && ((d_2) other).a.equals(a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }
}
