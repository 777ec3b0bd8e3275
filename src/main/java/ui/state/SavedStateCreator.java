package ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;

/**
 * The Parcelable creator that the saved-state classes share: it builds a state from a parcel
 * (with the class loader when the framework gives one) and makes arrays of the state's type.
 */
public final class SavedStateCreator<T> implements Parcelable.ClassLoaderCreator<T> {
    public interface Factory<T> {
        T create(Parcel parcel, ClassLoader classLoader);
    }

    private final Factory<T> factory;
    private final IntFunction<T[]> arrayFactory;

    public SavedStateCreator(Factory<T> factory, IntFunction<T[]> arrayFactory) {
        this.factory = factory;
        this.arrayFactory = arrayFactory;
    }

    @Override
    public T createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return this.factory.create(parcel, classLoader);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return this.factory.create(parcel, null);
    }

    @Override
    public T[] newArray(int size) {
        return this.arrayFactory.apply(size);
    }
}
