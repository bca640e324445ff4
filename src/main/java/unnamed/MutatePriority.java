/*
 * Priority of a mutation run under a mutator mutex: a new mutation cancels the running one unless
 * that one has a higher priority. Gestures run at UserInput, programmatic changes at Default.
 */
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
