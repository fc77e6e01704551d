package androidx.lifecycle;

/** Stand-in for androidx ViewModel: onCleared is called when its owner is gone. */
public abstract class ViewModel {

    protected void onCleared() {
    }
}
