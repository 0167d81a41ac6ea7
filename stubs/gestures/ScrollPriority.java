// Stand-in for Compose foundation's MutatePriority under a made-up name.
package gestures;

public enum ScrollPriority {
  Default,
  UserInput,
  PreventUserInput
}
