package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Overrides i and k only to pass them unchanged to LiveData.
 */
public class MutableLiveData<T> extends LiveData<T> {

    /**
     * Creates a LiveData with no value assigned to it.
     */
    public MutableLiveData() {
    }

    @Override
    public void i(T value) {
        super.i(value);
    }

    @Override
    public void k(T value) {
        super.k(value);
    }
}
