// Stand-in: AndroidX's MutableLiveData under a short name; k sets the value, d observes, i removes an owner's observers.
package androidx.lifecycle;

public class n_2<T> extends MutableLiveData<T> {
    public void k(T value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
