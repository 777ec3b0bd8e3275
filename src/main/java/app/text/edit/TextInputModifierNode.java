/*
 * A modifier node that registers itself on a DividerKt holder when attached and unregisters itself
 * when detached. It stores its latest layout position in observable state.
 */
package app.text.edit;

import app.ui.layout.ConsumerNode;
import app.ui.layout.LayoutPosition;
import app.ui.layout.PositionAwareNode;
import app.ui.node.ModifierNode;

import app.text.field.SessionCallbacks;

import app.text.session.InputSession;

import app.runtime.StateFactory;
import app.state.EqualityPolicy;
import androidx.compose.runtime.MutableState;

public final class TextInputModifierNode extends ModifierNode
    implements ConsumerNode,
    PositionAwareNode,
    TextInputNode
{
    public DividerKt modifierNode;
    public SessionCallbacks inputConnectionState;
    public InputSession textFieldManager;
    public final MutableState layoutResultState;

    public TextInputModifierNode(DividerKt modifierNode, SessionCallbacks inputConnectionState, InputSession textFieldManager) {
        this.modifierNode = modifierNode;
        this.inputConnectionState = inputConnectionState;
        this.textFieldManager = textFieldManager;
        // Holds null until the first onPositioned call.
        MutableState stateAsMutableState = StateFactory.create(null, EqualityPolicy.INSTANCE);
        layoutResultState = stateAsMutableState;
    }

    @Override
    public void onAttach() {
        // The holder accepts one node at a time. Attaching while its textInputModifierNode slot is
        // filled throws IllegalStateException, so the previous node must be unregistered first.
        if (modifierNode.textInputModifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null".toString());
        }
        modifierNode.textInputModifierNode = this;
    }

    @Override
    public void onDetach() {
        modifierNode.unregisterNode(this);
    }

    @Override
    public void onPositioned(LayoutPosition value) {
        // Writing to the state lets anything reading it see each new position.
        layoutResultState.setValue(value);
    }
}
