package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Overrides postValue and setValue only to make LiveData's protected setters public.
 */
public class MutableLiveData<T> extends LiveData<T> {

    /**
     * Creates a LiveData with no value assigned to it.
     */
    public MutableLiveData() {
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
