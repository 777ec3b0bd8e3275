/*
 * An event the test scheduler keeps in a heap, recording its dispatcher, time, sequence number,
 * block and foreground flag. It implements HeapNode so the heap can store the owning heap and the
 * slot index on the event itself. Ordering compares two keys in turn.
 */
package app.testing;

import app.service.CoroutineBuilders;

import kotlin.jvm.functions.Function1;

import heap.Heap;
import heap.HeapNode;


public final class TestDispatchEvent implements Comparable<TestDispatchEvent>, HeapNode {
    /**
     * The owning heap and the slot index are written by the heap through setHeap and setIndex, and
     * they must stay in step with the event's real position.
     */
    public Heap node;
    public int index;
    public final SchedulerBackedDispatcher dispatcher;
    public final long sequenceNumber;
    public final long time;
    public final Object block;
    public final boolean isForeground;

    public TestDispatchEvent(SchedulerBackedDispatcher dispatcher, long sequenceNumber, long time, Object block, boolean isForeground) {
        this.dispatcher = dispatcher;
        this.sequenceNumber = sequenceNumber;
        this.time = time;
        this.block = block;
        this.isForeground = isForeground;
    }

    @Override
    public void setHeap(Heap heap) {
        this.node = heap;
    }

    public final Heap getNode() {
        return this.node;
    }

    @Override
    public void setIndex(int newIndex) {
        this.index = newIndex;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int compareTo(TestDispatchEvent testDispatchEvent) {
        // Compares by EventTimeKey, then by ToolbarBindingBase, and the first key whose values
        // differ decides. For example, key values 5 and 7 give a negative result without
        // consulting the second key, and 0 is returned only when both keys tie.
        Function1[] sortingBy = {EventTimeKey.INSTANCE, ToolbarBindingBase.INSTANCE};
        for (Function1 by : sortingBy) {
            int result = CoroutineBuilders.compareValues((Comparable) by.invoke(this), (Comparable) by.invoke(testDispatchEvent));
            if (result != 0) return result;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Only background events get a suffix, as in "TestDispatchEvent(time=5, dispatcher=D,
        // background)".
        return new StringBuilder("TestDispatchEvent(time=").append(time).append(", dispatcher=").append(dispatcher).append(isForeground ? "" : ", background").append(')').toString();
    }
}
