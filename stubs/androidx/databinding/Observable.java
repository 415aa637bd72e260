// Stand-in for androidx.databinding.Observable (databinding-common; served by Maven Central: to go when the pom lists androidx.databinding:databinding-common): an object that tells listeners when a property changes.
package androidx.databinding;

public interface Observable {
    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** propertyId is a BR id, 0 for "all properties". */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
