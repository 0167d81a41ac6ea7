/* Stand-in for the shrunk name of Compose ui's VelocityTracker1D: d its samples, e the next sample's index; b(max) the velocity of its samples, none here as views track their own flings (0). */
package e2;

public final class c_2 {
  public final a_2[] d = new a_2[20];
  public int e;

  /** calculateVelocity(maximumVelocity): its samples' velocity, capped; none are added here. */
  public float b(float maximumVelocity) {
    return 0f;
  }
}
