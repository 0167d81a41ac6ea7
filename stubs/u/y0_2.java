/* Stand-in for the shrunk name of Compose foundation's MutatePriority. */
package u;

public enum y0_2 {
  Default,
  UserInput,
  PreventUserInput
}
