// Stand-in for a javax.inject-style Provider handed to the upload scheduler.
package runtime;

public interface InstanceProvider {
}
