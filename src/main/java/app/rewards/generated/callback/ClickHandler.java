package app.rewards.generated.callback;

/**
 * Receives the clicks of a binding's {@link ClickListener}s, told apart by their source id.
 */
public interface ClickHandler {

    void onClick(int sourceId);
}
