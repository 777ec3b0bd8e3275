// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// a load task's callback that holds what it hands the loaded list to.
package app.storage;

public interface ProtoHolder {
}
