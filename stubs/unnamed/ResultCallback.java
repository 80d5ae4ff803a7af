// Stand-in for the renamed billing client's request listener.
package unnamed;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(int reasonCode, Exception exception);
}
