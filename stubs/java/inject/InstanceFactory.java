// Stand-in for Dagger-style Factory.
package inject;

public interface InstanceFactory {
    Object get();
}
