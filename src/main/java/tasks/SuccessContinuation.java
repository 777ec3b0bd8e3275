/*
 * Turns a success result into the next Task; a null return fails the chain.
 */
package tasks;

public interface SuccessContinuation {
    Task then(Object obj);
}
