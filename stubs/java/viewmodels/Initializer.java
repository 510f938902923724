// Stand-in for AndroidX ViewModelInitializer: a model class and the function that creates it.
package viewmodels;

public final class Initializer {
    public final Class modelClass;
    public final Factory factory;

    public Initializer(Class modelClass, Factory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }

    public interface Factory {
        Object invoke(CreationExtrasData extras);
    }
}
